/*
 * The Room database holding the menu_page table. Its VERSION also sets how many migration steps
 * App requests.
 */
package com.braririo.app.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [MenuPage::class], version = AppDatabase.VERSION, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val NAME = "braririo.db"
        const val VERSION = 3
    }
}
