package com.app.automercado.core.domain.usecases.cart

import com.app.automercado.core.data.models.ActiveOrder
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * Caso de uso para gestionar la funcionalidad de obtener un flujo reactivo
 * de la orden activa.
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
class GetActiveOrderStreamUseCase @Inject constructor(private val repository: CartRepository) {
    /**
     * Ejecuta la operación para obtener el flujo reactivo de la orden activa.
     * La ViewModel invoca este método para suscribirse a los cambios en la data,
     * permitiéndole reaccionar en tiempo real cuando el estado de la orden
     * se actualice.
     *
     * @return Un `SharedFlow<ActiveOrder>` que emite el objeto [ActiveOrder]
     * más reciente y notifica cualquier cambio posterior.
     */
    operator fun invoke(): SharedFlow<ActiveOrder> = repository.activeOrderStream
}
