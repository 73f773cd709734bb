/*
 * Checks small shared helpers under Robolectric: gesture classification from a start point and an
 * end point, colour alpha handling, array index helpers, toolbar state equality, and the single
 * scan button's defaults.
 */
package com.belritra.datacapture.barcode

import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeCommonTest {

    @Test
    fun classifyGesture() {
        val classifier = TouchGestureClassifier(8)
        val start = MutablePointF(100f, 100f)
        // A move of 5 by 6 from the start counts as a click; the larger moves below are classified
        // by their direction.
        assertEquals(TouchEventType.CLICK, classifier.classifyGesture(start, MutablePointF(105f, 106f)))
        assertEquals(TouchEventType.DRAG_RIGHT, classifier.classifyGesture(start, MutablePointF(130f, 110f)))
        assertEquals(TouchEventType.DRAG_LEFT, classifier.classifyGesture(start, MutablePointF(70f, 90f)))
        // Screen y grows downward, so a move with negative y reads as up.
        assertEquals(TouchEventType.DRAG_UP, classifier.classifyGesture(start, MutablePointF(110f, 70f)))
        assertEquals(TouchEventType.DRAG_DOWN, classifier.classifyGesture(start, MutablePointF(90f, 130f)))
        // With both axes 10 apart, the horizontal direction wins.
        assertEquals(TouchEventType.DRAG_RIGHT, classifier.classifyGesture(start, MutablePointF(110f, 90f)))
    }

    @Test
    fun colorUtils() {
        // withAlpha replaces the top byte of the colour; alpha 128 becomes 0x80.
        assertEquals(0x80112233.toInt(), ColorUtilsKt.withAlpha(0xFF112233.toInt(), 128))
        // Alpha outside the byte range is clamped: 300 becomes 255 and -5 becomes 0.
        assertEquals(0xFF112233.toInt(), ColorUtilsKt.withAlpha(0x00112233, 300))
        assertEquals(0x00112233, ColorUtilsKt.withAlpha(0x7F112233, -5))
        // Only a zero alpha byte counts as transparent; alpha 1 does not.
        assertTrue(ColorUtilsKt.isTransparent(0x00FFFFFF))
        assertFalse(ColorUtilsKt.isTransparent(0x01000000))
    }

    @Test
    fun arrayUtils() {
        // toIndex(3) gives 2, and zero makes it throw NullPointerException.
        assertEquals(2, ArrayUtils.toIndex(3))
        assertThrows(NullPointerException::class.java) { ArrayUtils.toIndex(0) }
        // copyPrefix(2) yields 1 and 2, while a length of 5 runs out of bounds.
        assertArrayEquals(intArrayOf(1, 2), ArrayUtils.copyPrefix(2))
        assertThrows(IndexOutOfBoundsException::class.java) { ArrayUtils.copyPrefix(5) }
    }

    @Test
    fun toolbarStateEquality() {
        // Equal flags give equal states and equal hash codes, and the no-argument form equals all
        // false.
        val state = BarcodeCountToolbarState(true, false, true, false)
        assertEquals(state, BarcodeCountToolbarState(true, false, true, false))
        assertEquals(state.hashCode(), BarcodeCountToolbarState(true, false, true, false).hashCode())
        assertNotEquals(state, BarcodeCountToolbarState(true, false, true, true))
        assertEquals(BarcodeCountToolbarState(), BarcodeCountToolbarState(false, false, false, false))
    }

    @Test
    fun singleScanButton() {
        // The button starts with a drawable and a content description; hiding it uses INVISIBLE,
        // so it keeps its space in the layout.
        val button = SingleScanButton(context)
        assertNotNull(button.drawable)
        assertEquals("Single scan", button.contentDescription)
        button.setShown(false)
        assertEquals(View.INVISIBLE, button.visibility)
    }
}
