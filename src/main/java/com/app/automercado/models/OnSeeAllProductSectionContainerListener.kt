/*
 * Callback contract that receives the Category chosen for a see-all action.
 */
package com.app.automercado.models

interface OnSeeAllProductSectionContainerListener {
    fun onSeeAll(category: Category)
}
