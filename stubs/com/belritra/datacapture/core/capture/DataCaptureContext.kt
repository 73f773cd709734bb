// Stand-in for the capture engine's context, which is not rebuilt here: it keeps the frame
// listeners and hands each frame that processFrame is given to every one of them.
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.data.FrameData
import java.util.concurrent.CopyOnWriteArrayList

class DataCaptureContext {

    private val frameListeners = CopyOnWriteArrayList<DataCaptureContextFrameListener>()

    fun addFrameListener(listener: DataCaptureContextFrameListener) {
        frameListeners.addIfAbsent(listener)
    }

    fun removeFrameListener(listener: DataCaptureContextFrameListener) {
        frameListeners.remove(listener)
    }

    fun processFrame(frameData: FrameData) {
        frameListeners.forEach { it.onFrameProcessingStarted(this, frameData) }
    }
}
