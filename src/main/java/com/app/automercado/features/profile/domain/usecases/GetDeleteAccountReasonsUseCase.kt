package com.app.automercado.features.profile.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.domain.repositories.AuthRepository
import javax.inject.Inject

/**
 * Caso de uso para obtener las razones por las cuales un usuario podría eliminar su cuenta.
 *
 * Esta clase se encarga de consultar el repositorio de autenticación y obtener una lista de razones
 * por las cuales un usuario podría eliminar su cuenta.
 *
 * @param repository Repositorio de autenticación utilizado para consultar las razones de eliminación de cuenta.
 */

class GetDeleteAccountReasonsUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    /**
     * The reasons come back exactly as the repository returns them: no sorting, filtering or
     * special handling of an empty list. Failures arrive as an Exception.
     */
    suspend operator fun invoke(): ResponseResult<List<BasicObject>, Exception> {
        return repository.getDeleteAccountReasons()
    }
}
