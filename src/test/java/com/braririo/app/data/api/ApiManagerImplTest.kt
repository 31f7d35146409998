/*
 * Serves one canned response from a MockWebServer and points urlUtils.apiUrl at it. It then checks
 * that a service from the app's API manager calls the path under that URL and sends the user
 * agent, device user id and package name headers.
 */
package com.braririo.app.data.api

import com.braririo.app.App
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ApiManagerImplTest {

    interface PingApi {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    private val server = MockWebServer()
    /**
     * urlUtils is a process-wide object, so its value is saved here and restored after the test.
     */
    private val defaultApiUrl = urlUtils.apiUrl

    @After
    fun stopServer() {
        urlUtils.apiUrl = defaultApiUrl
        server.shutdown()
    }

    @Test
    fun requestReachesTheApiUnderApiUrlIdentifyingTheApp() {
        server.enqueue(MockResponse().setBody("pong"))
        // The app and its manager already exist at this point, so the manager has to read apiUrl
        // when getInstance builds the service. The trailing "/" lets Retrofit resolve "ping" under
        // "/v1/".
        urlUtils.apiUrl = server.url("/v1/").toString()
        val app = RuntimeEnvironment.getApplication() as App

        @Suppress("DEPRECATION")
        val apiManager = app.apiManager
        val response = apiManager.getInstance<PingApi>().ping().execute()

        assertEquals("pong", response.body()!!.string())
        val request = server.takeRequest()
        val component = app.component
        // Here the relative path "ping" joined to the base "/v1/" gives "/v1/ping".
        assertEquals("/v1/ping", request.path)
        // The expected agent has the form "braririo-android-app/<versionName>/<packageName>".
        assertEquals(
            "braririo-android-app/${component.versionName()}/${component.packageName()}",
            request.getHeader("User-Agent")
        )
        assertEquals(apiManager.deviceUserId, request.getHeader(CoreApiManagerImpl.HEADER_DEVICE_USER_ID))
        assertEquals(component.packageName(), request.getHeader(CoreApiManagerImpl.HEADER_APP_PACKAGE_NAME))
    }
}
