// Stand-in for the capture engine's frame, which is not rebuilt here: it holds the image bytes.
package com.belritra.datacapture.core.data

class FrameData(val imageData: ByteArray)
