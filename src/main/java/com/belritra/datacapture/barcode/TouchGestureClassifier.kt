/*
 * Classifies a touch from its start and end points as a click or as a drag in one of four
 * directions. The system touch slop serves as the click radius.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.ViewConfiguration
import com.belritra.datacapture.barcode.TouchEventType.CLICK
import com.belritra.datacapture.barcode.TouchEventType.DRAG_DOWN
import com.belritra.datacapture.barcode.TouchEventType.DRAG_LEFT
import com.belritra.datacapture.barcode.TouchEventType.DRAG_RIGHT
import com.belritra.datacapture.barcode.TouchEventType.DRAG_UP
import kotlin.math.abs

internal class TouchGestureClassifier(touchSlop: Int) {

    constructor(context: Context) : this(ViewConfiguration.get(context).scaledTouchSlop)

    /**
     * Comparing squared distances avoids a square root. With a slop of 8, a move of (3, 4) gives
     * 25, which is below 64, so it is a CLICK.
     */
    private val touchSlopSquared: Int = touchSlop * touchSlop

    fun classifyGesture(start: MutablePointF, end: MutablePointF): TouchEventType {
        val distanceX = end.x - start.x
        val distanceY = end.y - start.y
        if (distanceY * distanceY + distanceX * distanceX < touchSlopSquared) {
            return CLICK
        }

        val absoluteX = abs(distanceX)
        val absoluteY = abs(distanceY)

        // The larger axis wins, and ties go horizontal. Because y grows downward, a move of (10,
        // -20) is DRAG_UP and a move of (-20, 20) is DRAG_LEFT.
        return when {
            distanceX >= 0f -> when {
                distanceY >= 0f -> if (absoluteX >= absoluteY) DRAG_RIGHT else DRAG_DOWN
                else -> if (absoluteX >= absoluteY) DRAG_RIGHT else DRAG_UP
            }
            else -> when {
                distanceY >= 0f -> if (absoluteX >= absoluteY) DRAG_LEFT else DRAG_DOWN
                else -> if (absoluteX >= absoluteY) DRAG_LEFT else DRAG_UP
            }
        }
    }
}
