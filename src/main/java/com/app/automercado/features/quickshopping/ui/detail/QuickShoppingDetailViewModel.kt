/*
 * Keeps the quick-shopping detail screen state in a StateFlow, filled at construction from a JSON
 * array of product sections in the saved-state handle before initCartSync is called. Each section
 * becomes one filter, and selecting filters narrows the products to the sections whose titles are
 * selected, while selecting none shows every product. The base class reads and replaces the shown
 * products through the two overrides.
 */
package com.app.automercado.features.quickshopping.ui.detail

import androidx.lifecycle.SavedStateHandle
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.core.domain.usecases.SetBasicObjectToggleUseCase
import com.app.automercado.core.domain.usecases.product.ProductUseCase
import com.app.automercado.ui.BaseProductViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class QuickShoppingDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val setBasicObjectToggle: SetBasicObjectToggleUseCase,
    productUseCase: ProductUseCase
) : BaseProductViewModel(productUseCase) {

    /**
     * Only setCurrentState writes here, and each change copies currentState, so fields left out
     * keep their earlier values.
     */
    private val _state = MutableStateFlow(QuickShoppingDetailUiState())
    val state: StateFlow<QuickShoppingDetailUiState> = _state.asStateFlow()

    private val currentState: QuickShoppingDetailUiState
        get() = state.value

    init {
        loadProducts()
        initCartSync()
    }

    private fun loadProducts() {
        val sectionsJson = savedStateHandle.get<String>("PRODUCT_SECTIONS")

        // Without the key nothing is written, so sections, products and filters stay empty.
        if (sectionsJson != null) {
            val sections: List<ProductSection> =
                Gson().fromJson(sectionsJson, Array<ProductSection>::class.java).toList()
            // Every section's products in section order, which is the unfiltered list.
            val products = sections.flatMap { it.products }
            // One filter per section, matched later by section title
            val filters = sections.map { section ->
                BasicObject(
                    id = UUID.randomUUID().toString(),
                    value = section.title,
                    name = section.title
                )
            }

            val newState = currentState.copy(
                sections = sections,
                products = products,
                filters = filters
            )
            setCurrentState(newState)
        }
    }

    fun onFilterSelected(item: BasicObject) {
        val filterList = currentState.filters
        val sections = currentState.sections

        val updatedFilters = setBasicObjectToggle(item, filterList)
        val selected = updatedFilters.filter { it.selected }
        // Rebuilt from sections rather than from the current products, so this full list is the
        // result when no filter is selected.
        val matchingProducts = ArrayList(sections.flatMap { it.products })

        if (selected.isNotEmpty()) {
            matchingProducts.clear()

            sections.forEach {
                val title = it.title
                // Matches on filter value, which holds the section title, because filter ids are
                // random on each load. For example, with sections Fruit (2 products) and Dairy (3)
                // and only Dairy selected, 3 products remain. Sections that share a title are all
                // added.
                if (selected.any { it.value == title }) {
                    matchingProducts.addAll(it.products)
                }
            }
        }

        val newState = currentState.copy(
            products = matchingProducts,
            filters = updatedFilters
        )
        setCurrentState(newState)
    }

    override fun onGetCurrentProducts(): List<Product> {
        return currentState.products
    }

    override fun onUpdateCurrentProducts(products: List<Product>) {
        val newState = currentState.copy(
            products = products
        )
        setCurrentState(newState)
    }

    /**
     * Replaces the whole state, ignoring the previous value.
     */
    private fun setCurrentState(value: QuickShoppingDetailUiState) {
        _state.update { value }
    }
}
