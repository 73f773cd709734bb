package com.belritra.datacapture.core.logger

/**
 * The base of the events that the library logs.
 */
abstract class Event
