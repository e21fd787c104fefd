/*
 * Groups products under a titled section with optional background image, info text and Credomatic
 * data; companion factories build sections from a Category or an InstaAwardsProductSection.
 */
package com.app.automercado.core.data.models.product

import com.app.automercado.core.data.models.Category
import com.app.automercado.core.data.models.Credomatic
import com.app.automercado.core.data.models.InstaAwardsProductSection

data class ProductSection(
    val uuid: String?=null,
    val title: String?=null,
    val description: String?=null,
    val backgroundImage:String?=null,
    val textInfo: String? = null,
    val products: List<Product> =  listOf(),
    val credomatic: Credomatic?=null
){
    companion object{
        /**
         * Maps by position: name becomes title, img becomes backgroundImage, infoCredomatic
         * becomes credomatic, and products come from category.products.content.
         */
        fun fromCategory(category: Category) = ProductSection(
            category.uuid,
            category.name,
            category.description,
            category.img,
            category.textInfo,
            category.products.content,
            category.infoCredomatic
        )

        /**
         * A null instaHome leaves every text field null and keeps only the given products; slug
         * becomes uuid, and background image and credomatic are always null.
         */
        fun fromInstaHome(instaHome: InstaAwardsProductSection?, products: List<Product>) = ProductSection(
            instaHome?.slug,
            instaHome?.name,
            instaHome?.description,
            null,
            instaHome?.textInfo,
            products,
            null
        )
    }
}
