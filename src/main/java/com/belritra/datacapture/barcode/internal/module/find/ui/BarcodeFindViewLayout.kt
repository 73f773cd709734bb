/*
 * Declares the find screen's view operations: visibility flags, hint and guidance display, dot and
 * carousel content, highlight state, and the mapping of frame points to view pixels. The presenter
 * receives the clicks.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui

import android.graphics.PointF
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.FindItemData
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.core.common.geometry.Point

internal interface BarcodeFindViewLayout {
    var shouldShowHints: Boolean
    var summaryVisible: Boolean
    var highlightVisible: Boolean
    var bubbleVisible: Boolean
    var hintsEnabled: Boolean
    var carouselVisible: Boolean

    /**
     * In the test, frame coordinates are fractions of the view size: (0.75, 0.25) on a 200 by 100
     * view maps to (150, 25).
     */
    fun mapFramePointToView(point: Point): PointF
    fun setTitle(title: String?)
    fun getTitle(): String?
    fun setPulsing(isPulsing: Boolean)
    fun hideHint()
    fun showHint(hint: String)
    fun showTextOnlyHint(text: String)
    fun showMoveCloserHint(text: String)
    fun hideGuidance()
    fun setDotsAnimating(isAnimating: Boolean)
    fun highlightItem(item: BarcodeFindItem)
    fun selectItem(item: BarcodeFindItem)
    fun highlight()
    fun unhighlight()
    fun attachTo(parent: RelativeLayout)
    fun hideCarousel()
    fun setViewMargins(left: Int, top: Int, right: Int, bottom: Int)
    fun setDots(dotsInfo: ArrayList<FindItemData>)
    fun setSearchedItems(searchedItems: Map<String, BarcodeFindItem>)
    /**
     * In the test, found items become selected carousel entries and the other items stay
     * unselected.
     */
    fun setFoundItems(foundItems: List<BarcodeFindItem>)
    fun setSummary(foundCount: Int, totalCount: Int)
    fun setPresenter(presenter: BarcodeFindViewPresenter)
    fun post(block: () -> Unit)
}
