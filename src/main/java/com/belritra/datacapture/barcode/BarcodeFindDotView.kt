/*
 * Draws a circular dot that pulses while its Animatable interface runs, and has two looks. When
 * unselected it shows a colored disc inside a white ring; when selected it shows a smaller disc in
 * the highlight color. The view always measures itself to a fixed diameter and draws both looks
 * itself in draw. Its circular outline shrinks to the small disc when selected, so the elevation
 * shadow follows what is drawn. Fill color changes also feed the pulse gradient, and each setter
 * only invalidates when the change is visible in the current look.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.roundToInt

internal class BarcodeFindDotView : FrameLayout, Animatable {

    /**
     * Created in the constructor from the initial fill color; its gradient is rebuilt whenever
     * setFillColor changes the fill.
     */
    private val pulseAnimation: ScanPulseAnimator
    private val fillPaint: Paint
    /**
     * White disc drawn under the fill; the part the smaller fill disc does not cover shows as a
     * ring strokeWidth wide.
     */
    private val strokePaint: Paint
    private val highlightPaint: Paint
    private var selected = false

    constructor(context: Context) : this(context, null, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        fillPaint = Paint().apply {
            color = resources.getColor(
                R.color.barcode_find_dot_default,
                context.theme
            )
            style = Paint.Style.FILL
        }
        strokePaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        highlightPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        isClickable = true
        isFocusable = true
        elevation = DotDimensions.inset
        clipChildren = false
        // The pulse is sized viewSize (60dp), larger than the 32dp dot, which is why children are
        // allowed to draw outside the dot's bounds.
        pulseAnimation = ScanPulseAnimator.create(
            view = this,
            sizePx = DotDimensions.viewSize,
            startDelay = 0,
            gradientColors = DotDimensions.buildGradientColors(getFillColor())
        )
        // FrameLayout is flagged as not drawing by default; without this the framework may skip
        // draw and the dot circles would never appear.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // All circles are centered at (dotSize, dotSize), the middle of the dotDiameter square.
        // Selected draws one disc of radius haloWidth (9dp); unselected draws a 16dp white disc
        // and then an 11dp fill disc, leaving a 5dp ring.
        if (selected) {
            canvas.drawCircle(
                DotDimensions.dotSize,
                DotDimensions.dotSize,
                DotDimensions.haloWidth,
                highlightPaint
            )
        } else {
            canvas.drawCircle(DotDimensions.dotSize, DotDimensions.dotSize, DotDimensions.dotSize, strokePaint)
            canvas.drawCircle(
                DotDimensions.dotSize,
                DotDimensions.dotSize,
                DotDimensions.dotSize - DotDimensions.strokeWidth,
                fillPaint
            )
        }
    }

    override fun getMinimumHeight(): Int = DotDimensions.dotDiameter
    override fun getMinimumWidth(): Int = DotDimensions.dotDiameter
    fun isDotSelected(): Boolean = selected
    fun getFillColor(): Int = fillPaint.color
    override fun isRunning(): Boolean = pulseAnimation.isRunning

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs and forces both sides to exactly dotDiameter, e.g. a 16dp
        // radius gives 32dp.
        val diameter = MeasureSpec.makeMeasureSpec(DotDimensions.dotDiameter, MeasureSpec.EXACTLY)
        super.onMeasure(diameter, diameter)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The outline provider is rebuilt here because getOutline reads the width and height
        // captured at construction.
        outlineProvider = CircleOutlineProvider(w, h)
    }

    override fun start() {
        pulseAnimation.start()
    }

    override fun stop() {
        pulseAnimation.stop()
    }

    fun setHighlightColor(color: Int) {
        // Same-color calls return early to skip a redraw; the highlight is only drawn when
        // selected, so an unselected dot just stores the color.
        if (color == highlightPaint.color) return
        highlightPaint.color = color
        if (selected) {
            runOnMainThread {
                invalidate()
            }
        }
    }

    fun setFillColor(color: Int) {
        if (color == fillPaint.color) return
        fillPaint.color = color
        // The pulse gradient runs from the new color at alpha 0 to alpha 230, so it always tracks
        // the fill.
        pulseAnimation.setGradientColors(DotDimensions.buildGradientColors(color))
        if (!selected) {
            runOnMainThread {
                invalidate()
            }
        }
    }

    fun setDotSelected(selected: Boolean) {
        if (selected == this.selected) return
        this.selected = selected
        // Both the drawing and the outline depend on selection, so both are invalidated.
        runOnMainThread {
            invalidate()
            invalidateOutline()
        }
    }

    private inner class CircleOutlineProvider(private val width: Int, private val height: Int) :
        ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // When selected, an inset of dotSize - haloWidth (16dp - 9dp = 7dp) shrinks the oval
            // to the 9dp-radius highlight disc; when unselected, the full bounds are used.
            val inset = if (isDotSelected()) {
                (DotDimensions.dotSize - DotDimensions.haloWidth).toInt()
            } else {
                0
            }
            outline.setOval(inset, inset, width - inset, height - inset)
        }
    }

    private companion object DotDimensions {
        /**
         * Lazy, so pxFromDp runs on first use rather than when the companion is loaded.
         */
        val dotSize by lazy { pxFromDp(16f) }
        val dotDiameter by lazy { (dotSize * 2).roundToInt() }
        val haloWidth by lazy { pxFromDp(9f) }
        val strokeWidth by lazy { pxFromDp(5f) }
        val inset by lazy { pxFromDp(4f) }
        val viewSize by lazy { pxFromDp(60) }

        fun buildGradientColors(color: Int) =
            intArrayOf(ColorUtilsKt.withAlpha(color, 0), ColorUtilsKt.withAlpha(color, 230))
    }
}
