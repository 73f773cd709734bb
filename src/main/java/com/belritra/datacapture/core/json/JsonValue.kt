package com.belritra.datacapture.core.json

import org.json.JSONException
import org.json.JSONObject

/**
 * A JSON object read from its text. The require functions throw a JSONException on a missing key
 * or a value of another type.
 */
class JsonValue(json: String) {

    private val jsonObject = JSONObject(json)

    fun contains(key: String): Boolean = jsonObject.has(key)

    fun requireByKeyAsBoolean(key: String): Boolean = requireByKey(key)

    fun requireByKeyAsString(key: String): String = requireByKey(key)

    private inline fun <reified T> requireByKey(key: String): T =
        jsonObject.opt(key) as? T
            ?: throw JSONException("'$key' is missing or not a ${T::class.java.simpleName}")
}
