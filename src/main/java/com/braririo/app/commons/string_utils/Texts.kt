/*
 * Groups string constants by language in the companion objects of nested interfaces, so callers
 * read them as Texts.ES.CITY_NAME without creating instances. Each language has a city slug, a
 * guide site root and an activities path on that site. Default holds slug-style search terms.
 */
package com.braririo.app.commons.string_utils

interface Texts {

    interface ES {
        companion object {
            /**
             * Lower-case slug that getUrlActivities uses unchanged as the last URL segment.
             */
            const val CITY_NAME = "londres"
            const val GUIDE_URL = "https://www.guide-es.example"
            /**
             * Has no trailing slash, because CityTextsImpl adds the '/' before the city name.
             */
            const val ACTIVITIES_URL = "https://www.guide-es.example/actividades"
        }
    }

    interface PT {
        companion object {
            const val CITY_NAME = "londres"
            const val GUIDE_URL = "https://www.guide-pt.example"
            const val ACTIVITIES_URL = "https://www.guide-pt.example/atividades"
        }
    }

    interface EN {
        companion object {
            const val CITY_NAME = "london"
            const val GUIDE_URL = "https://www.guide-en.example"
            const val ACTIVITIES_URL = "https://www.guide-en.example/activities"

        }
    }

    interface FR {
        companion object {
            const val CITY_NAME = "londres"
            const val GUIDE_URL = "https://www.guide-fr.example"
            const val ACTIVITIES_URL = "https://www.guide-fr.example/activites"

        }
    }

    interface IT {
        companion object {
            const val CITY_NAME = "londra"
            const val GUIDE_URL = "https://www.guide-it.example"
            const val ACTIVITIES_URL = "https://www.guide-it.example/attivita"
        }
    }

    interface Default {
        companion object {
            /**
             * Not tied to any language, so the same values are returned whatever the current
             * language is.
             */
            const val CITY_NAME_SEARCH = "londres"
            const val COUNTRY_NAME_SEARCH = "reino-unido"
        }
    }
}
