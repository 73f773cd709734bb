// Stand-in for the camera's settings, which are not rebuilt here; no caller reads a member.
package com.belritra.datacapture.core.source

class CameraSettings
