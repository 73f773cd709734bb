/*
 * Operations that a scan view UI exposes: expanding and collapsing, showing or hiding single
 * controls and the toolbar, and starting, pausing, resuming or stopping scanning. It also covers
 * success and error feedback, text and timed messages, the enabled state, and posting a Runnable.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.spark.feedback.SparkScanViewFeedback;

public interface SparkScanViewUi {

    void collapse();

    void expand();

    void hideFlashButton();

    void hideGuidance();

    void hideHandle();

    void hideStartButton();

    void hideStopButton();

    void hideToolbar();

    boolean isExpanded();

    void pauseScanning();

    void resumeScanning();

    void setAutoHideDelay(long delay);

    void setEnabled(boolean enabled);

    void setExpanded(boolean expanded);

    void showError(SparkScanViewFeedback.Error error);

    void showFlashButton();

    void showHandle();

    void showPauseButton();

    void showStartButton();

    void showStopButton();

    void showSuccess(SparkScanViewFeedback.Success success);

    void showText(String text);

    void showToolbar();

    void startScanning();

    void stopScanning();

    void showMessage(long delay, boolean autoHide);

    void hideFeedback();

    void clear();

    void onScanStarted();

    boolean post(Runnable action);
}
