/*
 * Round shutter button: a FrameLayout with a centered icon and a ScanPulseAnimator, built only
 * through ShutterButtonFactory. Sizes arrive in dp and are converted to px once. The touch handler
 * is installed on the view only in FLOATING mode, while forwardTouch lets callers feed touches to
 * it in any mode.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ShutterButtonView private constructor(
    context: Context,
    innerSize: Int,
    outerSize: Int,
    private val mode: ShutterButtonFactory.ShutterMode
) : FrameLayout(context) {

    private val touchHandler = TouchHandler()
    /**
     * These properties sit above init, so they are set before init reads them for the animator and
     * the icon.
     */
    private val outerSizePx = pxFromDp(outerSize)
    private val innerSizePx = pxFromDp(innerSize)

    private val pulseAnimator: ScanPulseAnimator

    private val iconView: ImageView

    init {
        isClickable = true
        isFocusable = true
        contentDescription =
            resources.getString(R.string.button_shutter_contentDescription)
        pulseAnimator = ScanPulseAnimator.create(this, outerSizePx, innerSizePx)
        iconView = createIconView()
        registerAttachListener()
    }

    internal object ShutterButtonFactory {

        @JvmStatic
        fun create(
            context: Context,
            outerSize: Int,
            innerSize: Int,
            mode: ShutterMode
        ): ShutterButtonView =
            ShutterButtonView(context, innerSize = innerSize, outerSize = outerSize, mode)

        internal enum class ShutterMode {
            FIXED, FLOATING
        }
    }

    fun forwardTouch(touchInput: TouchInput) = touchHandler.forwardTouch(touchInput)

    /**
     * Disabling also turns off click and focus and dims the icon to half opacity.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        isClickable = enabled
        isFocusable = enabled
        iconView.alpha = if (enabled) 1f else 0.5f
    }

    private fun registerAttachListener() {
        // The touch listener is set on attach and cleared on detach, so a detached FLOATING button
        // holds no touch listener.
        this.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (mode == ShutterButtonFactory.ShutterMode.FLOATING) {
                    v.setOnTouchListener(touchHandler)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (mode == ShutterButtonFactory.ShutterMode.FLOATING) {
                    v.setOnTouchListener(null)
                }
            }
        })
    }

    fun setPulsing(isPlaying: Boolean) =
        if (isPlaying) pulseAnimator.start() else pulseAnimator.stop()

    /**
     * INVISIBLE, not GONE, so the button keeps its layout space when hidden.
     */
    fun setShown(isShown: Boolean) {
        visibility = if (isShown) View.VISIBLE else View.INVISIBLE
    }

    private fun createIconView() =
        ImageView(context).also {
            it.setImageResource(R.drawable.button_shutter)
            it.adjustViewBounds = true
            addView(
                it,
                LayoutParams(innerSizePx, innerSizePx).apply {
                    gravity = Gravity.CENTER
                }
            )
        }

    internal companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
