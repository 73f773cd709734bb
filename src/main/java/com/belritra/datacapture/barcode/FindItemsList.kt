package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

/**
 * The carousel of searched items: a title and one entry per item with its data. A found entry is
 * selected and green, the highlighted one is activated and bold.
 */
internal class FindItemsList(context: Context) : LinearLayout(context) {

    var items: List<FindItem> = emptyList()

    private val titleView = TextView(context)
    private var highlightedItem: BarcodeFindItem? = null

    init {
        orientation = VERTICAL
        addView(titleView)
    }

    fun setItems(items: ArrayList<FindItem>) {
        this.items = items
        refresh(true, true)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setHighlightedItem(item: BarcodeFindItem) {
        highlightedItem = item
        refresh(true, false)
    }

    /**
     * rebuildEntries makes one entry per item anew; updateStates marks the found entries and the
     * highlighted one.
     */
    fun refresh(updateStates: Boolean, rebuildEntries: Boolean) {
        if (rebuildEntries) {
            removeViews(1, childCount - 1)
            items.forEach { addView(TextView(context).apply { text = it.barcodeFindItem.data }) }
        }
        if (updateStates) {
            items.forEachIndexed { index, item ->
                (getChildAt(index + 1) as TextView).apply {
                    isSelected = item.isSelected
                    isActivated = item.barcodeFindItem == highlightedItem
                    setBackgroundColor(if (isSelected) FOUND_COLOR else Color.TRANSPARENT)
                    setTypeface(null, if (isActivated) Typeface.BOLD else Typeface.NORMAL)
                }
            }
        }
    }

    private companion object {
        const val FOUND_COLOR = 0xFF66BB6A.toInt()
    }
}
