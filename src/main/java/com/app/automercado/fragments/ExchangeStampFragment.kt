/*
 * Presents a dialog for exchanging a collectible, where the user picks a redemption option whose
 * value becomes the product's seals before confirming. newInstance stores the collectible's JSON
 * in the arguments, and onCreate reads it back and obtains a dialog-scoped ExchangeStampViewModel
 * plus the activity-scoped CollectiblesHomeActivityViewModel shared with the host. After the view
 * is created, setupView parses the JSON, asks the view model for redemption methods and renders
 * them as they arrive. setupListeners then wires the buttons; this order matters because the
 * adapter it uses is created in setupView.
 */
package com.app.automercado.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.adapters.ExchangeStampRadioButtonAdapter
import com.app.automercado.databinding.FragmentExchangeStampBinding
import com.app.automercado.models.AProduct
import com.app.automercado.models.Product
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.DialogListener
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel
import com.app.automercado.viewmodels.ExchangeStampViewModel

class ExchangeStampFragment : DialogFragment() {

    private lateinit var viewModel: ExchangeStampViewModel
    private lateinit var binding: FragmentExchangeStampBinding
    lateinit var adapter: ExchangeStampRadioButtonAdapter
    private lateinit var collectibleHomeActivityViewModel: CollectiblesHomeActivityViewModel
    private var collectibleJson: String? = null
    /**
     * Converted copy of the parsed collectible; its seals field is overwritten by each radio
     * selection, and this object is handed to the listener on confirm.
     */
    private var product: AProduct? = null
    private var listener: DialogListener? = null
    val TAG = "ExchangeStampFragment"

    companion object {
        @JvmStatic
        fun newInstance(json: String): ExchangeStampFragment {
            return ExchangeStampFragment().apply {
                arguments = Bundle().apply {
                    putString(COLLECTIBLE_SELECTED, json)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ExchangeStampViewModel::class.java)
        collectibleHomeActivityViewModel =
            ViewModelProvider(requireActivity()).get(CollectiblesHomeActivityViewModel::class.java)
        arguments?.let {
            collectibleJson = it.getString(COLLECTIBLE_SELECTED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExchangeStampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The transparent background removes the default dialog frame so only the inflated
            // layout is drawn, and requestFeature must run before the dialog's content is set,
            // which is why it is done here rather than in onCreateView.
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        binding.recyclerView.let {
            adapter = ExchangeStampRadioButtonAdapter()
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
            // The progress bar is hidden on the first emitted list, so it stays visible until the
            // view model publishes redemption methods.
            viewModel.redemptionMethods.observe(this) { list ->
                binding.progressBar.visibility = View.GONE
                adapter.setList(list!!)
            }
        }
        collectibleJson?.let {
            val collectible = Product.fromJson(it)
            product = collectible?.toAProduct()
            collectible?.let {
                viewModel.setRedemptionMethodsForProduct(it)
            }
        }
        // The current value is read once rather than observed, so permission text that arrives
        // later is not shown; a missing key leaves the text empty.
        val homeResponse = collectibleHomeActivityViewModel.homeResponse.value
        binding.permissionTextView.text = homeResponse?.get("permissionText") as String?
    }

    private fun setupListeners() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Disabling the button first stops a second tap from calling onConfirm again before
            // the dismissal completes; with no listener set, confirming only closes the dialog.
            binding.btnConfirm.isEnabled = false
            listener?.onConfirm(product)
            dismiss()
        }
        adapter.setListener(object : ExchangeStampRadioButtonAdapter.ExchangeStampRadioButtonAdapterListener {
            override fun onSelected(value: Int) {
                product?.seals = value
            }
        })
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }
}
