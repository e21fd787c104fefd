package com.app.automercado.core.domain.usecases.cart

import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * Caso de uso para gestionar la funcionalidad de obtener un flujo reactivo
 * del carrito de compras.
 *
 * Esta clase actúa como una capa de abstracción entre la ViewModel y la
 * [CartRepository]. Su propósito es encapsular la lógica de acceso a la data
 * stream, de modo que la capa de presentación se mantenga desacoplada de las
 * fuentes de datos. Siguiendo el principio de responsabilidad única, solo
 * se encarga de esta operación específica.
 *
 * @property repository La instancia inyectada del repositorio que gestiona
 * la comunicación de datos con el modelo.
 */
class GetCartStreamUseCase @Inject constructor(private val repository: CartRepository) {
    /**
     * Ejecuta la operación para obtener el flujo reactivo del carrito.
     * La ViewModel invoca este método para suscribirse a los cambios en la data,
     * permitiéndole reaccionar en tiempo real cuando el estado del carrito
     * se actualice.
     *
     * @return Un `SharedFlow<Cart>` que emite el objeto [Cart] más reciente
     * y notifica cualquier cambio posterior.
     */
    operator fun invoke(): SharedFlow<Cart?> = repository.cartStream
}
