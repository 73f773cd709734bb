/*
 * Gates touch delivery on a flag that the static lockInput and unlockInput helpers set and clear.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * An overlay that ignores touches while its input is locked.
 */
internal class AnimatedOverlay(context: Context) : FrameLayout(context) {

    private var inputLocked = false

    /**
     * While locked, super is skipped, so no child sees the event, and false marks it as unhandled.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
        !inputLocked && super.dispatchTouchEvent(event)

    companion object {
        @JvmStatic
        fun lockInput(overlay: AnimatedOverlay) {
            overlay.inputLocked = true
        }

        @JvmStatic
        fun unlockInput(overlay: AnimatedOverlay) {
            overlay.inputLocked = false
        }
    }
}
