package com.braririo.app.commons

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import java.util.Locale

object languageUtils {

    private val supportedLanguages = SupportedLanguagesImpl()

    /**
     * The device language when the app supports it, else the app's default language; read on
     * every access.
     */
    val currentLanguage: String
        get() {
            // Only the language part of the locale counts, lowercased, so Italy and Italian in
            // capitals both give "it".
            val language = Locale.getDefault().language.lowercase()
            return if (language in supportedLanguages.getSupportedLanguages()) language
            else supportedLanguages.getDefaultLanguage()
        }
}
