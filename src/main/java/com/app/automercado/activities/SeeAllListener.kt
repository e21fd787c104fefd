/*
 * Implements the see-all button listener interface that the special-order callback attaches to
 * each standard product section.
 */
package com.app.automercado.activities

import com.app.automercado.fragments.ProductSectionContainerFragment
import com.app.automercado.models.Category

class SeeAllListener() : ProductSectionContainerFragment.ProductSectionContainerSeeAllButtonListener {
    override fun onPressed(category: Category) {
    }
}
