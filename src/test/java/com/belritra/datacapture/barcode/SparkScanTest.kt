/*
 * Tests the toast settings parser, the default toast presenter and the scan-state parser. The
 * presenter writes into the scan button's toastText label, and `shown` reads it back, giving null
 * whenever the label is not VISIBLE. The same settings object is held by the presenter, so fields
 * changed after construction must be picked up by the next showToast. Time moves through idle in
 * 16 ms frames, so durations are checked in multiples of 16.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonView
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.time.TimeInterval
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SparkScanTest {

    private val button = SparkScanViewScanButtonView(context)
    /**
     * The timing test expects this duration to act as 1000 ms.
     */
    private val settings = SparkScanViewSettings().apply { toastSettings.toastDuration = TimeInterval(1000) }
    private val presenter = DefaultSparkScanToastPresenter(button, settings)
    private val label = button.findViewById<TextView>(R.id.toastText)!!
    private val shown get() = if (label.visibility == View.VISIBLE) label.text.toString() else null

    @Test
    fun toastSettingsFromJson() {
        val toastSettings = SparkScanToastSettings()
        // Keys absent from the JSON keep their values: the background stays black and
        // targetModeEnabledMessage stays null.
        ToastSettingsParser().updateFromJson(toastSettings, JsonValue("""{"toastEnabled": false, "toastTextColor": "#FF112233", "cameraTimeoutMessage": "Paused"}"""))
        assertFalse(toastSettings.toastEnabled)
        assertEquals(0xFF112233.toInt(), toastSettings.toastTextColor)
        assertEquals(Color.BLACK, toastSettings.toastBackgroundColor)
        assertEquals("Paused", toastSettings.cameraTimeoutMessage)
        assertNull(toastSettings.targetModeEnabledMessage)

        // The bad colour throws, yet the enabled flag and the red background from the same JSON
        // stay applied; the text colour keeps its earlier value, so a failed update is not rolled
        // back.
        assertThrows(IllegalArgumentException::class.java) {
            ToastSettingsParser().updateFromJson(toastSettings, JsonValue("""{"toastEnabled": true, "toastBackgroundColor": "red", "toastTextColor": "nocolour"}"""))
        }
        assertTrue(toastSettings.toastEnabled)
        assertEquals(Color.RED, toastSettings.toastBackgroundColor)
        assertEquals(0xFF112233.toInt(), toastSettings.toastTextColor)
        // A wrong JSON type (a string for a boolean, a number for a string) throws JSONException
        // instead of being coerced.
        assertThrows(JSONException::class.java) { ToastSettingsParser().updateFromJson(toastSettings, JsonValue("""{"toastEnabled": "false"}""")) }
        assertThrows(JSONException::class.java) { ToastSettingsParser().updateFromJson(toastSettings, JsonValue("""{"cameraTimeoutMessage": 5}""")) }
    }

    @Test
    fun toasts() {
        // While the message settings are null, each built-in toast shows its default text, and
        // Text shows its own string.
        val builtIn = mapOf(
            ToastMessage.TargetModeEnabled to "Target mode enabled",
            ToastMessage.TargetModeDisabled to "Target mode disabled",
            ToastMessage.ContinuousModeEnabled to "Continuous mode enabled",
            ToastMessage.ContinuousModeDisabled to "Continuous mode disabled",
            ToastMessage.CameraTimeout to "Camera paused",
            ToastMessage.Text("Hello") to "Hello"
        )
        builtIn.forEach { (toast, text) ->
            presenter.showToast(toast)
            assertEquals(text, shown)
        }
        settings.toastSettings.apply {
            targetModeEnabledMessage = "T+"
            targetModeDisabledMessage = "T-"
            continuousModeEnabledMessage = "C+"
            continuousModeDisabledMessage = "C-"
            cameraTimeoutMessage = "Zzz"
        }
        // zip pairs the five custom texts with the first five keys in mapOf's insertion order,
        // leaving Text("Hello") out; each configured message must replace its default.
        listOf("T+", "T-", "C+", "C-", "Zzz").zip(builtIn.keys).forEach { (text, toast) ->
            presenter.showToast(toast)
            assertEquals(text, shown)
        }
    }

    @Test
    fun toastHidesAfterItsDuration() {
        presenter.showToast(ToastMessage.Text("First"))
        // Second arrives at 496 ms. First's hide would fall due at 1000 ms, inside the next 992
        // ms, yet Second is still shown at 1488 ms; only at 1504 ms, past 496 + 1000, is it
        // hidden, so each showToast restarts the timer.
        idle(496)
        presenter.showToast(ToastMessage.Text("Second"))
        idle(992)
        assertEquals("Second", shown)
        idle(16)
        assertNull(shown)

        // While toasts are disabled, showToast shows nothing.
        settings.toastSettings.toastEnabled = false
        presenter.showToast(ToastMessage.Text("Off"))
        assertNull(shown)
        settings.toastSettings.toastEnabled = true
        presenter.showToast(ToastMessage.Text("Kept"))
        // After release, the pending hide never fires, so Kept is still visible 2000 ms later
        // despite the 1000 ms duration.
        presenter.release()
        idle(2000)
        assertEquals("Kept", shown)
    }

    @Test
    fun scanStates() {
        val mode = SparkScanScanningMode()
        for (name in listOf("Initial", "ActiveExpanded", "Idle", "Inactive", "Error")) {
            // Each of the five names round-trips through parseScanState and stateName.
            assertEquals(name, stateName(SparkScanStateParser.parseScanState(name, mode)))
        }
        val active = SparkScanStateParser.parseScanState("ActiveExpanded", mode) as SparkScanState.ActiveExpandedState
        // ActiveExpanded keeps the very scanning-mode instance it was parsed with.
        assertSame(mode, active.scanningMode)
        // Matching is case-sensitive: "idle" and unknown names both fall back to the single
        // InitialState object.
        assertSame(SparkScanState.InitialState, SparkScanStateParser.parseScanState("idle", mode))
        assertSame(SparkScanState.InitialState, SparkScanStateParser.parseScanState("Unknown", mode))
    }
}
