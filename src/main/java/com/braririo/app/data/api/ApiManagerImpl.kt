package com.braririo.app.data.api

import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

/**
 * Deprecated; the user agent string repeats the version and package from CommonModule and must
 * change with them.
 */
@Deprecated(message = "Remove")
class ApiManagerImpl(val deviceUserId: String, val appPackageName: String) :
    CoreApiManagerImpl(false,
        "braririo-android-app/5.4.7-build.1407/com.braririo.londres",
        deviceUserId, appPackageName
    ) {

    /**
     * Reified overload so callers write getInstance<T>() without passing a Class.
     */
    inline fun <reified Q : Any> getInstance(): Q = getInstance(Q::class.java, urlUtils.apiUrl, deviceUserId)

    val apiEndPoint: CoreApiApp
        get() = getInstance(CoreApiApp::class.java, urlUtils.apiUrl, deviceUserId)

}
