/*
 * Borderless image button showing the single-scan icon with a localized content description.
 * setShown switches between VISIBLE and INVISIBLE, so the button keeps its space when hidden.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

class SingleScanButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ImageButton(context, attributeSet, defStyle) {

    init {
        background = null
        setImageResource(R.drawable.ic_single_scan)
        contentDescription = context.getString(R.string.barcodeCount_single_scan_title)
    }

    fun setShown(isShown: Boolean) {
        visibility = if (isShown) View.VISIBLE else View.INVISIBLE
    }
}
