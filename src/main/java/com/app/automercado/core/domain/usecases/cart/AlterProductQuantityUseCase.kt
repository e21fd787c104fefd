package com.app.automercado.core.domain.usecases.cart

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

/**
 * Caso de uso para gestionar la funcionalidad de modificar la cantidad de un
 * producto en el carrito de compras.
 *
 * Esta clase actúa como una capa de abstracción entre la lógica de la UI
 * [ViewModel] y la [CartRepository]. Su responsabilidad es encapsular la
 * operación de modificación de cantidades y exponerla de forma segura a
 * través de la inyección de dependencias.
 *
 * @property repository La instancia inyectada del repositorio que actualiza
 * las cantidades de los productos.
 * @property deleteProductFromCart Caso de uso para eliminar el producto del carrito.
 */
class AlterProductQuantityUseCase @Inject constructor(
    private val repository: CartRepository,
    private val deleteProductFromCart: DeleteProductFromCartUseCase

) {
    /**
     * Ejecuta la operación para modificar la cantidad de un producto en el carrito.
     * El nombre `invoke` permite que la clase se llame como una función.
     *
     * @param product El objeto [Product] cuya cantidad se desea actualizar.
     *
     * @return Un [ResponseResult] que encapsula el resultado de la operación.
     * - En caso de éxito, contiene el objeto [Product] con los datos actualizados.
     * - En caso de error, contiene un `String` con el mensaje de fallo.
     */
    suspend operator fun invoke(product: Product): ResponseResult<Product, String> {

        // Only a deletable product that already has an order detail id is removed. A deletable
        // product without that id falls through to the quantity update below.
        if (product.deletable && product.orderDetail?.salesOrderDetailId != null) {
            // Si el producto es eliminable y ya está en la orden, eliminarlo directamente
            val result = deleteProductFromCart(product)
            // A delete returns only a Boolean, so success hands back the input product unchanged,
            // not data from the repository.
            return when (result) {
                is ResponseResult.Success -> ResponseResult.Success(product)
                is ResponseResult.Error -> ResponseResult.Error(result.rawResponse)
            }
        }

        // En los demás casos, actualizar la cantidad
        val result = repository.alterProductQuantity(product = product)
        // Success carries the product returned by the repository, which may differ from the one
        // passed in.
        return when (result) {
            is ResponseResult.Success -> ResponseResult.Success(result.data)
            is ResponseResult.Error -> ResponseResult.Error(result.rawResponse)
        }
    }
}
