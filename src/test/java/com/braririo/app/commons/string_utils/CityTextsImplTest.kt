/*
 * Checks CityTextsImpl's per-language city name, guide URL and activities URL, and that languages
 * it lacks fall back to English. It also checks that the current values follow
 * Locale.getDefault().
 */
package com.braririo.app.commons.string_utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class CityTextsImplTest {

    private val cityTexts = CityTextsImpl()
    /**
     * The locale is captured at construction and put back after each test, because the second test
     * changes the process-wide default.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun assertTexts(language: String, cityName: String, guideUrl: String, activitiesUrl: String) {
        assertEquals(cityName, cityTexts.getCityName(language))
        assertEquals(guideUrl, cityTexts.getUrlCity(language))
        // The activities URL is the language's base plus "/" and the city name; for example, "it"
        // gives Texts.IT.ACTIVITIES_URL + "/londra".
        assertEquals("$activitiesUrl/$cityName", cityTexts.getUrlActivities(language))
    }

    private fun assertCurrentTexts(cityName: String, guideUrl: String, activitiesUrl: String) {
        assertEquals(cityName, cityTexts.currentCityName)
        assertEquals(guideUrl, cityTexts.currentUrlCity)
        assertEquals("$activitiesUrl/$cityName", cityTexts.currentUrlActivities)
    }

    @Test
    fun eachLanguageGivesItsTextsAndOthersFallBackToEnglish() {
        assertTexts("es", "londres", Texts.ES.GUIDE_URL, Texts.ES.ACTIVITIES_URL)
        assertTexts("it", "londra", Texts.IT.GUIDE_URL, Texts.IT.ACTIVITIES_URL)
        assertTexts("pt", "londres", Texts.PT.GUIDE_URL, Texts.PT.ACTIVITIES_URL)
        assertTexts("fr", "londres", Texts.FR.GUIDE_URL, Texts.FR.ACTIVITIES_URL)
        assertTexts("en", "london", Texts.EN.GUIDE_URL, Texts.EN.ACTIVITIES_URL)
        // Uppercase "IT" still gives the Italian texts, so the language is matched without regard
        // to case. The empty string and "de" both fall back to English.
        assertTexts("IT", "londra", Texts.IT.GUIDE_URL, Texts.IT.ACTIVITIES_URL)
        assertTexts("", "london", Texts.EN.GUIDE_URL, Texts.EN.ACTIVITIES_URL)
        assertTexts("de", "london", Texts.EN.GUIDE_URL, Texts.EN.ACTIVITIES_URL)
    }

    @Test
    fun currentTextsFollowTheDeviceLanguage() {
        Locale.setDefault(Locale.ITALY)
        assertCurrentTexts("londra", Texts.IT.GUIDE_URL, Texts.IT.ACTIVITIES_URL)
        Locale.setDefault(Locale.FRANCE)
        assertCurrentTexts("londres", Texts.FR.GUIDE_URL, Texts.FR.ACTIVITIES_URL)
        Locale.setDefault(Locale.GERMANY)
        // Germany has no texts of its own, so the current values fall back to English.
        assertCurrentTexts("london", Texts.EN.GUIDE_URL, Texts.EN.ACTIVITIES_URL)

        // With the German locale still set, the default activities URL is the English one, while
        // the default search names are "londres" and "reino-unido".
        assertEquals("${Texts.EN.ACTIVITIES_URL}/london", cityTexts.defaultUrlActivities)
        assertEquals("londres", cityTexts.defaultCityNameSearch)
        assertEquals("reino-unido", cityTexts.defaultCountryNameSearch)
    }
}
