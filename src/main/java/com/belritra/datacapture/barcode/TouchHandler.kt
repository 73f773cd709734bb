package com.belritra.datacapture.barcode

import android.view.MotionEvent
import android.view.View

/**
 * Records where a touch went down and, when it lifts, performs the view's click if the move was
 * a CLICK; a drag performs nothing.
 */
internal class TouchHandler : View.OnTouchListener {

    private var downPoint: MutablePointF? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean = forwardTouch(TouchInput(view, event))

    fun forwardTouch(touchInput: TouchInput): Boolean {
        val event = touchInput.event
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downPoint = MutablePointF(event.rawX, event.rawY)
            MotionEvent.ACTION_CANCEL -> downPoint = null
            MotionEvent.ACTION_UP -> {
                val start = downPoint ?: return false
                downPoint = null
                val gesture = TouchGestureClassifier(touchInput.view.context)
                    .classifyGesture(start, MutablePointF(event.rawX, event.rawY))
                if (gesture == TouchEventType.CLICK) {
                    touchInput.view.performClick()
                }
            }
        }
        return true
    }
}
