/*
 * Hint banner: a TextView with white text and a check icon that showHint slides and fades into
 * view. animate runs one AnimatorSet at a time, kept in animatorSet. clearAnimation strips that
 * set's listeners and clears the field once the set ends or is cancelled.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

@SuppressLint("AppCompatCustomView")
class ScanHintView(context: Context) : TextView(context) {

    private var animatorSet: AnimatorSet? = null

    init {
        setCompoundDrawablesWithIntrinsicBounds(
            context.getDrawable(R.drawable.sc_notification_check),
            null,
            null,
            null
        )
        // One 16 dp value, converted to px, serves as the padding on all sides and as the gap
        // between icon and text.
        pxFromDp(16).apply {
            setPadding(this, this, this, this)
            compoundDrawablePadding = this
        }
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setTextColor(Color.WHITE)
        setMinLines(1)
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        background = ColorDrawable(context.getColor(R.color.sc_barcode_find_hint_background))
        // Starts hidden. showHint makes it visible as its animation begins.
        visibility = INVISIBLE
    }

    fun showHint(hint: String) {
        text = hint
        // onStart places the view just above its parent's top. With top 100 and height 50,
        // translationY becomes -150, so the view spans -50 to 0. It then slides to 0 while fading
        // from 0 to 1.
        animate(
            targetY = 0f,
            targetAlpha = 1f,
            onStart = {
                visibility = VISIBLE
                alpha = 0f
                translationY = -top.toFloat() - height
            }
        )
    }

    /**
     * The defaults come from onStartListener and onEndListener. Those fields are initialized after
     * init, so the defaults must not be used from init.
     */
    internal fun animate(
        targetY: Float,
        targetAlpha: Float,
        delay: Long = 200,
        onStart: () -> Unit = onStartListener,
        onEnd: () -> Unit = onEndListener
    ) {
        // Cancelling first fires the old set's cancel listener, which nulls animatorSet before the
        // new set is assigned below.
        animatorSet?.cancel()
        // onStart runs before the animators read translationY and alpha, so its changes become the
        // start values.
        onStart()
        animatorSet = ValueAnimator.ofFloat(translationY, targetY)
            .apply {
                interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
                duration = 400
                addUpdateListener { updateTranslationY(it) }
            }.let { translationYAnimator ->
                val alphaAnimator = ValueAnimator.ofFloat(alpha, targetAlpha)
                    .apply {
                        interpolator = LinearInterpolator()
                        // With the default 200 ms delay and 200 ms duration, the fade ends at 400
                        // ms, together with the translation.
                        startDelay = delay
                        duration = 200
                        addUpdateListener { updateAlpha(it) }
                    }
                AnimatorSet().apply {
                    playTogether(translationYAnimator, alphaAnimator)
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            clearAnimation(animation as AnimatorSet)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            onEnd()
                            clearAnimation(animation as AnimatorSet)
                        }
                    })
                    start()
                }
            }
    }

    private fun clearAnimation(animator: AnimatorSet) {
        // The casts hold because both children are the ValueAnimators built in animate.
        animator.childAnimations.forEach {
            (it as ValueAnimator).removeAllUpdateListeners()
        }
        animator.removeAllListeners()
        animatorSet = null
    }

    private val onEndListener = {}
    private val onStartListener = {}

    private companion object {
        private fun ScanHintView.updateTranslationY(valueAnimator: ValueAnimator) {
            translationY = valueAnimator.animatedValue as Float
        }

        fun ScanHintView.updateAlpha(valueAnimator: ValueAnimator) {
            alpha = valueAnimator.animatedValue as Float
        }
    }
}
