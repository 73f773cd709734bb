package com.belritra.datacapture.core.time

/**
 * A length of time.
 */
class TimeInterval(val millis: Long)
