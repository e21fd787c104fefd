/*
 * Shows a full-height bottom sheet where the user picks a sort order, toggles a discount filter
 * and selects brand filters. Each choice is first held locally: the clicked sort in sortFilter,
 * the discount in a replaced copy, and brand selections in the adapter's copies of the shared
 * list. Only the apply button writes these into sharedViewModel, then notifies the listener and
 * dismisses. Closing dismisses without writing anything. onCreate must load discountFilter before
 * setupView displays it.
 */
package com.app.automercado.ui.fragments.search.components.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.automercado.R
import com.app.automercado.databinding.FragmentProductSearchFilterDialogBinding
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.ui.base.BaseBottomSheetDialogFragment
import com.app.automercado.ui.fragments.search.components.adapters.ProductSearchFilterAdapter
import com.app.automercado.ui.fragments.search.components.views.ProductSearchFilterView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProductSearchFilterDialogFragment :
    BaseBottomSheetDialogFragment<FragmentProductSearchFilterDialogBinding>() {
    companion object {
        fun newInstance(): ProductSearchFilterDialogFragment {
            return ProductSearchFilterDialogFragment()
        }
    }

    private var closeButtonImageView: ImageView? = null
    private var applyFilterButton: Button? = null
    private var radioGroup: RadioGroup? = null
    private var relevanceRadioGroup: RadioButton? = null
    private var ascRadioButton: RadioButton? = null
    private var descRadioButton: RadioButton? = null
    /**
     * Stays null until a sort radio button is clicked. applyFilter stores it when set, else keeps
     * the stored sort, and setupRadioButton shows null or RELEVANCE as the relevance option.
     */
    private var sortFilter: SortFilter? = null
    /**
     * Assigned in onCreate and read by setupView and the discount click handler, so neither may
     * run before onCreate.
     */
    private lateinit var discountFilter: ProductSearchFilter
    var discountFilterView: ProductSearchFilterView? = null

    private val productSearchFilterAdapter = ProductSearchFilterAdapter()

    /**
     * Called only after applyFilter has updated sharedViewModel, so the receiver sees the new
     * sort, discount and brand selections.
     */
    var listener: ProductSearchFilterDialogFragmentListener? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_product_search_filter_dialog
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local working value; toggles replace it, and sharedViewModel keeps its own value until
        // applyFilter.
        discountFilter = sharedViewModel.discountFilter
    }

    override fun setupView(viewBinding: FragmentProductSearchFilterDialogBinding) {
        viewBinding?.root?.setBackgroundResource(R.drawable.auto_frecuent_plan_dialog_bg)

        closeButtonImageView = viewBinding?.closeButtonImageView

        applyFilterButton = viewBinding?.applyFilterButton

        radioGroup = viewBinding?.radioGroup
        relevanceRadioGroup = viewBinding?.relevanceRadioGroup
        ascRadioButton = viewBinding?.ascRadioButton
        descRadioButton = viewBinding?.descRadioButton

        discountFilterView = viewBinding?.discountFilterView

        val productSearchFilterRecyclerView =
            viewBinding?.productSearchFilterRecyclerView
        productSearchFilterRecyclerView?.adapter = productSearchFilterAdapter
        productSearchFilterRecyclerView?.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        productSearchFilterRecyclerView?.setHasFixedSize(true)

        discountFilterView?.setItem(discountFilter)

        // The initial check comes from sharedViewModel.sortFilter, not from the local sortFilter,
        // which is still null here.
        setupRadioButton()
    }

    override fun setupListeners() {
        // Each emission replaces the adapter list with new copies, which discards any brand
        // selections the user has not applied yet.
        sharedViewModel.brandSearchFilters.observe(this@ProductSearchFilterDialogFragment) { brandSearchFilters ->
            // The adapter works on copies; selections are written back in applyFilter()
            productSearchFilterAdapter.items = brandSearchFilters!!.map { it.copy() }
        }

        closeButtonImageView?.setOnClickListener {
            dismiss()
        }
        applyFilterButton?.setOnClickListener {
            // The order matters: the view model is written first, then the listener runs, then the
            // sheet closes.
            applyFilter()
            listener?.onClick()
            dismiss()
        }

        relevanceRadioGroup?.setOnClickListener {
            // The radio clicks only record the choice. sharedViewModel is unchanged until the
            // apply button is pressed.
            sortFilter = SortFilter.RELEVANCE
        }

        ascRadioButton?.setOnClickListener {
            sortFilter = SortFilter.ASC
        }

        descRadioButton?.setOnClickListener {
            sortFilter = SortFilter.DESC
        }

        productSearchFilterAdapter.listener =
            object : ProductSearchFilterAdapter.ProductSearchFilterAdapterListener {
                override fun onClick(item: ProductSearchFilter) {
                    // Redraws every brand row after a click so each row shows its item's current
                    // state.
                    productSearchFilterAdapter.notifyDataSetChanged()
                }
            }

        discountFilterView?.setOnClickListener {
            // Flips selected on a new copy rather than on the view model's object, then redraws
            // the view with it.
            discountFilter = discountFilter.copy(selected = !discountFilter.selected)
            discountFilterView?.setItem(discountFilter)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                ?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)

                    // Together with the next two steps, this keeps the sheet at full screen
                    // height, opened fully, and unable to be dragged down.
                    setupFullHeight(it)

                    bottomSheetBehavior.isDraggable = false

                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
        return dialog
    }

    private fun setupRadioButton() {
        val sortFilter = sharedViewModel.sortFilter
        // ASC and DESC check their own buttons. Null or RELEVANCE checks the relevance option.
        when (sortFilter) {
            SortFilter.ASC -> {
                ascRadioButton?.isChecked = true
            }

            SortFilter.DESC -> {
                descRadioButton?.isChecked = true
            }

            else ->
                relevanceRadioGroup?.isChecked =
                    true
        }
    }

    private fun applyFilter() {
        // If no sort button was clicked, the stored sort stays. For example, a stored ASC remains
        // ASC.
        sharedViewModel.sortFilter = sortFilter ?: sharedViewModel.sortFilter
        sharedViewModel.discountFilter = discountFilter

        // If there is no brand list, this returns after sort and discount have already been
        // written.
        val brandSearchFilters = sharedViewModel.brandSearchFilters.value ?: return
        // Each adapter copy is matched to the shared filter with the same uuid, and its selected
        // value is copied onto it in place. Copies with no match are skipped. No new value is set
        // on brandSearchFilters.
        productSearchFilterAdapter.items.forEach { productSearchFilter ->
            val filter =
                brandSearchFilters.firstOrNull { it.uuid == productSearchFilter.uuid }
            filter?.selected = productSearchFilter.selected
        }
    }

    /**
     * Sets the sheet container's height to match its parent.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Notified after a filter is applied.
     */
    interface ProductSearchFilterDialogFragmentListener {
        fun onClick()
    }
}
