package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.cart.AddProductUseCase
import com.app.automercado.core.domain.usecases.cart.AlterProductQuantityUseCase
import com.app.automercado.core.domain.usecases.cart.DeleteProductFromCartUseCase
import com.app.automercado.core.domain.usecases.cart.DeleteProductUseCase

import javax.inject.Inject

/**
 * Caso de uso genérico para gestionar operaciones comunes a nivel de productos.
 * Este caso de uso actúa como un contenedor para múltiples operaciones relacionadas con productos
 * y abstrae la implementación concreta de cada operación.
 */
data class ProductUseCase @Inject constructor(
    val deleteProduct: DeleteProductUseCase,
    val alterProductQuantity: AlterProductQuantityUseCase,
    val increaseQuantity: IncreaseProductQuantityUseCase,
    val decreaseQuantity: DecreaseProductQuantityUseCase,
    val findProduct: FindProductUseCase,
    val addProduct: AddProductUseCase,
    val getSessionData: GetSessionDataUseCase,
    val setProductsData: SetProductsDataUseCase,
    val setProductProcessingStatus: SetProductProcessingStatusUseCase,
    val setProductDeletedStatus: SetProductDeletedStatusUseCase,
    val deleteProductFromCart: DeleteProductFromCartUseCase,
    val setProductOrderDetail: SetProductOrderDetailUseCase,
)
