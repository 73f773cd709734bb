package com.belritra.datacapture.barcode

import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

val context get() = RuntimeEnvironment.getApplication()

/** Runs the main looper for that long, a frame each 16 ms, as a device would. */
fun idle(millis: Long) {
    ShadowChoreographer.setPaused(true)
    repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
}

fun motion(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 10f, 0)

fun layOut(view: View, width: Int, height: Int) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
}

/** The drawables in the view's overlay, where the pulse is drawn. */
fun overlayDrawables(view: View): List<Drawable> =
    ReflectionHelpers.getField(ReflectionHelpers.getField<ViewGroup>(view.overlay, "mOverlayViewGroup"), "mDrawables")

inline fun <reified T> ViewGroup.childOf(): T = (0 until childCount).map(::getChildAt).filterIsInstance<T>().single()
