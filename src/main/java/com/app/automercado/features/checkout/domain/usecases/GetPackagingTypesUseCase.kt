/*
 * Fetches the packaging options from the checkout repository, keeps only those whose beach flag
 * matches the request, and marks each with a bag estimate and its cart state. invoke unwraps the
 * repository result once, then getBagsWithBagInTheCart maps each bag and calls getEstimatedBags
 * for it. A repository error is returned unchanged.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductOrderDetail
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

import kotlin.math.ceil

class GetPackagingTypesUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {
    suspend operator fun invoke(isBeach: Boolean, orderItems: List<Product>) = when (val result = repository.getPackagingTypes()) {
        is ResponseResult.Success -> {
            ResponseResult.Success(
                getBagsWithBagInTheCart(
                    result.data.filter { it.isBeach == isBeach },
                    orderItems
                )
            )
        }

        is ResponseResult.Error -> result
    }

    private fun getBagsWithBagInTheCart(bags: List<Product>, orderItems: List<Product>): List<Product> {
        // A bag that is already in the cart keeps that cart line's order detail and is selected;
        // any other bag gets a new detail whose quantity is the estimate. If no bag is selected
        // after that, the first one is selected, so a non-empty list always has one option chosen.
        return bags.map { bag ->
            val bagInCart = orderItems.firstOrNull { it.orderDetail?.productId == bag.productId }
            val estimatedBags = getEstimatedBags(bag, orderItems)
            if (bagInCart != null && bagInCart.orderDetail?.productId == bag.productId) {
                bag.copy(selected = true, estimatedBags = estimatedBags, orderDetail = bagInCart.orderDetail)
            } else {
                bag.copy(selected = false, estimatedBags = estimatedBags, orderDetail = ProductOrderDetail(quantity = estimatedBags.toFloat()))
            }
        }.let { newBags ->
            if (newBags.none { it.selected }) newBags.mapIndexed { index, bag -> if (index == 0) bag.copy(selected = true) else bag } else newBags
        }
    }

    /**
     * Counts the cart lines that are not this bag, divides by productsPerBag and rounds up: 7
     * lines at 3 per bag gives ceil(2.33) = 3. A null bag or a capacity of zero or less gives 0.
     */
    private fun getEstimatedBags(bag: Product?, orderItems: List<Product>): Int {
        return orderItems.filterNot {
            it.orderDetail?.productId == bag?.productId
        }.size.let { productsSize ->
            (bag?.productsPerBag ?: 0f).let { perBags ->
                if (perBags > 0f) {
                    ceil(productsSize.div((perBags))).toInt()
                } else {
                    0
                }
            }
        }
    }
}
