/*
 * Displays a white-on-dark guidance line; showHint sets the text and icon and makes the line
 * visible, and hide removes it from layout with GONE.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.widget.TextView

/**
 * Shows a guidance text, with the move-closer icon for MoveCloser.
 */
internal class GuidanceHintView(context: Context) : TextView(context) {

    init {
        setTextColor(Color.WHITE)
        setBackgroundColor(context.getColor(R.color.sc_barcode_find_hint_background))
    }

    fun showHint(hint: GuidanceHint, text: String) {
        this.text = text
        // Any other hint passes null for the start drawable, so it clears an icon left by an
        // earlier hint.
        val icon = if (hint == GuidanceHint.MoveCloser) context.getDrawable(R.drawable.ic_move_closer_mid) else null
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
