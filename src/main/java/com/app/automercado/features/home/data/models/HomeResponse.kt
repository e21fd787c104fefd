/*
 * A closed set of home-screen payload variants, each wrapping one mutable list or section, so a
 * when over HomeResponse can cover every case without an else branch.
 */
package com.app.automercado.features.home.data.models

import com.app.automercado.core.data.models.product.ProductSection

sealed class HomeResponse {
    data class HStories(var data: List<Story>): HomeResponse()
    data class HBanners(var data: List<Banner>): HomeResponse()
    data class HDepartments(var data: List<Department>): HomeResponse()
    data class HDiscoveryOurProductSection(var data: DiscoveryOurProductSection): HomeResponse()
    data class HProductSection(var data: ProductSection): HomeResponse()
    data class HRecipeSection(var data: RecipeSection): HomeResponse()
}
