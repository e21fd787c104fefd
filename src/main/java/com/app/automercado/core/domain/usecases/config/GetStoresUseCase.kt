package com.app.automercado.core.domain.usecases.config

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.domain.repositories.ConfigRepository
import javax.inject.Inject

class GetStoresUseCase @Inject constructor(
    private val repository: ConfigRepository
) {
    suspend operator fun invoke(): ResponseResult<List<Store>, String> {
        // Usa las tiendas ya guardadas si existen; si no, las solicita al repositorio
        val storesRoom = repository.stores

        // A non-empty stored list is returned without a network call. An empty list always
        // triggers a fetch.
        if (storesRoom.isNotEmpty()) {
            return ResponseResult.Success(storesRoom)
        }

        // The repository result, success or error, is passed through as is.
        return repository.getStores()
    }
}
