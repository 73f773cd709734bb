package com.belritra.datacapture.barcode

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.time.TimeInterval

/**
 * Runs the action on the main thread after the delay; cancel drops what is pending.
 */
internal class DefaultToastScheduler : DelayedActionScheduler {

    private val handler = Handler(Looper.getMainLooper())

    override fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

    override fun runAfterDelay(action: () -> Unit, delay: TimeInterval) {
        handler.postDelayed(action, delay.millis)
    }
}
