package com.app.automercado.core.domain.usecases.cart

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

/**
 * Caso de uso para gestionar la funcionalidad de agregar o actualizar un
 * producto en el carrito de compras.
 *
 * Esta clase sirve como una capa de abstracción entre la lógica de la
 * interfaz de usuario y la fuente de datos ([CartRepository]). Su
 * objetivo es encapsular la operación de agregar un producto y exponerla
 * de una forma segura y clara a través de la inyección de dependencias.
 *
 * @property repository La instancia inyectada del repositorio que gestiona
 * los datos del carrito.
 */
class AddProductUseCase @Inject constructor(
    private val repository: CartRepository
) {
    /**
     * Ejecuta la operación para agregar o actualizar un producto en el carrito.
     * Este método actúa como un punto de entrada (o "invocador") para la
     * ViewModel, haciendo que la llamada a la operación sea más fluida y legible.
     *
     * @param product El objeto [Product] que se desea agregar al carrito.
     * @param productId Un identificador opcional del producto.
     * @param quantity La cantidad opcional del producto a agregar.
     *
     * @return Un [ResponseResult] que encapsula el resultado de la operación.
     * - En caso de éxito, contiene el objeto [Product].
     * - En caso de error, contiene un `String` con el mensaje de fallo.
     */
    suspend operator fun invoke(product: Product, productId: String? = null, quantity: Float? = null): ResponseResult<Product, String> =
        repository.addProduct(product, productId, quantity)
}
