package com.belritra.datacapture.barcode;

/** TouchEventType Enum - defines enumeration of touch events */
public enum TouchEventType {
  /**
   * Reordering these constants changes the values their ordinal() and compareTo() return.
   */
  TOUCH_DOWN,
  CLICK,
  DRAG_UP,
  DRAG_RIGHT,
  DRAG_DOWN,
  DRAG_LEFT,
  LONG_PRESS_STARTED,
  LONG_PRESS_FINISHED;
}
