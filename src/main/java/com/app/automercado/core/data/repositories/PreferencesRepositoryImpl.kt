/*
 * Stores and reads nullable strings in a private SharedPreferences file named after the app_name
 * string resource, opened once per repository instance.
 */
package com.app.automercado.core.data.repositories

import android.content.Context
import com.app.automercado.R
import com.app.automercado.core.domain.repositories.PreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreferencesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferencesRepository {
    private val sharedPreferences = context.getSharedPreferences(
        context.getString(R.string.app_name),
        Context.MODE_PRIVATE
    )

    override fun setStringPreference(key: String, value: String?) {
        val edit = sharedPreferences.edit()
        edit.putString(key, value)
        // apply() commits in memory at once and writes to disk in the background; passing a null
        // value removes the key.
        edit.apply()
    }

    override fun getStringPreference(key: String): String? {
        // Returns null when the key has never been set.
        return sharedPreferences.getString(key, null)
    }
}
