package com.braririo.core_base.commons.language

/**
 * Base of an app's language set: the codes it supports and the language and country it falls
 * back to.
 */
abstract class CoreSupportedLanguagesImpl {

    /**
     * Codes are compared with lowercased device languages, so list them in lowercase.
     */
    abstract fun getSupportedLanguages(): List<String>

    abstract fun getDefaultLanguage(): String

    abstract fun getDefaultCountry(): String
}
