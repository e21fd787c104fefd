/*
 * Bundles the activity, category and view models that one product section needs, plus a see-all
 * listener and a collectible flag that are set after construction.
 */
package com.app.automercado.models

import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel

class ProductSectionContainer(
    val activity: AppCompatActivity,
    val category: Category,
    val cartViewModel: CartActivityViewModel,
    val collectiblesViewModel: CollectiblesHomeActivityViewModel? = null
) {
    var onSeeAll: OnSeeAllProductSectionContainerListener? = null
    var isCollectibleProducts = false

}
