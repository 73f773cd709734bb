/*
 * Exposes the camera, which may be null, and switches it on and off.
 */
package com.belritra.datacapture.barcode.internal.module.find.capture

import com.belritra.datacapture.core.source.Camera

interface BarcodeFindCameraManager {
    fun getCamera(): Camera?

    fun turnCameraOn()

    fun turnCameraOff()
}
