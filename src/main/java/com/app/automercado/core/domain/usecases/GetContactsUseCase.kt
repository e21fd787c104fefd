/*
 * Wraps the contact repository's suspending getAll as an invokable use case and returns its result
 * unchanged.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.ContactRepository
import javax.inject.Inject

class GetContactsUseCase @Inject constructor(private val repository: ContactRepository) {
    suspend operator fun invoke() = repository.getAll()
}
