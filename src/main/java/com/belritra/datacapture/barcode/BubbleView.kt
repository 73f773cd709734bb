/*
 * Styles a text bubble; nothing runs on construction, so the caller must call both setupShape and
 * setupText.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The rounded bubble beside the highlight button.
 */
internal class BubbleView(context: Context) : TextView(context) {

    fun setupShape() {
        background = GradientDrawable().apply {
            cornerRadius = pxFromDp(16f)
            setColor(Color.WHITE)
        }
        // Vertical padding is half the horizontal padding: at density 2, that is 24 px at the
        // sides and 12 px at top and bottom.
        pxFromDp(12).let { setPadding(it, it / 2, it, it / 2) }
    }

    fun setupText() {
        setText(R.string.sc_barcode_find_collapse_cards)
        setTextColor(Color.BLACK)
    }
}
