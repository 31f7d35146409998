/*
 * Declares per-language city name and URL lookups, then derives current values from languageUtils
 * and default values from SupportedLanguagesImpl and Texts.Default.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import com.braririo.app.commons.languageUtils

interface CityTexts {
    fun getUrlCity(language: String): String
    fun getUrlActivities(language: String): String
    fun getCityName(language: String): String

    /**
     * These are getters, so each read queries languageUtils again and picks up a language change
     * on the next access.
     */
    val currentCityName: String get() = getCityName(languageUtils.currentLanguage)
    val currentUrlCity: String get() = getUrlCity(languageUtils.currentLanguage)
    val currentUrlActivities: String get() = getUrlActivities(languageUtils.currentLanguage)

    val defaultUrlActivities: String get() = getUrlActivities(SupportedLanguagesImpl().getDefaultLanguage())
    val defaultCityNameSearch get() = Texts.Default.CITY_NAME_SEARCH
    val defaultCountryNameSearch get() = Texts.Default.COUNTRY_NAME_SEARCH
}
