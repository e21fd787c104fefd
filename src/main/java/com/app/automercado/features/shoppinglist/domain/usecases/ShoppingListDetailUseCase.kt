/*
 * Groups fourteen injected use cases into one data class, so a consumer takes a single dependency
 * instead of fourteen. Ten of them come from this feature and four come from the core cart and
 * product packages. The class holds no logic and needs no call order, and each use case is called
 * through its own property.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.domain.usecases.cart.AddProductUseCase
import com.app.automercado.core.domain.usecases.product.SetProductDeletedStatusUseCase
import com.app.automercado.core.domain.usecases.product.SetProductOrderDetailUseCase
import com.app.automercado.core.domain.usecases.product.SetProductProcessingStatusUseCase

import javax.inject.Inject

/**
 * Each added property is another constructor parameter that the injector must be able to supply.
 */
data class ShoppingListDetailUseCase @Inject constructor(
    val getShoppingListDetail: GetShoppingListDetailUseCase,
    val deleteShoppingList: DeleteShoppingListUseCase,
    val increaseQuantity: IncreaseShoppingListProductQuantityUseCase,
    val decreaseQuantity: DecreaseShoppingListProductQuantityUseCase,
    val addShoppingListToCart: AddShoppingListToCartUseCase,
    val addProductUseCase: AddProductUseCase,
    val getShoppingListSharedLink: GetShoppingListSharedLinkUseCase,
    val deleteShoppingListProduct: DeleteShoppingListProductUseCase,
    val setProductOrderDetail: SetProductOrderDetailUseCase,
    val setProductProcessingStatus: SetProductProcessingStatusUseCase,
    val alterShoppingListProductQuantity: AlterShoppingListProductQuantityUseCase,
    val findShoppingListProduct: FindShoppingListProductUseCase,
    val getShoppingList: GetShoppingListUseCase,
    val setProductDeletedStatus: SetProductDeletedStatusUseCase
)
