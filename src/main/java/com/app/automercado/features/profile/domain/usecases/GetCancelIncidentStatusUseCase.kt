package com.app.automercado.features.profile.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository
import javax.inject.Inject

/**
 * Caso de uso para obtener el estado del incidente de cancelación.
 *
 * Esta clase se encarga de consultar el repositorio de autenticación y obtener el estado del incidente de cancelación.
 *
 * @property repository Repositorio de autenticación utilizado para consultar el estado del incidente de cancelación.
 */

class GetCancelIncidentStatusUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    /**
     * Unlike the other profile use cases, the error side here is a String message, not an
     * Exception. Callers must handle the two differently.
     */
    suspend operator fun invoke(): ResponseResult<Boolean, String> {
        return repository.getCancelIncidentStatus()
    }
}
