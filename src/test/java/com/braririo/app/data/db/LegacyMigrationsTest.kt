/*
 * Writes a version-1 menu_page table by hand at the file Room uses. It then opens app.database, so
 * Room migrates the table to AppDatabase.VERSION, and checks that each language's information page
 * has rewritten options.
 */
package com.braririo.app.data.db

import android.database.sqlite.SQLiteDatabase
import com.braririo.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyMigrationsTest {

    /**
     * This maps each language to the slug of its information page, and each of these rows is
     * expected to be rewritten.
     */
    private val pages = mapOf(
        "en" to "general-information",
        "es" to "informacion-general",
        "fr" to "informations-pratiques",
        "it" to "informazioni-generali",
        "pt" to "informacao-geral"
    )

    @Test
    fun versionOneDatabaseOpensAtItsVersionWithEachInformationPageRewritten() {
        val app = RuntimeEnvironment.getApplication() as App
        // The file has to exist before app.database is first opened, since Room migrates only when
        // it opens the file.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(AppDatabase.NAME), null).use { old ->
            old.execSQL(
                "CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT, " +
                    "PRIMARY KEY(slug, language))"
            )
            (pages.toList() + ("es" to "general-information")).forEach { (language, slug) ->
                old.execSQL("INSERT INTO menu_page VALUES (?, ?, '[]')", arrayOf(slug, language))
            }
            // This sets SQLite's user_version to 1, so Room runs every step from version 1 up to
            // the current one.
            old.version = 1
        }

        val database = app.database.openHelper.writableDatabase
        assertEquals(AppDatabase.VERSION, database.version)
        // Each options value is keyed as "language/slug", for example "en/general-information".
        val options = database.query("SELECT language, slug, options FROM menu_page").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .associate { "${it.getString(0)}/${it.getString(1)}" to it.getString(2) }
        }
        val en = options.getValue("en/general-information")
        assertTrue(en.contains("\"id\": \"387\"") && en.contains("\"Health Insurance\""))
        // The English page must contain one entry and must not contain another.
        assertFalse(en.contains("\"389\""))
        assertTrue(options.getValue("es/informacion-general").contains("\"slug\": \"moneda\""))
        assertTrue(options.getValue("fr/informations-pratiques").contains("\"slug\": \"monnaie\""))
        assertTrue(options.getValue("it/informazioni-generali").contains("\"slug\": \"moneta\""))
        assertTrue(options.getValue("pt/informacao-geral").contains("\"slug\": \"moeda\""))
        // The unmatched "es/general-information" row keeps its original options.
        assertEquals("[]", options.getValue("es/general-information"))
    }
}
