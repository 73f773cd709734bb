/*
 * Places one BarcodeFindDotView per item over its own bounds, reusing existing dot children
 * instead of recreating them on every update. setItems sorts the current children into selected
 * and inactive pools and hands them out by kind. It creates new dots when a pool runs dry, then
 * trims and hides the leftovers. The stored dot and highlight colors and the animating flag reach
 * dots only through setItems or setAnimating. Clicks report the item stored in each dot's tag.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

internal class DotOverlayView : FrameLayout {

    /**
     * Scratch pools that are filled and emptied within setItems, so they are empty between calls.
     */
    private val inactiveDots = ArrayDeque<BarcodeFindDotView>()
    private val selectedDots = ArrayDeque<BarcodeFindDotView>()

    private var items: List<FindItemData> = emptyList()
    private var onItemClickListener: ((BarcodeFindItem?) -> Unit)? = null
    private var dotColor: Int = Color.WHITE
    private var highlightColor: Int = Color.BLUE
    private var animating: Boolean = true

    constructor(context: Context) : this(context, null, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        clipChildren = false
    }

    fun setItems(value: List<FindItemData>) {
        items = value
        selectedDots.clear()
        inactiveDots.clear()
        val len = childCount
        for (i in 0 until len) {
            // Every child must be a BarcodeFindDotView here, because a plain cast is used.
            val dot = getChildAt(i) as BarcodeFindDotView
            val deque = if (dot.isDotSelected()) selectedDots else inactiveDots
            deque.addLast(dot)
        }
        value.forEach {
            // Items without a barcode item get a selected dot and others get an unselected one;
            // reused unselected dots keep whatever animation state they already had.
            val dot = if (it.item == null) {
                selectedDots.removeFirstOrNull() ?: createDotView().apply { setDotSelected(true) }
            } else {
                inactiveDots.removeFirstOrNull() ?: createDotView().apply { if (animating) start() }
            }
            dot.visibility = View.VISIBLE
            dot.setDotSelected(it.item == null)
            dot.setFillColor(dotColor)
            dot.setHighlightColor(highlightColor)
            // The translation centers the dot on the point, e.g. point.x 200 with a 64px
            // minimumWidth gives translationX 168.
            dot.translationX = it.point.x - dot.minimumWidth / 2f
            dot.translationY = it.point.y - dot.minimumHeight / 2f
            dot.tag = it
        }
        // Unused dots are hidden; at most two spare views of each kind are kept.
        while (inactiveDots.size > 2) {
            removeView(inactiveDots.removeLast())
        }
        while (selectedDots.size > 2) {
            removeView(selectedDots.removeLast())
        }
        inactiveDots.forEach { it.visibility = View.GONE }
        selectedDots.forEach { it.visibility = View.GONE }
        inactiveDots.clear()
        selectedDots.clear()
    }

    fun getItems(): List<FindItemData> = items

    fun setHighlightColor(color: Int) {
        // Only stored; dots pick the color up on the next setItems.
        highlightColor = color
    }

    fun setDotColor(color: Int) {
        dotColor = color
    }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
        val len = childCount
        for (i in 0 until len) {
            val dot = getChildAt(i) as? BarcodeFindDotView ?: continue
            // Only unselected dots pulse; selected dots are stopped even when animating is true.
            if (animating && !dot.isDotSelected()) dot.start() else dot.stop()
        }
    }

    fun setOnItemClickListener(listener: ((BarcodeFindItem?) -> Unit)?) {
        onItemClickListener = listener
    }

    private fun createDotView(): BarcodeFindDotView {
        val dot = BarcodeFindDotView(context)
        dot.setOnClickListener { onDotClicked(it) }
        addView(dot)
        return dot
    }

    /**
     * Starts the dot whose tag equals dotInfo and stops every other dot, regardless of the
     * animating flag.
     */
    fun setSelectedItem(dotInfo: FindItemData) {
        val len = childCount
        for (i in 0 until len) {
            val dot = getChildAt(i) as? BarcodeFindDotView ?: continue
            if (dot.tag == dotInfo) {
                dot.start()
            } else {
                dot.stop()
            }
        }
    }

    private fun onDotClicked(v: View) {
        // Selected dots hold entries whose item is null, so clicking them invokes the listener
        // with null, as does clicking a dot without a FindItemData tag.
        val dotInfo = v.tag as? FindItemData
        val item = dotInfo?.item
        onItemClickListener?.invoke(item)
    }
}
