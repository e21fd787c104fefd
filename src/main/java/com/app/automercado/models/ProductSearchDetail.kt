/*
 * Builds the settings for a product search screen: a title, an optional query text and the Algolia
 * repository that runs the search. The factory picks one repository per ProductSearchDetailType
 * and passes it only the inputs that type needs, so the other arguments are ignored for that
 * repository. The result is a plain holder whose fields stay mutable after creation.
 */
package com.app.automercado.models

import android.app.Application
import com.app.automercado.repositories.algolia.AlgoliaBaseProductSearchRepository
import com.app.automercado.repositories.algolia.ProductCountrySearchRepository
import com.app.automercado.repositories.algolia.ProductDepartmentSearchRepository
import com.app.automercado.repositories.algolia.ProductInstaSearchRepository
import com.app.automercado.repositories.algolia.ProductNewAutoSearchRepository
import com.app.automercado.repositories.algolia.ProductPromoAutoRepository
import com.app.automercado.repositories.algolia.ProductSearchRepository
import com.app.automercado.repositories.algolia.ProductSpecialtySearchRepository

class ProductSearchDetail {
    enum class ProductSearchDetailType {
        DEPARTMENT,
        SPECIALTY,
        SEARCH,
        INSTA_PRODUCTS,
        NATIONAL_PRODUCTS,
        IMPORTED_PRODUCTS,
        NEW_AUTO_PRODUCTS,
        PROMO_AUTO_PRODUCTS
    }

    var title: String? = null
    var searchQuery: String? = null
    var repository: AlgoliaBaseProductSearchRepository? = null

    companion object {
        /**
         * title and searchQuery reach the result unchanged, except for SPECIALTY, where the title
         * comes from the banner instead.
         */
        fun fromProductSearchDetailType(
            application: Application,
            type: ProductSearchDetailType,
            title: String? = null,
            searchQuery: String? = null,
            banner: Banner? = null
        ): ProductSearchDetail {
            var tempSearchQuery: String? = searchQuery
            var tempTitle: String? = title
            var tempRepository: AlgoliaBaseProductSearchRepository? = null
            when (type) {
                ProductSearchDetailType.DEPARTMENT -> {
                    // For departments, the title also serves as the repository's input.
                    tempRepository = ProductDepartmentSearchRepository(title)
                }
                ProductSearchDetailType.SPECIALTY -> {
                    // This replaces any passed title, and a null banner leaves the title null.
                    tempTitle = banner?.getSpecialtyName()
                    tempRepository = ProductSpecialtySearchRepository(application, banner)
                }
                ProductSearchDetailType.SEARCH -> {
                    // Only the SEARCH case sets the query on the repository itself, while the
                    // other types keep it only on the returned detail.
                    val temp = ProductSearchRepository()
                    temp.searchQuery = searchQuery
                    tempRepository = temp
                }
                ProductSearchDetailType.INSTA_PRODUCTS -> {
                    tempRepository = ProductInstaSearchRepository(application)
                }
                ProductSearchDetailType.NATIONAL_PRODUCTS -> {
                    // NATIONAL_PRODUCTS passes true and IMPORTED_PRODUCTS passes false to the same
                    // repository class.
                    tempRepository = ProductCountrySearchRepository(true)
                }
                ProductSearchDetailType.IMPORTED_PRODUCTS -> {
                    tempRepository = ProductCountrySearchRepository(false)
                }
                ProductSearchDetailType.NEW_AUTO_PRODUCTS -> {
                    tempRepository = ProductNewAutoSearchRepository()
                }
                ProductSearchDetailType.PROMO_AUTO_PRODUCTS -> {
                    tempRepository = ProductPromoAutoRepository()
                }
            }

            // Every enum value assigns a repository, so it is non-null here even though it is
            // declared nullable.
            val detail = ProductSearchDetail()
            detail.title = tempTitle
            detail.searchQuery = tempSearchQuery
            detail.repository = tempRepository
            return detail
        }
    }
}
