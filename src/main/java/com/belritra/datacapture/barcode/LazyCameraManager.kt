/*
 * Fetches the default camera only when it is first needed, switches it off and applies the given
 * settings, then lets callers turn it on and off.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.capture.BarcodeFindCameraManager
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState

internal class LazyCameraManager(cameraSettings: CameraSettings) : BarcodeFindCameraManager {

    /**
     * Kotlin's lazy caches the first result, including null when no default camera exists, so
     * later on and off calls do nothing instead of retrying.
     */
    private val cameraLazy = lazy {
        Camera.getDefaultCamera()?.apply {
            switchToDesiredState(FrameSourceState.OFF)
            applySettings(cameraSettings)
        }
    }

    override fun getCamera(): Camera? = cameraLazy.value
    override fun turnCameraOn() {
        cameraLazy.value?.switchToDesiredState(FrameSourceState.ON)
    }

    override fun turnCameraOff() {
        cameraLazy.value?.switchToDesiredState(FrameSourceState.OFF)
    }
}
