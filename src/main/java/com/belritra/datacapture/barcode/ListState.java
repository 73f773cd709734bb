/*
 * Whether a barcode is checked against a list and, if it is, whether it is in the list.
 */
package com.belritra.datacapture.barcode;

public enum ListState {
    NOT_USING_LIST,
    IN_LIST,
    NOT_IN_LIST
}
