package com.app.automercado.features.profile.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository
import javax.inject.Inject

/**
 * Caso de uso para eliminar una cuenta de usuario.
 *
 * Esta clase se encarga de eliminar la cuenta del usuario utilizando el repositorio de autenticación proporcionado.
 *
 * @property repository Repositorio de autenticación utilizado para eliminar la cuenta.
 */
class DeleteAccountUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    /**
     * The reason is passed to the repository unchanged. Success or an Exception comes back as
     * returned, with no retry or mapping here.
     */
    suspend operator fun invoke(reason: String): ResponseResult<Boolean, Exception> {
        return repository.deleteAccount(reason)
    }
}
