/*
 * Builds and arranges the overlay views of a barcode find screen on top of a DataCaptureView and
 * exposes them to a presenter through the BarcodeFindViewLayout interface. The constructor creates
 * every child view and gives it RelativeLayout rules that depend on the device orientation.
 * attachTo must then add them to a parent, because the rules refer to sibling ids that only
 * resolve inside that shared parent. After that, the presenter drives the screen through the
 * setters and show/hide methods, and each view change goes through runOnMainThread on the view it
 * touches. The flags hasFoundItems, shouldShowHints and hintsEnabled gate later calls rather than
 * acting at once.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The DataCaptureView is the only view passed in. All the others are created here from context and
 * settings and stay owned by this object.
 */
internal class BarcodeFindViewLayoutImpl(
    context: Context,
    settings: BarcodeFindViewSettings,
    private val dataCaptureView: DataCaptureView
) : BarcodeFindViewLayout {

    /**
     * Gates showHint for the pull-up scan hint. Setting it to false also hides any hint already
     * shown, while setting it back to true shows nothing until the next showHint call.
     */
    override var shouldShowHints: Boolean = true
        set(value) {
            field = value
            if (!field) {
                hideHint()
            }
        }

    override var summaryVisible: Boolean = false
        set(value) {
            field = value
            // The stored field changes at once, but the view itself changes only inside
            // runOnMainThread.
            summaryView.runOnMainThread {
                summaryView.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the pulse view keeps its measured bounds and the
     * bubble and carousel anchored to its id keep their places.
     */
    override var highlightVisible: Boolean = true
        set(value) {
            field = value
            highlightView.runOnMainThread {
                highlightView.visibility = if (value) View.VISIBLE else View.INVISIBLE
            }
        }

    override var bubbleVisible: Boolean = true
        set(value) {
            field = value
            bubbleView.runOnMainThread {
                bubbleView.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * Gates the guidance hints (text-only and move-closer), separately from shouldShowHints, which
     * covers the pull-up hint. Enabling does not show the view again, and disabling hides it at
     * once.
     */
    override var hintsEnabled: Boolean = true
        set(value) {
            field = value
            if (!value) {
                hintView.runOnMainThread {
                    hintView.visibility = View.GONE
                }
            }
        }

    override var carouselVisible: Boolean = true
        set(value) {
            // Returns early when the value is unchanged, so repeated assignments queue no view
            // work.
            if (field == value) {
                return
            }

            field = value
            if (!field) {
                carouselView.runOnMainThread {
                    carouselView.visibility = View.GONE
                }
            } else if (hasFoundItems) {
                carouselView.runOnMainThread {
                    carouselView.visibility = View.VISIBLE
                }
            }
        }

    internal val dotsView: DotOverlayView
    private val highlightView: PulseView
    private val bubbleView: BubbleView
    private val hintView: GuidanceHintView
    private val summaryView: SummaryView
    internal val carouselView: FindItemsList
    private val pullUpView: ScanHintView

    /**
     * Set by setFoundItems and cleared by hideCarousel, and read only when carouselVisible turns
     * true.
     */
    private var hasFoundItems = false
    /**
     * Kept here so getTitle can answer at once, without reading from the carousel.
     */
    private var title: String? = null

    init {
        dataCaptureView.apply {
            // Fills the parent. setViewMargins later turns these params' margins negative.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }

        dotsView = DotOverlayView(context).apply {
            id = R.id.sc_dots_view
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // The dots take their colors from the settings once, at construction.
            setDotColor(settings.inListItemColor)
            setHighlightColor(settings.notInListItemColor)
        }

        hintView = GuidanceHintView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
            visibility = View.GONE
        }

        // Silences warnings for the DIMENS members, which carry @Deprecated.
        @Suppress("DEPRECATION")
        highlightView = PulseView(context).apply {
            id = DIMENS.highlightViewId
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // In portrait the pulse button sits bottom-centre, 32dp above the edge. Otherwise
                // it sits centred on the right edge, 32dp in from it.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    setMargins(0, 0, 0, DIMENS.pxDp32)
                } else {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    setMargins(0, 0, DIMENS.pxDp32, 0)
                }
            }
        }

        bubbleView = BubbleView(context).apply {
            id = View.generateViewId()
            setupShape()
            setupText()
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The bubble is laid out beside the pulse view: in portrait to its right with the
                // same top and bottom and a 64dp gap, otherwise above it with the same left and
                // right and a 64dp gap. These rules resolve only once both views share a parent.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setGravity(Gravity.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_TOP, DIMENS.highlightViewId)
                    addRule(RelativeLayout.ALIGN_BOTTOM, DIMENS.highlightViewId)
                    addRule(RelativeLayout.RIGHT_OF, DIMENS.highlightViewId)
                    setMargins(DIMENS.pxDp64, 0, 0, 0)
                } else {
                    setGravity(Gravity.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.ALIGN_LEFT, DIMENS.highlightViewId)
                    addRule(RelativeLayout.ALIGN_RIGHT, DIMENS.highlightViewId)
                    addRule(RelativeLayout.ABOVE, DIMENS.highlightViewId)
                    setMargins(0, 0, 0, DIMENS.pxDp64)
                }
            }
        }

        summaryView = SummaryView(context).apply {
            id = DIMENS.summaryViewId
            // The width depends on the SummaryView's own LinearLayout orientation, not the device
            // orientation: vertical fills the width between 16dp margins, anything else is a fixed
            // 350dp centred.
            layoutParams = when (this.orientation) {
                LinearLayout.VERTICAL -> {
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        setMargins(DIMENS.pxDp16, DIMENS.pxDp16, DIMENS.pxDp16, 0)
                    }
                }
                else -> {
                    RelativeLayout.LayoutParams(
                        DIMENS.pxDp350,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        setMargins(DIMENS.pxDp16, DIMENS.pxDp16, DIMENS.pxDp16, 0)
                    }
                }
            }

            // Starts at 0 of 0 and hidden, until setSummary and summaryVisible change it.
            setTotalCount(0)
            setFoundCount(0)
            visibility = View.GONE
        }

        carouselView = FindItemsList(context).apply {
            id = R.id.sc_carousel_view
            layoutParams =
                when (context.resources.configuration.orientation) {
                    // In portrait the carousel fills the space between the summary and the pulse
                    // button. Otherwise it is a 350dp-wide centred column below the summary.
                    Configuration.ORIENTATION_PORTRAIT -> {
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        ).apply {
                            addRule(RelativeLayout.ABOVE, DIMENS.highlightViewId)
                            addRule(RelativeLayout.BELOW, DIMENS.summaryViewId)
                            setMargins(DIMENS.pxDp8, DIMENS.pxDp16, DIMENS.pxDp8, DIMENS.pxDp16)
                        }
                    }
                    else -> {
                        RelativeLayout.LayoutParams(
                            DIMENS.pxDp350,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        ).apply {
                            addRule(RelativeLayout.BELOW, DIMENS.summaryViewId)
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                            setMargins(0, DIMENS.pxDp16, 0, DIMENS.pxDp16)
                        }
                    }
                }
            // INVISIBLE rather than GONE, so the list is measured from the start but not shown
            // until found items arrive.
            visibility = View.INVISIBLE
        }

        // The pull-up hint has no id of its own, since no other rule refers to it. It is placed
        // below the summary and spans the width in portrait, or 350dp centred otherwise.
        pullUpView = ScanHintView(context).apply {
            layoutParams =
                when (context.resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.BELOW, DIMENS.summaryViewId)
                            setMargins(DIMENS.pxDp16, DIMENS.pxDp16, DIMENS.pxDp16, DIMENS.pxDp16)
                        }
                    }
                    else -> {
                        RelativeLayout.LayoutParams(
                            DIMENS.pxDp350,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                            addRule(RelativeLayout.BELOW, DIMENS.summaryViewId)
                            setMargins(DIMENS.pxDp16, DIMENS.pxDp16, DIMENS.pxDp16, DIMENS.pxDp16)
                        }
                    }
                }
        }
    }

    /**
     * Delegates the frame-to-view mapping to the DataCaptureView and only repackages the result as
     * an Android PointF.
     */
    override fun mapFramePointToView(point: Point): PointF {
        return dataCaptureView.mapFramePointToView(point).let { PointF(it.x, it.y) }
    }

    override fun setTitle(title: String?) {
        this.title = title

        // The title is stored before the carousel update is queued, so getTitle already returns
        // the new value.
        carouselView.runOnMainThread {
            carouselView.setTitle(title)
        }
    }

    override fun getTitle(): String? = this.title

    override fun setPulsing(isPulsing: Boolean) {
        highlightView.runOnMainThread {
            if (isPulsing) {
                highlightView.start()
            } else {
                highlightView.stop()
            }
        }
    }

    override fun hideHint() {
        pullUpView.runOnMainThread {
            // Moves the hint by minus its top minus its height. For example, top 48 and height 100
            // give -148. HintHideAction runs when the animation ends.
            pullUpView.animate(
                -pullUpView.top.toFloat() - pullUpView.height,
                0f,
                onEnd = HintHideAction(pullUpView)
            )
        }
    }

    override fun showHint(hint: String) {
        // Returns early, before any main-thread work, when hints are switched off.
        if (!shouldShowHints) return

        pullUpView.runOnMainThread {
            pullUpView.showHint(hint)
        }
    }

    override fun showTextOnlyHint(text: String) {
        if (!hintsEnabled) return

        hintView.runOnMainThread {
            hintView.showHint(GuidanceHint.TextOnly, text)
        }
    }

    override fun showMoveCloserHint(text: String) {
        if (!hintsEnabled) return

        hintView.runOnMainThread {
            hintView.showHint(GuidanceHint.MoveCloser, text)
        }
    }

    override fun hideGuidance() {
        hintView.runOnMainThread {
            hintView.hide()
        }
    }

    override fun setDotsAnimating(isAnimating: Boolean) {
        dotsView.runOnMainThread {
            dotsView.setAnimating(isAnimating)
        }
    }

    override fun highlightItem(item: BarcodeFindItem) {
        carouselView.runOnMainThread {
            carouselView.setHighlightedItem(item)
        }
    }

    override fun selectItem(item: BarcodeFindItem) {
        dotsView.runOnMainThread {
            // Selects the first dot whose item equals the given one. If no dot matches, nothing
            // changes.
            dotsView.getItems().firstOrNull { it.item == item }?.let {
                dotsView.setSelectedItem(it)
            }
        }
    }

    override fun highlight() {
        highlightView.runOnMainThread {
            // Switches the foreground drawable's level to 1. unhighlight sets it back to 0, and
            // the drawable can use the level to pick its look.
            highlightView.foreground.level = 1
        }
    }

    override fun unhighlight() {
        highlightView.runOnMainThread {
            highlightView.foreground.level = 0
        }
    }

    override fun attachTo(parent: RelativeLayout) {
        // Adding order sets the drawing order: the camera view is at the back and the pull-up hint
        // at the front. Every view must share this parent so the id-based rules from the
        // constructor can resolve.
        parent.addView(dataCaptureView)
        parent.addView(dotsView)
        parent.addView(hintView)
        parent.addView(highlightView)
        parent.addView(bubbleView)
        parent.addView(summaryView)
        parent.addView(carouselView)
        parent.addView(pullUpView)
    }

    /**
     * Clears hasFoundItems, so a later carouselVisible = true keeps the carousel hidden until
     * setFoundItems runs again.
     */
    override fun hideCarousel() {
        hasFoundItems = false

        carouselView.runOnMainThread {
            carouselView.visibility = View.GONE
        }
    }

    /**
     * The insets become negative margins, so the camera view and the dots overlay both extend past
     * the parent by that amount. For example, left = 20 gives a margin of -20, pushing both views
     * 20px beyond the left edge. Unlike the other updates, these run on the calling thread. No
     * requestLayout is issued here.
     */
    override fun setViewMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (dataCaptureView.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.setMargins(-left, -top, -right, -bottom)
        }

        // Shifts the logo by the same right and bottom amounts, in pixels, so it stays on screen.
        // For example, right 10 and bottom 30 give an offset of (-10, -30).
        dataCaptureView.setLogoOffset(
            PointWithUnit(-right.toFloat(), -bottom.toFloat(), MeasureUnit.PIXEL)
        )
        (dotsView.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.setMargins(-left, -top, -right, -bottom)
        }
    }

    override fun setDots(dotsInfo: ArrayList<FindItemData>) {
        // The work is done by FindItemsSubmitAction, which receives this layout and the dot data.
        dotsView.runOnMainThread(
            FindItemsSubmitAction(this@BarcodeFindViewLayoutImpl, dotsInfo)
        )
    }

    override fun setSearchedItems(searchedItems: Map<String, BarcodeFindItem>) {
        carouselView.runOnMainThread {
            // Only the map's values are used, each wrapped as a FindItem with false, and the list
            // order follows the map's iteration order.
            carouselView.setItems(ArrayList(searchedItems.map { FindItem(it.value, false) }))
        }
    }

    override fun setFoundItems(foundItems: List<BarcodeFindItem>) {
        // The flag is set at call time, before the queued carousel update runs.
        hasFoundItems = true

        carouselView.runOnMainThread(
            FindItemsUpdateAction(this@BarcodeFindViewLayoutImpl, foundItems)
        )
    }

    override fun setSummary(foundCount: Int, totalCount: Int) {
        summaryView.runOnMainThread {
            // Both counts are written in the same queued block, so the summary never shows a new
            // found count with an old total.
            summaryView.setFoundCount(foundCount)
            summaryView.setTotalCount(totalCount)
        }
    }

    /**
     * Click listeners are wired only here, so taps do nothing until a presenter is set. Calling it
     * again replaces the earlier listeners.
     */
    override fun setPresenter(presenter: BarcodeFindViewPresenter) {
        highlightView.setOnClickListener { onPrimaryClick(presenter, it) }
        bubbleView.setOnClickListener { onSecondaryClick(presenter, it) }
        dotsView.setOnItemClickListener(presenter::onItemClicked)
    }

    override fun post(block: () -> Unit) {
        // The DataCaptureView serves only as the view that runs the block through runOnMainThread.
        dataCaptureView.runOnMainThread(block)
    }

    private fun onPrimaryClick(presenter: BarcodeFindViewPresenter, @Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onPrimaryClick()
    }

    private fun onSecondaryClick(presenter: BarcodeFindViewPresenter, @Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onSecondaryClick()
    }

    /**
     * A process-wide object, so each value is computed once, on first use, and shared by every
     * layout instance. The pixel values come from pxFromDp, and the two ids come from
     * View.generateViewId. Because the ids are generated once, every rule that names them refers
     * to the same views.
     */
    private object DIMENS {
        @Deprecated("Should only be calculated in the layout for performant tests.")
        val pxDp32 by lazy { pxFromDp(32) }

        @Deprecated("Should only be calculated in the layout for performant tests.")
        val pxDp64 by lazy { pxFromDp(64) }

        @Deprecated("Should only be calculated in the layout for performant tests.")
        val pxDp16 by lazy { pxFromDp(16) }

        @Deprecated("Should only be calculated in the layout for performant tests.")
        val pxDp8 by lazy { pxFromDp(8) }

        @Deprecated("Should only be calculated in the layout for performant tests.")
        val pxDp350 by lazy { pxFromDp(350) }

        @Deprecated("Should only be calculated in the layout for performant tests.")
        val highlightViewId by lazy { View.generateViewId() }

        @Deprecated("Should only be calculated in the layout for performant tests.")
        val summaryViewId by lazy { View.generateViewId() }
    }
}
