/*
 * Builds Room migrations that move a database up one schema version at a time. A caller passes the
 * current version to buildLegacyMigration and gets back one of two things: the hand-written step
 * from version 1 to 2, or, for any other version, a step that runs no SQL. The hand-written step
 * overwrites the options column of one menu_page row per language with a fixed JSON array of
 * submenu entries. The only state kept across calls is the single MIGRATION_1_2 instance in the
 * companion object.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The class adds no fields. Its one member is the override below, which picks a migration for a
 * given starting version.
 */
class LegacyMigrations : CustomMigrations() {
    /**
     * Each call returns exactly one migration, from dbVersion to dbVersion + 1, so crossing
     * several versions takes one call per step. For example, dbVersion 1 yields MIGRATION_1_2,
     * while dbVersion 4 yields a new Migration(4, 5).
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        // The when switches on endVersion, not dbVersion, so the branch keyed 2 matches a start of
        // version 1. A new hand-written step starting at version N belongs in a branch keyed N +
        // 1.
        val endVersion = dbVersion + 1
        return when (endVersion) {
            2 -> MIGRATION_1_2
            else -> object : Migration(dbVersion, endVersion) {
                // This fallback runs no statements, so stepping through such a version leaves the
                // schema and rows unchanged. A fresh object is created on every call, unlike the
                // shared MIGRATION_1_2.
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
        }
    }

    /**
     * Because the step lives in the companion object, every LegacyMigrations instance returns the
     * same Migration object for version 1.
     */
    companion object {
        /**
         * The versions here are 1 and 2, matching the branch keyed 2 above. If one is changed
         * without the other, the returned step no longer covers the versions that were asked for.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Each execSQL replaces the whole options value rather than merging into it, so
            // entries missing from the new JSON are gone. The array sits inside an SQL string
            // literal, so any apostrophe in a title must be written as '' or the statement fails.
            // In the WHERE clause, "slug" and "language" name columns. The right-hand values match
            // no column, so SQLite reads them as string literals. A slug and language pair that
            // matches no row updates zero rows without an error.
            override fun migrate(database: SupportSQLiteDatabase) {

                // GENERAL INFORMATION
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "383",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Travel Advice",
        "shortTitle": "Travel Advice",
        "slug": "travel-advice",
        "options": null
      },
      {
        "id": "388",
        "order": "300",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Climate",
        "shortTitle": "Climate",
        "slug": "climate",
        "options": null
      },
      {
        "id": "387",
        "order": "350",
        "iconClass": "a-icon--best",
        "title": "Health Insurance",
        "shortTitle": "Health Insurance",
        "slug": "health-insurance",
        "options": null
      },
      {
        "id": "386",
        "order": "500",
        "iconClass": "a-icon--pound",
        "title": "Currency",
        "shortTitle": "Currency",
        "slug": "currency",
        "options": null
      },
      {
        "id": "390",
        "order": "550",
        "iconClass": "a-icon--wallet",
        "title": "Prices",
        "shortTitle": "Prices",
        "slug": "prices",
        "options": null
      },
      {
        "id": "384",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Public Holidays",
        "shortTitle": "Public Holidays",
        "slug": "public-holidays",
        "options": null
      },
      {
        "id": "379",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "History",
        "shortTitle": "History",
        "slug": "history",
        "options": null
      },
      {
        "id": "368",
        "order": "650",
        "iconClass": "a-icon--best",
        "title": "Areas and neighbourhoods",
        "shortTitle": "Areas and neighbourhoods",
        "slug": "areas",
        "options": null
      }
    ]' WHERE "slug"="general-information" AND "language"="en";""")

                // This is the Spanish row. Unlike the English list, this one and the three below
                // include id 389 and leave out id 387. Order values are strings, and the arrays
                // are not sorted by them: id 379 has order "300", the same as id 388, yet it comes
                // after id 384 with "600".
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "383",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentación necesaria",
        "shortTitle": "Documentación necesaria",
        "slug": "documentacion-necesaria",
        "options": null
      },
      {
        "id": "389",
        "order": "200",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "388",
        "order": "300",
        "iconClass": "a-icon--cloudy-sun",
        "title": "El tiempo",
        "shortTitle": "El tiempo",
        "slug": "el-tiempo",
        "options": null
      },
      {
        "id": "386",
        "order": "500",
        "iconClass": "a-icon--pound",
        "title": "Moneda",
        "shortTitle": "Moneda",
        "slug": "moneda",
        "options": null
      },
      {
        "id": "390",
        "order": "550",
        "iconClass": "a-icon--wallet",
        "title": "Precios",
        "shortTitle": "Precios",
        "slug": "precios",
        "options": null
      },
      {
        "id": "384",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Días festivos",
        "shortTitle": "Días festivos",
        "slug": "dias-festivos",
        "options": null
      },
      {
        "id": "379",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Historia",
        "shortTitle": "Historia",
        "slug": "historia",
        "options": null
      },
      {
        "id": "368",
        "order": "650",
        "iconClass": "a-icon--best",
        "title": "Distritos y zonas",
        "shortTitle": "Distritos y zonas",
        "slug": "distritos",
        "options": null
      }
    ]' WHERE "slug"="informacion-general" AND "language"="es";""")


                // This is the French row, keyed by the slug informations-pratiques. The parent
                // slug and every entry slug are localised, so each WHERE clause depends on the
                // exact slug stored for that language rather than on a shared key.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "383",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentation nécessaire",
        "shortTitle": "Documentation nécessaire",
        "slug": "documentation-necessaire",
        "options": null
      },
      {
        "id": "389",
        "order": "200",
        "iconClass": "a-icon--lang",
        "title": "Langue",
        "shortTitle": "Langue",
        "slug": "langue",
        "options": null
      },
      {
        "id": "388",
        "order": "300",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Le temps",
        "shortTitle": "Le temps",
        "slug": "le-temps",
        "options": null
      },
      {
        "id": "386",
        "order": "500",
        "iconClass": "a-icon--pound",
        "title": "Monnaie",
        "shortTitle": "Monnaie",
        "slug": "monnaie",
        "options": null
      },
      {
        "id": "390",
        "order": "550",
        "iconClass": "a-icon--wallet",
        "title": "Prix",
        "shortTitle": "Prix",
        "slug": "prix",
        "options": null
      },
      {
        "id": "384",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Jours fériés",
        "shortTitle": "Jours fériés",
        "slug": "jours-feries",
        "options": null
      },
      {
        "id": "379",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Histoire",
        "shortTitle": "Histoire",
        "slug": "histoire",
        "options": null
      },
      {
        "id": "368",
        "order": "650",
        "iconClass": "a-icon--best",
        "title": "Quartiers de Londres",
        "shortTitle": "Quartiers de Londres",
        "slug": "arrondissements",
        "options": null
      }
    ]' WHERE "slug"="informations-pratiques" AND "language"="fr";""")

                // This is the Italian row. Across the five lists, the id and iconClass of an entry
                // stay the same, for example 386 with a-icon--pound, while title and slug change
                // per language. Here the title "Valuta" is paired with the slug "moneta".
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "383",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentazione necessaria",
        "shortTitle": "Documentazione necessaria",
        "slug": "documentazione-necessaria",
        "options": null
      },
      {
        "id": "389",
        "order": "200",
        "iconClass": "a-icon--lang",
        "title": "Lingua",
        "shortTitle": "Lingua",
        "slug": "lingua",
        "options": null
      },
      {
        "id": "388",
        "order": "300",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Il tempo",
        "shortTitle": "Il tempo",
        "slug": "il-tempo",
        "options": null
      },
      {
        "id": "386",
        "order": "500",
        "iconClass": "a-icon--pound",
        "title": "Valuta",
        "shortTitle": "Valuta",
        "slug": "moneta",
        "options": null
      },
      {
        "id": "390",
        "order": "550",
        "iconClass": "a-icon--wallet",
        "title": "Prezzi",
        "shortTitle": "Prezzi",
        "slug": "prezzi",
        "options": null
      },
      {
        "id": "384",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Giorni festivi",
        "shortTitle": "Giorni festivi",
        "slug": "giorni-festivi",
        "options": null
      },
      {
        "id": "379",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Storia",
        "shortTitle": "Storia",
        "slug": "storia",
        "options": null
      },
      {
        "id": "368",
        "order": "650",
        "iconClass": "a-icon--best",
        "title": "Distretti e zone",
        "shortTitle": "Distretti e zone",
        "slug": "distretti-e-zone",
        "options": null
      }
    ]' WHERE "slug"="informazioni-generali" AND "language"="it";""")

                // This is the Portuguese row, the last of five. The statements run in the order
                // written, but each one targets a different language value, so reordering them
                // does not change the result. Adding an entry for every language means editing all
                // five arrays.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "383",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentação necessária",
        "shortTitle": "Documentação necessária",
        "slug": "documentos",
        "options": null
      },
      {
        "id": "389",
        "order": "200",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "388",
        "order": "300",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Tempo",
        "shortTitle": "Tempo",
        "slug": "tempo",
        "options": null
      },
      {
        "id": "386",
        "order": "500",
        "iconClass": "a-icon--pound",
        "title": "Moeda",
        "shortTitle": "Moeda",
        "slug": "moeda",
        "options": null
      },
      {
        "id": "390",
        "order": "550",
        "iconClass": "a-icon--wallet",
        "title": "Preços",
        "shortTitle": "Preços",
        "slug": "precos",
        "options": null
      },
      {
        "id": "384",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Feriados",
        "shortTitle": "Feriados",
        "slug": "feriados",
        "options": null
      },
      {
        "id": "379",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "História",
        "shortTitle": "História",
        "slug": "historia",
        "options": null
      },
      {
        "id": "368",
        "order": "650",
        "iconClass": "a-icon--best",
        "title": "Distritos e zonas",
        "shortTitle": "Distritos e zonas",
        "slug": "distritos",
        "options": null
      }
    ]' WHERE "slug"="informacao-geral" AND "language"="pt";""")
            }

        }

    }
}
