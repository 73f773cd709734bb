package com.belritra.datacapture.core.internal.sdk.extensions

import android.os.Looper
import android.view.View

/**
 * Runs the block at once on the main thread; from any other thread it is posted to the view.
 */
fun View.runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        post(block)
    }
}
