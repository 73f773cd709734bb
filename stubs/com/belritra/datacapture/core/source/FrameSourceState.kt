// Stand-in for the states that the camera, a device, can be switched to.
package com.belritra.datacapture.core.source

enum class FrameSourceState {
    ON,
    OFF
}
