/*
 * Groups seven cart and product use cases into one object, so a consumer can take them all as a
 * single injected dependency. The injector fills each one through the constructor, and the holder
 * adds no logic of its own.
 */
package com.app.automercado.features.cart.domain.usecases

import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase
import com.app.automercado.core.domain.usecases.cart.AlterProductQuantityUseCase
import com.app.automercado.core.domain.usecases.cart.DeleteProductUseCase
import com.app.automercado.core.domain.usecases.cart.GetCartStreamUseCase
import com.app.automercado.core.domain.usecases.product.DecreaseProductQuantityUseCase
import com.app.automercado.core.domain.usecases.product.IncreaseProductQuantityUseCase

import javax.inject.Inject

data class CartUseCase @Inject constructor(
    val deleteProduct: DeleteProductUseCase,
    val alterProductQuantity: AlterProductQuantityUseCase,
    val increaseProductQuantity: IncreaseProductQuantityUseCase,
    val decreaseProductQuantity: DecreaseProductQuantityUseCase,
    val getCartStreamUseCase: GetCartStreamUseCase,
    val getOrderDetail: GetOrderDetailUseCase,
    val deleteCart: DeleteCartUseCase
)
