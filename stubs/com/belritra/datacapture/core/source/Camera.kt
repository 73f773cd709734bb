// Stand-in for the device's camera, which is not rebuilt here: one default camera that keeps the
// state it is switched to and the settings it is given.
package com.belritra.datacapture.core.source

class Camera private constructor() {

    var currentState: FrameSourceState = FrameSourceState.OFF
        private set

    var settings: CameraSettings? = null
        private set

    fun switchToDesiredState(state: FrameSourceState) {
        currentState = state
    }

    fun applySettings(settings: CameraSettings) {
        this.settings = settings
    }

    companion object {
        private val defaultCamera = Camera()

        @JvmStatic
        fun getDefaultCamera(): Camera? = defaultCamera
    }
}
