/*
 * Declares one operation that pairs a SparkScanToastSettings object with a JsonValue, leaving each
 * implementation to decide how the JSON updates them.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings;
import com.belritra.datacapture.core.json.JsonValue;

/** SparkScanToastSettingsUpdater interface - responsible for updating SparkScanToastSettings */
public interface SparkScanToastSettingsUpdater {
  /**
   * It returns void, so any update must be made on the passed settings object or through other
   * side effects.
   */
  void updateFromJson(
      SparkScanToastSettings sparkScanToastSettings, JsonValue jsonValue);
}
