package com.belritra.datacapture.barcode;

/** CameraStateListener interface - listens to camera events */
public interface CameraStateListener {
  /** Called when the camera starts being turned on. */
  void onCameraOnStart();
  /** Called when the camera has finished being turned on. */
  void onCameraOnEnd();
}
