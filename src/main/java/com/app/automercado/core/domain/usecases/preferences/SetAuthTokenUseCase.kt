/*
 * Stores the given token, which may be null, under the "ACCESS_TOKEN" key through the injected
 * preferences repository.
 */
package com.app.automercado.core.domain.usecases.preferences

import com.app.automercado.core.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SetAuthTokenUseCase @Inject constructor(
    private val repository: PreferencesRepository
) {
    operator fun invoke(token: String?) {
        repository.setStringPreference("ACCESS_TOKEN", token)
    }
}
