/*
 * Stacks a centered text label over an indicator view and waits until the layout is attached to a
 * window before starting the indicator animation.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

internal class LabeledFrameLayout : FrameLayout {

    private val indicator: IndicatorView
    private val label: TextView
    /**
     * Set by requestStart and never cleared, so every attach after a request starts the animation
     * again.
     */
    private var pendingStart = false

    constructor(context: Context) : this(context, null, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        indicator = IndicatorView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )
        }
        addView(indicator)

        // Added after the indicator so that it draws above it.
        label = TextView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            LabelStyle.applyTo(this)
        }
        addView(label)
    }

    /**
     * Only records the request; if the view is already attached, nothing starts until the next
     * onAttachedToWindow.
     */
    fun requestStart() {
        pendingStart = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pendingStart) {
            IndicatorView.startAnimation(indicator)
        }
    }

    fun setLabel(text: String?) {
        label.text = text
    }

    fun setIndicatorProgress(progress: Float) {
        indicator.setProgress(progress)
    }
}
