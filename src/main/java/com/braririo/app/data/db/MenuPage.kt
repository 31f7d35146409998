package com.braririo.app.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A menu page of one language; options holds its submenu entries as a JSON array. */
@Entity(tableName = "menu_page", primaryKeys = ["slug", "language"])
class MenuPage(
    @ColumnInfo(name = "slug") val slug: String,
    @ColumnInfo(name = "language") val language: String,
    @ColumnInfo(name = "options") val options: String?
)
