package com.belritra.datacapture.barcode

import android.view.MotionEvent
import android.view.View

/**
 * A touch on a view.
 */
internal class TouchInput(val view: View, val event: MotionEvent)
