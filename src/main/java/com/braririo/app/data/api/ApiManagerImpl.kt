/*
 * Configures the shared API manager with the build's user agent and the device and package
 * identifiers. Service interfaces are built against the base URL taken from urlUtils.
 */
package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

@Deprecated(message = "Remove")
class ApiManagerImpl(val deviceUserId: String, val appPackageName: String) :
    CoreApiManagerImpl(false,
        BuildConfig.USER_AGENT,
        deviceUserId, appPackageName
    ) {

    /**
     * Reified, so callers can write getInstance<Service>(). The URL is read from urlUtils on each
     * call.
     */
    inline fun <reified Q : Any> getInstance(): Q = getInstance(Q::class.java, urlUtils.apiUrl, deviceUserId)

    /**
     * A getter, so each access calls getInstance again.
     */
    val apiEndPoint: CoreApiApp
        get() = getInstance(CoreApiApp::class.java, urlUtils.apiUrl, deviceUserId)

}
