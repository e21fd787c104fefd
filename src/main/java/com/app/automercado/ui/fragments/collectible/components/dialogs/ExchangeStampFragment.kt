/*
 * Shows a dialog that lists the redemption methods for one product and reports the chosen seal
 * count through a listener. The product id travels in the arguments bundle from newInstance to
 * onCreate. setupView then wires the list and starts the request, so the arguments must be set
 * before the fragment is created. The shared view model's callback fills the adapter, and the
 * adapter's selection callback updates currentSeals. Confirm passes that value to
 * listener.onConfirm and dismisses, while close and cancel only dismiss.
 */
package com.app.automercado.ui.fragments.collectible.components.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.base.BaseDialogFragment
import com.app.automercado.ui.base.BaseDialogListener
import com.app.automercado.ui.fragments.collectible.components.adapters.ExchangeStampRadioButtonAdapter

import kotlin.jvm.JvmStatic

class ExchangeStampFragment() : BaseDialogFragment() {

    val TAG: String = "ExchangeStampFragment"

    private var progressBar: ProgressBar? = null
    private var cancelTextView: TextView? = null
    private var closeImageView: ImageView? = null
    private var confirmButton: Button? = null

    private var productId: String? = null

    private var adapter: ExchangeStampRadioButtonAdapter = ExchangeStampRadioButtonAdapter()

    /**
     * Stays 0 until the adapter reports a selection, so confirming with nothing picked sends 0.
     */
    private var currentSeals: Int = 0
    /**
     * When this is null, confirm only dismisses the dialog.
     */
    var listener: BaseDialogListener<Int, Any?>? = null


    override fun getLayoutResourceId(): Int =
        R.layout.fragment_exchange_stamp_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = arguments?.getString("param1")
    }

    override fun setupView(view: View) {
        closeImageView = view.findViewById<ImageView>(R.id.closeImageView)
        cancelTextView = view.findViewById<TextView>(R.id.cancelButton)
        confirmButton = view.findViewById<Button>(R.id.btnConfirm)
        progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager

        fetchData()
    }

    override fun setupListeners() {
        closeImageView?.setOnClickListener {
            dismiss()
        }

        cancelTextView?.setOnClickListener {
            dismiss()
        }

        adapter.listener = object : BaseAdapterListener<Int> {
            override fun onSelected(item: Int?) {
                // A null selection returns early and keeps the previous value.
                currentSeals = item ?: return
            }
        }

        confirmButton?.setOnClickListener {
            listener?.onConfirm(currentSeals)
            dismiss()
        }
    }

    fun fetchData() {
        // With no product id, no request is made and the list stays empty.
        productId?.let {
            sharedViewModel.getRedemptionMethodsForProduct(
                productId = it,
                callback = object : ApiResponse<List<CollectibleRedemptionMethod>, ErrorResponse> {
                    override fun onSuccess(data: List<CollectibleRedemptionMethod>?) {
                        // A null list leaves the current items in place but still hides the
                        // progress bar.
                        data?.let { adapter.items = it }
                        showLoading(false)
                    }

                    override fun onError(exception: ErrorResponse?) {
                        showLoading(false)
                        showMessage(exception)
                    }
                }
            )
        }
    }

    override fun showLoading(isLoading: Boolean) {
        showView(progressBar, isLoading)
    }

    companion object {
        @JvmStatic
        fun newInstance(productId: String?) =
            ExchangeStampFragment().apply {
                // Stores the id under the same key that onCreate reads; a null id makes fetchData
                // skip the request.
                arguments = Bundle().apply {
                    putString("param1", productId)
                }
            }
    }
}
