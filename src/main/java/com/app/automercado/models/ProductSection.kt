/*
 * Holds one titled product section for display, built either from a category or from home data
 * plus a product list. Both factories create a new instance and copy fields across, and
 * fromInstaHome leaves backgroundImage and credomatic null.
 */
package com.app.automercado.models

class ProductSection {

    var uuid: String? = null
    var title: String? = null
    var backgroundImage: String? = null
    var textInfo: String? = null
    /**
     * Defaults to an empty list, so products is never null.
     */
    var products: List<Product2> = listOf()
    var credomatic: Credomatic? = null
    var description: String? = null


    companion object {
        fun fromCategory(category: Category2): ProductSection {
            var section = ProductSection()
            section.uuid = category.uuid
            section.title = category.name
            section.products = category.products.content
            section.textInfo = category.textInfo
            section.backgroundImage = category.img
            section.credomatic = category.infoCredomatic
            section.description = category.description

            return section
        }

        /**
         * instaHome may be null, in which case uuid, title, textInfo and description stay null but
         * the given products are still set.
         */
        fun fromInstaHome(
            instaHome: InstaProductDataResponse.InstaAwardsHomeData?,
            products: List<Product2>
        ): ProductSection {
            var section = ProductSection()
            section.products = products
            section.uuid = instaHome?.slug
            section.title = instaHome?.name
            section.textInfo = instaHome?.textInfo
            section.description = instaHome?.description
            return section
        }
    }


}
