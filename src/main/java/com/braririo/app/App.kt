/*
 * Sets up, at each process start, the dependency component, an API manager that tags requests with
 * a per-install id and the package name, and the Room database with its version migrations. The
 * component is built first because the API manager reads the package name from it.
 */
package com.braririo.app

import android.app.Application
import androidx.room.Room
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.data.db.LegacyMigrations
import java.util.UUID

class App : Application() {

    lateinit var component: AppComponent
        private set

    @Suppress("DEPRECATION")
    lateinit var apiManager: ApiManagerImpl
        private set

    lateinit var database: AppDatabase
        private set

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        // This must come before the next line, which reads packageName() from the component.
        component = DaggerAppComponent.factory().create(this)
        apiManager = ApiManagerImpl(deviceUserId(), component.packageName())
        // Building does not open the file, so the migrations run on first access, such as
        // openHelper.writableDatabase.
        database = Room.databaseBuilder(this, AppDatabase::class.java, AppDatabase.NAME)
            .addMigrations(*LegacyMigrations().buildMigrations(AppDatabase.VERSION))
            .build()
    }

    /** A random id made at the first start and kept for the install. */
    private fun deviceUserId(): String {
        // The first call stores a new UUID, and later starts read it back, so the id stays the
        // same until app data is cleared.
        val preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE)
        return preferences.getString(KEY_DEVICE_USER_ID, null)
            ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_DEVICE_USER_ID, it).apply()
            }
    }

    private companion object {
        const val PREFERENCES = "app"
        const val KEY_DEVICE_USER_ID = "device_user_id"
    }
}
