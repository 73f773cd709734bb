/*
 * Callable that hides a hint view with INVISIBLE, so the view keeps its layout space.
 */
package com.belritra.datacapture.barcode

import android.view.View

internal class HintHideAction(
    private val hintView: ScanHintView
) : () -> Unit {
    override fun invoke() {
        hintView.visibility = View.INVISIBLE
    }
}
