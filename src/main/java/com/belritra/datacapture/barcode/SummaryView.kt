/*
 * The count is built from two side-by-side text views: the found count shows bare and the total
 * carries the slash, so 3 and 7 read as 3/7.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows the found count and the total count as "found/total".
 */
internal class SummaryView(context: Context) : LinearLayout(context) {

    private val foundView = TextView(context)
    private val totalView = TextView(context)

    init {
        addView(foundView)
        addView(totalView)
    }

    fun setFoundCount(count: Int) {
        foundView.text = count.toString()
    }

    fun setTotalCount(count: Int) {
        totalView.text = "/$count"
    }
}
