/*
 * Checks that Robolectric starts App and that its component returns the build's constants. It also
 * checks that locale() follows later changes to the default locale, in language_country form.
 */
package com.braririo.app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * The locale is saved before any test changes it and restored after each test, so that later
     * tests see the same default.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun hostStartsAppWhoseComponentGivesTheBuildConstants() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component

        assertEquals(app.getString(R.string.key_sentry), component.sentryKey())
        assertEquals("prod", component.environment())
        assertEquals("google", component.mobileServices())
        assertEquals(BuildConfig.APPLICATION_ID, component.packageName())
        assertEquals(BuildConfig.VERSION_CODE, component.versionCode())
        assertEquals(BuildConfig.VERSION_NAME, component.versionName())

        // The component was built before this change, yet locale() gives "it_IT", so the value is
        // read on each call.
        Locale.setDefault(Locale.ITALY)
        assertEquals("it_IT", component.locale())
        Locale.setDefault(Locale.FRANCE)
        assertEquals("fr_FR", component.locale())
    }
}
