/*
 * Applies symbology settings given as a JSON string. settingsProvider maps each Symbology to its
 * SymbologySettings, and malformed JSON is reported as a JSONException.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.capture.SymbologySettings;
import com.belritra.datacapture.barcode.data.Symbology;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public interface SymbologySettingsApplier {

    void applySymbologySettings(Function1<? super Symbology, ? extends SymbologySettings> settingsProvider, String json) throws JSONException;
}
