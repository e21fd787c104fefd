/*
 * Wraps the collectable repository's suspending getAll as an invokable use case and returns its
 * result unchanged.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.CollectableRepository
import javax.inject.Inject

class GetCollectableUseCase @Inject constructor(private val repository: CollectableRepository) {
    suspend operator fun invoke() = repository.getAll()
}
