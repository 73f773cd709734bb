package com.belritra.datacapture.core.internal.sdk.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp to pixels by the display density.
 */
fun pxFromDp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

fun pxFromDp(dp: Int): Int = pxFromDp(dp.toFloat()).roundToInt()
