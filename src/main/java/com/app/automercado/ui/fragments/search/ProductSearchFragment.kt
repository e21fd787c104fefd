/*
 * Shows the search landing screen, which has a suggestion box and a two-column grid of
 * departments. The grid starts with half the departments, and the show-all link swaps in the full
 * list. Picking a suggestion or a regular department first stores a ProductSearchDetail in
 * sharedViewModel and then navigates to the detail destination. Our-brand departments go to their
 * own destination without setting that value.
 */
package com.app.automercado.ui.fragments.search

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.FragmentProductSearch2Binding
import com.app.automercado.models.Department2
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.fragments.search.components.adapters.ProductSearchDepartmentAdapter
import com.app.automercado.ui.fragments.search.components.views.ProductSearchSuggestionView
import com.app.automercado.utils.Helper
import com.app.automercado.utils.SingularAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ProductSearchFragment : BaseViewModelBindingFragment<ProductSearchViewModel, FragmentProductSearch2Binding>(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var productSearchSuggestionView: ProductSearchSuggestionView? = null
    private var shadowLinearLayout: LinearLayout? = null
    private var showAllTextView: TextView? = null
    var productSearchDepartmentAdapter = ProductSearchDepartmentAdapter()

    companion object {
        fun newInstance(): ProductSearchFragment {
            return ProductSearchFragment()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_product_search_2
    }

    override fun setupView(viewBinding: FragmentProductSearch2Binding?) {
        sharedViewModel.defaultAppBar(resources.getString(R.string.que_se_te_antoja_hoy))
        sharedViewModel.hideBottomNavigationBar()
        productSearchSuggestionView = viewBinding?.productSearchSuggestionView
        shadowLinearLayout = viewBinding?.shadowLinearLayout
        showAllTextView = viewBinding?.showAllTextView

        val productSearchDepartmentRecyclerView: RecyclerView? = viewBinding?.productSearchDepartmentRecyclerView
        val manager = GridLayoutManager(requireContext(), 2)
        productSearchDepartmentRecyclerView?.adapter = productSearchDepartmentAdapter
        // With no item animator, the grid swaps its whole list without change animations.
        productSearchDepartmentRecyclerView?.itemAnimator = null
        productSearchDepartmentRecyclerView?.layoutManager = manager

        sharedViewModel.departments?.let {
            // Integer division rounds down, so 7 departments show 3 items. If departments is null,
            // the adapter keeps its current items.
            val nDepartments = it.size / 2
            productSearchDepartmentAdapter.items = it.take(nDepartments)
        }
    }

    override fun setupListeners() {
        iHideSoftKeyboardListener = object : Helper.IHideSoftKeyboard {
            override fun onHideSoftKeyboard() {
                // Hiding the keyboard also marks the suggestions as hidden.
                productSearchSuggestionView?.isShowingSuggestion?.value = false
            }

        }

        productSearchSuggestionView?.bind(object : ProductSearchSuggestionView.ProductSearchSuggestionViewListener {
            override fun onClick(searchQuery: String) {
                goToProductSearchDetail(searchQuery)
            }
        })

        productSearchSuggestionView?.isShowingSuggestion?.observe(this) {
            // Observed with this fragment as owner, so the shadow overlay follows whether
            // suggestions are showing.
            shadowLinearLayout.showView(it)
        }

        productSearchDepartmentAdapter.listener = object : ProductSearchDepartmentAdapter.ProductSearchDepartmentListener {
            override fun onClick(item: Department2) {
                // Only a regular department sets a DEPARTMENT detail built from its name. The
                // our-brand branch leaves sharedViewModel.productSearchDetail holding whatever it
                // held before.
                if (!item.isOurBrand) {
                    sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(requireActivity().application, ProductSearchDetail.ProductSearchDetailType.DEPARTMENT, item.name)
                    navigateTo(R.id.productSearchDetailFragment)
                } else navigateTo(R.id.productOurBrandSearchDetailFragment)
            }
        }

        showAllTextView?.setOnClickListener {
            // If departments is null, the list stays as it is and the link stays visible.
            sharedViewModel.departments?.let {
                productSearchDepartmentAdapter.items = it
                showAllTextView.showView(false)
            }
        }
    }

    private fun goToProductSearchDetail(search: String) {
        // The SEARCH detail carries the query and no department name. It is assigned and logged to
        // analytics before navigateTo.
        sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(requireActivity().application, ProductSearchDetail.ProductSearchDetailType.SEARCH, null, search)
        SingularAnalytics.getInstance().onSearch(search)
        navigateTo(R.id.productSearchDetailFragment)
    }
}
