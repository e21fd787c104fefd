/*
 * Serializes the given user with toJson and saves that string under the "AUTHENTICATED_USER" key
 * through the injected preferences repository.
 */
package com.app.automercado.core.domain.usecases.preferences

import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.PreferencesRepository

import javax.inject.Inject

class SetAuthenticatedUserUseCase @Inject constructor(
    private val repository: PreferencesRepository
) {
    operator fun invoke(user: User) {
        repository.setStringPreference("AUTHENTICATED_USER", user.toJson())
    }
}
