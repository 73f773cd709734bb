// Stand-in for the capture engine's frame listener, which is not rebuilt here.
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.data.FrameData

interface DataCaptureContextFrameListener {
    fun onFrameProcessingStarted(dataCaptureContext: DataCaptureContext, frameData: FrameData)
}
