/*
 * Robolectric tests for the pulse, shutter button, find dot, labeled frame and overlay views,
 * using the helpers from TestViews. layOut measures and places a view at an exact size, idle
 * advances the paused main looper one 16 ms frame at a time, and overlayDrawables reads the
 * overlay's drawable list by reflection, which is how a running pulse is observed. Each test
 * builds a fresh view, changes its state, advances time, and checks its geometry, alpha, clicks or
 * arc sweep. Calling setContentView attaches a view to the activity's window, and setting a plain
 * View as content detaches it again; some tests rely on this to check listener removal and
 * deferred animation starts.
 */
package com.belritra.datacapture.barcode

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belritra.datacapture.barcode.ShutterButtonView.ShutterButtonFactory
import com.belritra.datacapture.barcode.ShutterButtonView.ShutterButtonFactory.ShutterMode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PulseAndShutterTest {

    /**
     * Created and set up once per test instance; views need a window for touch dispatch and
     * attach-time behaviour.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Records only the sweepAngle of the last drawArc call and draws nothing, so indicator
     * progress can be read back as degrees, e.g. progress 0.25 gives 0.25 × 360 = 90.
     */
    private class ArcRecorder : Canvas() {
        var sweep = 0f
        override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
            sweep = sweepAngle
        }
    }

    @Test
    fun pulseView() {
        val view = PulseView(context)
        layOut(view, 500, 500)
        // Even under EXACTLY 500 px specs, the view must measure to its foreground drawable's
        // intrinsic size.
        assertEquals(view.foreground.intrinsicWidth, view.measuredWidth)
        assertEquals(view.foreground.intrinsicHeight, view.measuredHeight)

        view.start()
        // 400 ms is 25 frames; by then the pulse must be centred, wider than the view and partly
        // transparent (alpha strictly between 0 and 255).
        idle(400)
        assertTrue(view.isRunning)
        val pulse = overlayDrawables(view).single()
        assertEquals(view.width / 2, pulse.bounds.centerX())
        assertEquals(view.height / 2, pulse.bounds.centerY())
        assertTrue(pulse.bounds.width() > view.width)
        assertTrue(pulse.alpha in 1..254)
        val width = pulse.bounds.width()
        // After 62 more frames the pulse must be narrower than at 400 ms, so it cannot simply keep
        // growing.
        idle(1000)
        assertTrue(pulse.bounds.width() < width)
        view.stop()
        assertFalse(view.isRunning)
        // stop must remove the pulse drawable from the overlay, not just halt it.
        assertTrue(overlayDrawables(view).isEmpty())
    }

    @Test
    fun shutterButton() {
        val button = ShutterButtonFactory.create(context, 100, 60, ShutterMode.FLOATING)
        val icon = button.getChildAt(0) as ImageView
        button.isEnabled = false
        // Disabling makes the button neither clickable nor focusable and dims the icon to half
        // alpha; enabling restores all three.
        assertEquals(listOf(false, false, 0.5f), listOf(button.isClickable, button.isFocusable, icon.alpha))
        button.isEnabled = true
        assertEquals(listOf(true, true, 1f), listOf(button.isClickable, button.isFocusable, icon.alpha))
        button.setPulsing(true)
        // Pulsing adds exactly one overlay drawable, and turning it off removes it.
        assertEquals(1, overlayDrawables(button).size)
        button.setPulsing(false)
        assertTrue(overlayDrawables(button).isEmpty())
        button.setShown(false)
        // INVISIBLE, not GONE, so the hidden button keeps its layout space.
        assertEquals(View.INVISIBLE, button.visibility)

        var clicks = 0
        button.setOnClickListener { clicks++ }
        activity.setContentView(button)
        // Pressing at x=10 and releasing at x=12 counts as a click; releasing at x=90, 80 px away,
        // does not.
        button.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, 10f))
        button.dispatchTouchEvent(motion(MotionEvent.ACTION_UP, 12f))
        assertEquals(1, clicks)
        button.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, 10f))
        button.dispatchTouchEvent(motion(MotionEvent.ACTION_UP, 90f))
        assertEquals(1, clicks)
        activity.setContentView(View(context))
        assertNull(shadowOf(button).onTouchListener)
    }

    @Test
    fun fixedShutterTakesForwardedTouches() {
        val button = ShutterButtonFactory.create(context, 100, 60, ShutterMode.FIXED)
        activity.setContentView(button)
        // In FIXED mode no touch listener is installed even while attached; touches reach the
        // button only through forwardTouch.
        assertNull(shadowOf(button).onTouchListener)
        var clicks = 0
        button.setOnClickListener { clicks++ }
        // An UP with no DOWN before it gives no click; a DOWN followed by an UP at the same x
        // gives one.
        button.forwardTouch(TouchInput(button, motion(MotionEvent.ACTION_UP, 10f)))
        assertEquals(0, clicks)
        button.forwardTouch(TouchInput(button, motion(MotionEvent.ACTION_DOWN, 10f)))
        button.forwardTouch(TouchInput(button, motion(MotionEvent.ACTION_UP, 10f)))
        assertEquals(1, clicks)
    }

    @Test
    fun dotPulseAndFill() {
        val dot = BarcodeFindDotView(context)
        dot.start()
        assertTrue(dot.isRunning)
        dot.setFillColor(Color.RED)
        assertEquals(Color.RED, dot.getFillColor())
        val gradient = overlayDrawables(dot).single() as GradientDrawable
        // A gradient from red at alpha 0x00 to red at alpha 0xE6, which is 230 of 255, about 90%.
        assertArrayEquals(intArrayOf(0x00FF0000, 0xE6FF0000.toInt()), gradient.colors)
        dot.stop()
        assertFalse(dot.isRunning)
    }

    @Test
    fun labeledFrameLayout() {
        val frame = LabeledFrameLayout(context)
        frame.setLabel("Scan")
        frame.setIndicatorProgress(0.25f)
        layOut(frame, 100, 100)
        val indicator = frame.getChildAt(0)
        val recorder = ArcRecorder()
        indicator.draw(recorder)
        assertEquals("Scan", (frame.getChildAt(1) as TextView).text.toString())
        assertEquals(90f, recorder.sweep, 0.01f)

        // With progress reset to 0 and the frame attached, the sweep is still 0 after 2000 ms, so
        // attaching alone starts no animation.
        frame.setIndicatorProgress(0f)
        activity.setContentView(frame)
        idle(2000)
        indicator.draw(recorder)
        assertEquals(0f, recorder.sweep, 0.01f)
        activity.setContentView(View(context))
        // requestStart is called while detached and takes effect on the next attach; after 2000 ms
        // the sweep reaches a full 360.
        frame.requestStart()
        activity.setContentView(frame)
        idle(2000)
        indicator.draw(recorder)
        assertEquals(360f, recorder.sweep, 0.01f)
    }

    @Test
    fun overlayInputLockedWhileOnEndRuns() {
        val overlay = AnimatedOverlay(context)
        // The click listener makes the overlay clickable, so an accepted DOWN returns true.
        overlay.setOnClickListener { }
        layOut(overlay, 100, 100)
        // Starts as true so that the assertion also fails if the callback never runs.
        var handledDuringEnd = true
        // The end listener is called directly with a bare animator: a touch sent from inside its
        // callback must be refused, while the same touch sent after it returns is handled.
        OverlayAnimationEndListener(overlay) {
            handledDuringEnd = overlay.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, 10f))
        }.onAnimationEnd(ValueAnimator())
        assertFalse(handledDuringEnd)
        assertTrue(overlay.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, 10f)))
    }
}
