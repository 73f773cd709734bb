package com.belritra.datacapture.core.framesave

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import java.io.File

/**
 * Writes each frame's image bytes into a new file in the folder. A frame that cannot be written
 * throws an IOException.
 */
internal class SingleFrameRecorder private constructor(private val folder: File) {

    fun saveFrame(frameData: FrameData, @Suppress("UNUSED_PARAMETER") dataCaptureContext: DataCaptureContext) {
        File.createTempFile("frame_", ".raw", folder).writeBytes(frameData.imageData)
    }

    companion object {
        fun create(path: String): SingleFrameRecorder = SingleFrameRecorder(File(path))
    }
}
