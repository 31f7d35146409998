/*
 * Maps a language code to the matching Texts constants after lower-casing it, so 'ES' and 'es'
 * both match. Any unlisted code, such as 'de' or a region form like 'es-ES', falls back to the
 * English constants.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl : CityTexts {
    override fun getUrlCity(language: String): String {
        return when (language.lowercase()) {
            "es" -> Texts.ES.GUIDE_URL
            "it" -> Texts.IT.GUIDE_URL
            "pt" -> Texts.PT.GUIDE_URL
            "fr" -> Texts.FR.GUIDE_URL
            else -> Texts.EN.GUIDE_URL
        }
    }

    // Activities URL followed by the localized city name
    override fun getUrlActivities(language: String): String {
        // Joins the activities root and the city slug with one slash. For example, 'it' gives the
        // Italian activities URL followed by '/londra'.
        return when (language.lowercase()) {
            "es" -> "${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}"
            "it" -> "${Texts.IT.ACTIVITIES_URL}/${Texts.IT.CITY_NAME}"
            "pt" -> "${Texts.PT.ACTIVITIES_URL}/${Texts.PT.CITY_NAME}"
            "fr" -> "${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}"
            else -> "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
        }
    }

    override fun getCityName(language: String): String {
        return when (language.lowercase()) {
            "es" -> Texts.ES.CITY_NAME
            "it" -> Texts.IT.CITY_NAME
            "pt" -> Texts.PT.CITY_NAME
            "fr" -> Texts.FR.CITY_NAME
            else -> Texts.EN.CITY_NAME
        }
    }
}
