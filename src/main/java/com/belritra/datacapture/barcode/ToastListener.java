package com.belritra.datacapture.barcode;

/** ToastListener interface - listens to events on which a toast will be shown */
public interface ToastListener {
  /** Shows a toast. */
  void show();

  /**
   * Shows a toast with a certain message.
   *
   * @param message Message to be shown in the toast.
   */
  void showMessage(String message);

  /** Hides the toast. */
  void hideToast();
}
