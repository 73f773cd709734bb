/*
 * Animator listener that runs a callback when an animation ends.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class OnAnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Listeners are removed before onEnd runs, so any listener that onEnd adds to the same
        // animator survives.
        animation.removeAllListeners()

        onEnd()
    }
}
