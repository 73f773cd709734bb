/*
 * Drives the find layout through a RelativeLayout parent and a recording presenter, then inspects
 * the child views it adds: carousel, dots, hint views, highlight button and summary. JUnit builds
 * a fresh instance for each test, so attachTo and setPresenter in init run before every case, and
 * clicks collects the presenter callbacks in order. The last case exercises the dot overlay's
 * reuse of spare dots directly.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import android.graphics.PointF
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeFindViewLayoutTest {

    private val apple = BarcodeFindItem("apple")
    private val pear = BarcodeFindItem("pear")
    private val clicks = mutableListOf<String>()
    private val captureView = DataCaptureView(context)
    /**
     * Green and red are passed as the dot colours for items in the list and items not in it.
     */
    private val layout = BarcodeFindViewLayoutImpl(context, BarcodeFindViewSettings(Color.GREEN, Color.RED), captureView)
    private val parent = RelativeLayout(context)

    /**
     * attachTo must run before the queries below, which look up the layout's views among the
     * parent's children.
     */
    init {
        layout.attachTo(parent)
        layout.setPresenter(object : BarcodeFindViewPresenter {
            override fun onPrimaryClick() { clicks += "primary" }
            override fun onSecondaryClick() { clicks += "secondary" }
            override fun onItemClicked(item: BarcodeFindItem?) { clicks += "item ${item?.data}" }
        })
    }

    /**
     * Lists the text of every carousel child, with the title at index 0.
     */
    private val carouselTexts get() = (0 until layout.carouselView.childCount).map { (layout.carouselView.getChildAt(it) as TextView).text.toString() }

    @Test
    fun findScreen() {
        // The capture view is added first and the scan hint last, so the hint draws above
        // everything else.
        assertSame(captureView, parent.getChildAt(0))
        assertTrue(parent.getChildAt(parent.childCount - 1) is ScanHintView)

        layout.setTitle("List")
        // Entries follow the map's insertion order, apple then pear; the keys play no part in
        // these checks.
        layout.setSearchedItems(mapOf("a" to apple, "p" to pear))
        // Only pear is found, so only its entry is selected.
        layout.setFoundItems(listOf(pear))
        assertEquals(listOf(FindItem(apple, false), FindItem(pear, true)), layout.carouselView.items)
        assertEquals(listOf("List", "apple", "pear"), carouselTexts)
        assertFalse(layout.carouselView.getChildAt(1).isSelected)
        assertTrue(layout.carouselView.getChildAt(2).isSelected)
        assertEquals(View.VISIBLE, layout.carouselView.visibility)
        layout.highlightItem(apple)
        // Highlighting marks the entry as activated, which the carousel renders in bold.
        assertTrue(layout.carouselView.getChildAt(1).isActivated)

        // The second entry has no item, which yields a selected dot.
        layout.setDots(arrayListOf(FindItemData(apple, PointF(100f, 50f)), FindItemData(null, PointF(20f, 30f))))
        val dot = layout.dotsView.getChildAt(0) as BarcodeFindDotView
        val emptyDot = layout.dotsView.getChildAt(1) as BarcodeFindDotView
        // Dots are placed by translation so that their centre lands on the point: translation plus
        // half the minimum size gives 100 and 50.
        assertEquals(100f, dot.translationX + dot.minimumWidth / 2f, 0f)
        assertEquals(50f, dot.translationY + dot.minimumHeight / 2f, 0f)
        assertFalse(dot.isDotSelected())
        assertTrue(emptyDot.isDotSelected())
        // A second setDots call with the same count reuses the existing dot views instead of
        // adding new ones.
        layout.setDots(arrayListOf(FindItemData(apple, PointF(1f, 1f)), FindItemData(null, PointF(2f, 2f))))
        assertSame(dot, layout.dotsView.getChildAt(0))
        assertEquals(2, layout.dotsView.childCount)
        // Even with dot animation off, selecting apple starts its dot, while the itemless dot
        // stays still.
        layout.setDotsAnimating(false)
        layout.selectItem(apple)
        assertTrue(dot.isRunning)
        assertFalse(emptyDot.isRunning)

        // The highlight button maps to the primary click and the bubble to the secondary click;
        // each dot sends an item click carrying its item, or null.
        parent.childOf<PulseView>().performClick()
        parent.childOf<BubbleView>().performClick()
        dot.performClick()
        emptyDot.performClick()
        assertEquals(listOf("primary", "secondary", "item apple", "item null"), clicks)

        layout.setSummary(3, 7)
        val summary = parent.childOf<SummaryView>()
        // The two text views concatenate to found/total.
        assertEquals("3/7", (summary.getChildAt(0) as TextView).text.toString() + (summary.getChildAt(1) as TextView).text)
    }

    @Test
    fun hints() {
        val pullUp = parent.childOf<ScanHintView>()
        layout.showHint("Pull up")
        assertEquals(View.VISIBLE, pullUp.visibility)
        assertEquals("Pull up", pullUp.text.toString())
        // Hiding is deferred: the hint stays visible until idle(500) has run, then turns INVISIBLE
        // rather than GONE.
        layout.hideHint()
        assertEquals(View.VISIBLE, pullUp.visibility)
        idle(500)
        assertEquals(View.INVISIBLE, pullUp.visibility)

        val guidance = parent.childOf<GuidanceHintView>()
        layout.showMoveCloserHint("Closer")
        assertEquals(View.VISIBLE, guidance.visibility)
        assertEquals("Closer", guidance.text.toString())
        // Index 0 is the start drawable; the move-closer hint sets an icon and the text-only hint
        // clears it.
        assertNotNull(guidance.compoundDrawables[0])
        layout.showTextOnlyHint("Text")
        assertNull(guidance.compoundDrawables[0])
        layout.hideGuidance()
        assertEquals(View.GONE, guidance.visibility)
        // With hints disabled, the guidance view stays hidden even when asked to show text.
        layout.hintsEnabled = false
        layout.showTextOnlyHint("Hidden")
        assertEquals(View.GONE, guidance.visibility)

        // With shouldShowHints off, showHint leaves the earlier text in place.
        layout.shouldShowHints = false
        layout.showHint("Ignored")
        assertEquals("Pull up", pullUp.text.toString())
    }

    @Test
    fun highlightButton() {
        val highlight = parent.childOf<PulseView>()
        val play = highlight.foreground.current
        // highlight sets the foreground to level 1, which switches its current drawable;
        // unhighlight brings back the original play drawable.
        layout.highlight()
        assertEquals(1, highlight.foreground.level)
        assertNotSame(play, highlight.foreground.current)
        layout.unhighlight()
        assertSame(play, highlight.foreground.current)
        // setPulsing starts and stops the button's animation, which the test reads through
        // isRunning.
        layout.setPulsing(true)
        assertTrue(highlight.isRunning)
        layout.setPulsing(false)
        assertFalse(highlight.isRunning)
    }

    @Test
    fun marginsAndMapping() {
        // Sizes the parent to 200 by 100 so that the mapping has real dimensions to scale by.
        layOut(parent, 200, 100)
        // 0.75 of 200 is 150 and 0.25 of 100 is 25.
        assertEquals(PointF(150f, 25f), layout.mapFramePointToView(Point(0.75f, 0.25f)))
        // The margins are applied negated to both the capture view and the dots view; the logo
        // offset becomes the negated right and bottom margins, in pixels.
        layout.setViewMargins(1, 2, 3, 4)
        for (view in listOf(captureView, layout.dotsView)) {
            val params = view.layoutParams as RelativeLayout.LayoutParams
            assertEquals(listOf(-1, -2, -3, -4), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
        }
        assertEquals(PointWithUnit(-3f, -4f, MeasureUnit.PIXEL), captureView.getLogoOffset())
    }

    @Test
    fun carouselVisibleRule() {
        val carousel = layout.carouselView
        // With only searched items set and the highlight hidden, turning the carousel on yields
        // INVISIBLE.
        layout.highlightVisible = false
        layout.setSearchedItems(mapOf("a" to apple))
        layout.carouselVisible = true
        assertEquals(View.INVISIBLE, carousel.visibility)
        // After hideCarousel, toggling the flag off and on leaves the carousel GONE.
        layout.hideCarousel()
        layout.carouselVisible = false
        layout.carouselVisible = true
        assertEquals(View.GONE, carousel.visibility)
        layout.carouselVisible = false
        // Finding an item alone does not show the carousel; setting the flag true afterwards makes
        // it VISIBLE.
        layout.setFoundItems(listOf(apple))
        assertEquals(View.GONE, carousel.visibility)
        layout.carouselVisible = true
        assertEquals(View.VISIBLE, carousel.visibility)
        // Assigning true again, with the flag already true, leaves the directly set GONE in place.
        carousel.visibility = View.GONE
        layout.carouselVisible = true
        assertEquals(View.GONE, carousel.visibility)
    }

    @Test
    fun dotOverlayKeepsTwoSparesOfEachKind() {
        val overlay = DotOverlayView(context)
        // Four dots with items and four without give eight children.
        overlay.setItems(List(4) { FindItemData(apple, PointF()) } + List(4) { FindItemData(null, PointF()) })
        assertEquals(8, overlay.childCount)
        // Shrinking to one item trims the pool to the used dot plus two spares of each kind: three
        // plain views and two selected ones, with only the used dot visible.
        overlay.setItems(listOf(FindItemData(pear, PointF())))
        val dots = (0 until overlay.childCount).map { overlay.getChildAt(it) as BarcodeFindDotView }
        assertEquals(listOf(false, false, false, true, true), dots.map { it.isDotSelected() })
        assertEquals(1, dots.count { it.visibility == View.VISIBLE })

        overlay.setAnimating(false)
        assertTrue(dots.none { it.isRunning })
        // Turning animation on starts every plain dot, spares included, but no selected dot.
        overlay.setAnimating(true)
        assertEquals(listOf(true, true, true, false, false), dots.map { it.isRunning })
    }
}
