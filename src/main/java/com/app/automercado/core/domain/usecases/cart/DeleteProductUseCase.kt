package com.app.automercado.core.domain.usecases.cart

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

/**
 * Caso de uso para gestionar la funcionalidad de eliminar un producto del
 * carrito de compras.
 *
 * Esta clase sirve como una capa de abstracción entre la lógica de la
 * interfaz de usuario y la fuente de datos ([CartRepository]). Su
 * objetivo es encapsular la operación de eliminar un producto y exponerla
 * de una forma segura y clara a través de la inyección de dependencias.
 *
 * @property repository La instancia inyectada del repositorio que gestiona
 * los datos del carrito.
 */
class DeleteProductUseCase @Inject constructor(private val repository: CartRepository) {
    /**
     * Ejecuta la operación para eliminar un producto del carrito.
     * Este método actúa como un punto de entrada (o "invocador") para la
     * ViewModel, haciendo que la llamada a la operación sea más fluida y legible.
     *
     * @param product El objeto [Product] que se desea eliminar del carrito.
     *
     * @return Un [ResponseResult] que encapsula el resultado de la operación.
     * - En caso de éxito, contiene un `Boolean`.
     * - En caso de error, contiene un `String` con el mensaje de fallo.
     */
    suspend operator fun invoke(product: Product): ResponseResult<Boolean, String> = repository.deleteProduct(product)
}
