package com.belritra.datacapture.core.framesave

interface CameraSequenceFrameSaveSessionListener {
    fun onObservationStarted()

    fun onObservationStopped()

    /**
     * finished is true once, for the first frame after the session was stopped.
     */
    fun onFrameSave(savedFrameCount: Int, finished: Boolean)
}
