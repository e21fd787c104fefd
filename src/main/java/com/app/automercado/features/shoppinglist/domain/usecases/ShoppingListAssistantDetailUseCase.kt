/*
 * Groups two injected use cases into one data class, so a caller gets both through a single
 * constructor parameter.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import javax.inject.Inject

data class ShoppingListAssistantDetailUseCase @Inject constructor(
    val getShoppingListAssistantDetail: GetShoppingListAssistantDetailUseCase,
    val updateProductLocation: UpdateProductLocationUseCase
)
