/*
 * Contract for running a Kotlin action after a TimeInterval delay, with a cancel operation.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.time.TimeInterval;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DelayedActionScheduler {

    void cancel();

    void runAfterDelay(Function0<Unit> action, TimeInterval delay);
}
