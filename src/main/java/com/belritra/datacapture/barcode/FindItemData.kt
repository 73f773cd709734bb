package com.belritra.datacapture.barcode

import android.graphics.PointF
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

/**
 * A dot's item and its point in view pixels; an entry without an item gets a selected dot.
 */
internal data class FindItemData(val item: BarcodeFindItem?, val point: PointF)
