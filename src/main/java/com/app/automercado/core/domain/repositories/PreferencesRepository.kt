/*
 * Stores and reads nullable string preferences under string keys.
 */
package com.app.automercado.core.domain.repositories

interface PreferencesRepository {
    fun setStringPreference(key: String, value: String?)

    fun getStringPreference(key: String): String?
}
