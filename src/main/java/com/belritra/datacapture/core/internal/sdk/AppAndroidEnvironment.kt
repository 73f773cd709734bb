package com.belritra.datacapture.core.internal.sdk

import android.content.Context

/**
 * The application's context, set by the library's views from the context that they are given.
 */
object AppAndroidEnvironment {
    lateinit var applicationContext: Context
        internal set
}
