/*
 * Fixes the app's language set to five codes, with English and GB as the fallback language and
 * country.
 */
package com.braririo.app.commons.language_utils

import com.braririo.core_base.commons.language.CoreSupportedLanguagesImpl

class SupportedLanguagesImpl : CoreSupportedLanguagesImpl() {

    override fun getSupportedLanguages(): List<String> =
        listOf("en", "es", "fr", "it", "pt")

    override fun getDefaultLanguage(): String =
        "en"

    override fun getDefaultCountry(): String = "GB"
}
