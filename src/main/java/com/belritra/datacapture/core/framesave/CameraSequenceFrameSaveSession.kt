/*
 * Saves camera frames to disk while a session runs and reports progress to observers. A frame
 * listener registered on a capture context drives it: on each frame it either saves through the
 * recorder and reports the new count, or, once after stop(), reports the finished total. start()
 * must come first for frames to be saved, and stop() only takes effect on the next frame.
 */
package com.belritra.datacapture.core.framesave

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextFrameListener
import com.belritra.datacapture.core.data.FrameData
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

class CameraSequenceFrameSaveSession private constructor(
    private val recorder: SingleFrameRecorder,
) {

    /**
     * Reset by start(); this is the value passed to every listener callback.
     */
    private var savedFrameCount = 0
    private var running = false
    /**
     * Set by stop() so that the next frame sends one finished callback; it is cleared right after.
     */
    private var stopPending = false
    internal val listeners = CopyOnWriteArraySet<CameraSequenceFrameSaveSessionListener>()
    private val frameListener = WeakFrameListener(this)

    fun start() {
        savedFrameCount = 0
        stopPending = false
        running = true
    }

    fun stop() {
        running = false
        stopPending = true
    }

    fun addToContext(dataCaptureContext: DataCaptureContext) {
        dataCaptureContext.addFrameListener(frameListener)
    }

    fun removeFromContext(dataCaptureContext: DataCaptureContext) {
        dataCaptureContext.removeFrameListener(frameListener)
    }

    fun addListener(listener: CameraSequenceFrameSaveSessionListener) {
        // Set semantics: adding a listener that is already present sends no second start notice.
        if (listeners.add(listener)) {
            listener.onObservationStarted()
        }
    }

    fun removeListener(listener: CameraSequenceFrameSaveSessionListener) {
        if (listeners.remove(listener)) {
            listener.onObservationStopped()
        }
    }

    fun onFrameSaveFinished() {
        listeners.forEach { it.onFrameSave(savedFrameCount, true) }
    }

    fun onFrameSaveSuccess() {
        savedFrameCount++

        listeners.forEach { it.onFrameSave(savedFrameCount, false) }
    }

    // Holds the session weakly so that registering with a context does not keep it alive.
    private class WeakFrameListener(
        delegate: CameraSequenceFrameSaveSession,
    ) : DataCaptureContextFrameListener {

        private val ownerRef: WeakReference<CameraSequenceFrameSaveSession> = WeakReference(delegate)

        override fun onFrameProcessingStarted(
            dataCaptureContext: DataCaptureContext,
            frameData: FrameData,
        ) {
            // Once the session has been garbage-collected, frames are ignored.
            val session = ownerRef.get() ?: return
            when {
                // Checked first: a frame arriving after stop() is not saved and only reports the
                // final count.
                session.stopPending -> {
                    session.stopPending = false
                    session.onFrameSaveFinished()
                }
                session.running -> {
                    session.recorder.saveFrame(frameData, dataCaptureContext)
                    // Runs only after saveFrame returns, so the first save reports a count of 1.
                    session.onFrameSaveSuccess()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(localPath: File): CameraSequenceFrameSaveSession {
            val recorder = SingleFrameRecorder.create(localPath.absolutePath)
            return CameraSequenceFrameSaveSession(recorder)
        }
    }
}
