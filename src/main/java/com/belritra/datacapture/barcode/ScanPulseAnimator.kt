package com.belritra.datacapture.barcode

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.view.View
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Draws a circle in the view's overlay, centred on the view, that grows from the inner size to the
 * outer size while it fades out, and repeats while it runs. Where gradient colours are given, the
 * circle is filled with them from its centre outwards.
 */
internal class ScanPulseAnimator private constructor(
    private val view: View,
    private val outerSize: Int,
    private val innerSize: Int,
    private val startDelay: Long,
    gradientColors: IntArray?
) : Animatable {

    private val pulse = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        gradientType = GradientDrawable.RADIAL_GRADIENT
        gradientColors?.let { colors = it } ?: setColor(Color.WHITE)
    }
    private var animator: ValueAnimator? = null
    private var running = false

    override fun start() {
        if (running) return
        running = true
        view.overlay.add(pulse)
        animatePulse()
    }

    override fun stop() {
        if (!running) return
        running = false
        animator?.cancel()
        animator = null
        view.overlay.remove(pulse)
    }

    override fun isRunning(): Boolean = running

    fun setGradientColors(colors: IntArray) {
        pulse.colors = colors
    }

    /**
     * Runs one pulse; its end starts the next one while the animator runs.
     */
    fun animatePulse() {
        if (!running) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = PULSE_DURATION
            startDelay = this@ScanPulseAnimator.startDelay
            addUpdateListener { updatePulse(it.animatedFraction) }
            addListener(OnAnimationEndListener(PulseAnimateReference(this@ScanPulseAnimator)))
            start()
        }
    }

    private fun updatePulse(fraction: Float) {
        val radius = (innerSize + (outerSize - innerSize) * fraction) / 2f
        val centerX = view.width / 2f
        val centerY = view.height / 2f
        pulse.setBounds(
            (centerX - radius).roundToInt(),
            (centerY - radius).roundToInt(),
            (centerX + radius).roundToInt(),
            (centerY + radius).roundToInt()
        )
        pulse.gradientRadius = max(radius, 1f)
        pulse.alpha = (255 * (1 - fraction)).roundToInt()
        pulse.invalidateSelf()
    }

    companion object {
        private const val PULSE_DURATION = 1200L

        fun create(view: View, outerSize: Int, innerSize: Int): ScanPulseAnimator =
            ScanPulseAnimator(view, outerSize, innerSize, 0, null)

        fun create(
            view: View,
            sizePx: Int,
            startDelay: Long,
            gradientColors: IntArray
        ): ScanPulseAnimator = ScanPulseAnimator(view, sizePx, 0, startDelay, gradientColors)
    }
}
