/*
 * Callable that starts one pulse on the given animator through animatePulse.
 */
package com.belritra.datacapture.barcode

internal class PulseAnimateReference(
    private val receiver: ScanPulseAnimator
) : () -> Unit {
    override fun invoke() = receiver.animatePulse()
}
