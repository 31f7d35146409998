package com.braririo.app.commons

import com.braririo.app.BuildConfig

/**
 * A global, mutable value; a test that changes apiUrl must restore it.
 */
object urlUtils {

    /** Base URL of the API; tests point it at a local server. */
    var apiUrl: String = BuildConfig.URL_API
}
