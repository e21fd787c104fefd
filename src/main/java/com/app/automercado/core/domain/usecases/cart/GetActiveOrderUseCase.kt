package com.app.automercado.core.domain.usecases.cart

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ActiveOrder
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

/**
 * Caso de uso para gestionar la funcionalidad de obtener la orden activa
 * del usuario.
 *
 * Esta clase sirve como una capa de abstracción entre la lógica de la
 * ViewModel y la [CartRepository]. Su propósito es encapsular la
 * operación de obtener la orden activa y exponerla a través de la
 * inyección de dependencias, siguiendo el principio de Clean Architecture.
 *
 * @property repository La instancia inyectada del repositorio que se encarga de
 * la comunicación con el modelo.
 */
class GetActiveOrderUseCase @Inject constructor(private val repository: CartRepository) {
    /**
     * Ejecuta la operación para obtener la orden activa.
     * Este método actúa como un punto de entrada para que la ViewModel pueda
     * solicitar la orden activa sin conocer los detalles de la implementación
     * del repositorio.
     *
     * @return Un [ResponseResult] que encapsula el resultado de la operación.
     * - En caso de éxito, contiene un objeto [ActiveOrder].
     * - En caso de error, contiene un `String` con el mensaje de fallo.
     */
    suspend operator fun invoke(): ResponseResult<ActiveOrder, String> = repository.getActiveOrder()
}
