package com.braririo.old_core.app.data.api.impl

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit clients whose every request identifies the app: its user agent, the device user
 * id and the app package name.
 */
open class CoreApiManagerImpl(
    debug: Boolean,
    private val userAgent: String,
    deviceUserId: String,
    private val packageName: String
) {

    /** Shared by every client, so that they share one connection pool and dispatcher. */
    private val baseClient = OkHttpClient()

    /**
     * Each call builds a new client from baseClient; header() replaces any header of the same name
     * that the service's request already set.
     */
    fun <T> getInstance(service: Class<T>, url: String, deviceUserId: String): T {
        val client = baseClient.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header(HEADER_DEVICE_USER_ID, deviceUserId)
                        .header(HEADER_APP_PACKAGE_NAME, packageName)
                        .build()
                )
            }
            .build()
        // Retrofit rejects a base url that does not end in "/", so a path such as "/v1/" needs its
        // trailing slash.
        return Retrofit.Builder().baseUrl(url).client(client).build().create(service)
    }

    companion object {
        const val HEADER_DEVICE_USER_ID = "X-Device-User-Id"
        const val HEADER_APP_PACKAGE_NAME = "X-App-Package-Name"
    }
}
