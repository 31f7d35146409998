package com.braririo.app.data.db

import androidx.room.migration.Migration

/**
 * Builds Room migrations one version step at a time.
 */
abstract class CustomMigrations {

    /**
     * Called with each start version, e.g. 1 and 2 for toVersion 3; toVersion 1 gives none.
     */
    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /** The migrations for every step from version 1 up to [toVersion]. */
    fun buildMigrations(toVersion: Int): Array<Migration> =
        (1 until toVersion).map { buildLegacyMigration(it) }.toTypedArray()
}
