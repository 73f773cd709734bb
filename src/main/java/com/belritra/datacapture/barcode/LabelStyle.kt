/*
 * Applies white, bold 12sp text to the given TextView and changes no other property.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

internal object LabelStyle {
    fun applyTo(textView: TextView) {
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.typeface = Typeface.DEFAULT_BOLD
    }
}
