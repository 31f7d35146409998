/*
 * Supplies Hilt with plain values: the device locale string, a Sentry key read from app resources,
 * and flavor, package and version values copied from BuildConfig. Each provider is stateless and
 * is called wherever a matching @Named qualifier is injected. The package name is the only
 * unqualified String binding.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Named

/**
 * Hilt module providing build-time constants, taken from BuildConfig.
 */
@Module
object CommonModule {

    @Named("locale")
    @Provides
    fun providesLocale(): String {
        // Read on each call, so the value follows the default locale at injection time, in the
        // underscore form such as en_GB.
        return Locale.getDefault().toString()
    }

    @Named("sentryKey")
    @Provides
    fun providesSentryKey(@ApplicationContext context: Context): String {

        return context.string(R.string.key_sentry)
    }

    @Named("environment")
    @Provides
    fun providesEnvironment(): String {
        return BuildConfig.FLAVOR_environment
    }

    @Named("mobileServices")
    @Provides
    fun providesMobileServices(): String {
        return BuildConfig.FLAVOR_mobileServices
    }

    @Provides
    fun providesPackageName(): String {
        return BuildConfig.APPLICATION_ID
    }

    @Named("versionCode")
    @Provides
    fun providesVersionCode(): Int {
        return BuildConfig.VERSION_CODE
    }

    @Named("versionName")
    @Provides
    fun providesVersionName(): String {
        return BuildConfig.VERSION_NAME
    }
}
