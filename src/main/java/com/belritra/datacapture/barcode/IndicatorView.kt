/*
 * Draws a white stroked arc whose sweep follows a progress value. setProgress stores the value and
 * requests a redraw, and the companion's animator drives it from 0 to 1 over one second.
 */
package com.belritra.datacapture.barcode

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * A ring of which the progress fraction is drawn, clockwise from the top.
 */
internal class IndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = pxFromDp(4f)
        color = Color.WHITE
    }
    private val ring = RectF()
    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is centred on the path, so insetting by half its width keeps the whole ring
        // inside the view's bounds.
        val inset = paint.strokeWidth / 2
        ring.set(inset, inset, width - inset, height - inset)
        // The arc starts at -90 degrees, which is twelve o'clock; a progress of 0.25 sweeps 90
        // degrees, to three o'clock.
        canvas.drawArc(ring, -90f, 360f * progress, false, paint)
    }

    companion object {
        private const val ANIMATION_DURATION = 1000L

        /**
         * Fills the ring from empty to full.
         */
        fun startAnimation(indicator: IndicatorView) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIMATION_DURATION
                addUpdateListener { indicator.setProgress(it.animatedValue as Float) }
                start()
            }
        }
    }
}
