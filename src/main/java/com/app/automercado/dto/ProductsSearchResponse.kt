/*
 * Carries a product search result: the products, facet lists for categories, brands and
 * lifestyles, store info and banner data. The products and facet lists have only public getters,
 * while permissionText, bannerUrl, storeInfo and banner can be reassigned by callers.
 */
package com.app.automercado.dto

import com.app.automercado.models.Banner
import com.app.automercado.models.BrandFacet
import com.app.automercado.models.CategoryFacet
import com.app.automercado.models.LifeStyleFacet
import com.app.automercado.models.ProductsContent
import com.app.automercado.models.Store

import java.util.ArrayList

class ProductsSearchResponse {
    var products: ProductsContent? = null
        private set
    var permissionText: String? = null
    var bannerUrl: String? = null
    var categoryFacets: ArrayList<CategoryFacet>? = null
        private set
    /**
     * Kotlin code cannot reassign these four, and they read as empty strings by default.
     */
    val uuid: String = ""
    val name: String = ""
    val img: String = ""
    val icon: String = ""
    var brandFacets: ArrayList<BrandFacet>? = null
        private set
    var lifeStyleFacets: ArrayList<LifeStyleFacet>? = null
        private set
    var storeInfo: Store? = null
    var banner: Banner? = null
}
