/*
 * Builds an InstaAward product section from the award's home data and products and inserts it into
 * the home section list, just before each discovery section.
 */
package com.app.automercado.features.home.domain.usecases

import com.app.automercado.core.data.models.InstaProductResponse
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.features.home.data.models.HomeResponse

import javax.inject.Inject

class GetInstaAwardSectionUseCase @Inject constructor() {
    operator fun invoke(instaAwardData: InstaProductResponse, sections: List<HomeResponse>): List<HomeResponse> {
        // With no product IDs, the input list is returned as it is and no section is built.
        if (instaAwardData.productsID.isEmpty()) return sections

        val instaAwardSection = ProductSection.fromInstaHome(
            instaAwardData.homeData,
            instaAwardData.products
        )
        
        val mutableSections = mutableListOf<HomeResponse>()
        // For example, [A, Discovery, B] becomes [A, Award, Discovery, B]; with two discovery
        // sections the same award section is added twice, and with none it is never added.
        sections.forEach { section ->
            if(section is HomeResponse.HDiscoveryOurProductSection) {
                mutableSections.add(HomeResponse.HProductSection(instaAwardSection))
            }
            mutableSections.add(section)
        }
        return mutableSections
    }
}
