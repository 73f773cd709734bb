/*
 * Pulsing shutter icon. The drawable is set as the foreground and a ScanPulseAnimator is built
 * around it, and the Animatable calls delegate to that animator.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class PulseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), Animatable {

    private val pulseAnimator: ScanPulseAnimator

    init {

        foreground = context.getDrawable(R.drawable.sc_button_shutter_play_pause)
        clipChildren = false
        // Needs the foreground set first, since the inner size is the drawable's intrinsic width.
        // The outer size is 140 dp converted to px.
        pulseAnimator = ScanPulseAnimator.create(
            this,
            outerSize = defaultSize,
            innerSize = foreground.intrinsicWidth
        )
    }

    override fun isRunning(): Boolean = pulseAnimator.isRunning()

    override fun start() = pulseAnimator.start()

    override fun stop() = pulseAnimator.stop()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs and always sizes the view to the foreground drawable's
        // intrinsic width and height.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(foreground.intrinsicWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(foreground.intrinsicHeight, MeasureSpec.EXACTLY)
        )
    }

    private companion object {
        @Deprecated("")
        private val defaultSize by lazy { pxFromDp(140) }
    }
}
