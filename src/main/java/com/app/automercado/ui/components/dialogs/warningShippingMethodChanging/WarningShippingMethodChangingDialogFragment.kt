/*
 * Shows a bottom sheet dialog that warns about a change of shipping method, passing a title, a
 * description and a list of products to a Compose dialog. newInstance writes these values into the
 * fragment arguments, with the products stored as JSON text, and onCreate reads them back into the
 * fields before onCreateView builds the UI. The confirm callback is held only in the constructor,
 * not in the arguments, while the other values are read back from the arguments in onCreate.
 */
package com.app.automercado.ui.components.dialogs.warningShippingMethodChanging

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.ui.base.BasicBottomSheetDialogFragment
import com.google.gson.Gson

class WarningShippingMethodChangingDialogFragment(val onConfirm: () -> Unit) :
    BasicBottomSheetDialogFragment() {

    // Used when the system recreates the fragment; the confirm callback is then not available.
    constructor() : this({})

    var title: String? = null
    var description: String? = null
    var products: List<Product> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets only the shape drawn by the Compose content show
        // through.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("param1")
            description = it.getString("param2")
            // Gson turns the JSON array text written by newInstance back into a Product array,
            // which is then copied into a list.
            products = Gson().fromJson(it.getString("param3"), Array<Product>::class.java).toList()
        }
    }

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme
    /**
     * Zero means no layout resource; the view is built in onCreateView from a ComposeView instead.
     */
    override fun getLayoutResourceId(): Int = 0
    override fun setupView(view: View) {}
    override fun setupListeners() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Confirming runs the caller's callback first and only then closes the sheet;
                // dismissing just closes it.
                WarningShippingMethodChangingDialog(
                    products,
                    title,
                    description,
                    onDismiss = { dismiss() },
                    onConfirm = { onConfirm(); dismiss() }
                )
            }
        }
    }



    companion object {
        @JvmStatic
        fun newInstance(
            title: String? = null,
            description: String? = null,
            products: List<Product>,
            onConfirm: () -> Unit
        ) =
            WarningShippingMethodChangingDialogFragment(onConfirm).apply {
                // The keys param1, param2 and param3 must match the ones read in onCreate, or the
                // values come back null.
                arguments = Bundle().apply {
                    putString("param1", title)
                    putString("param2", description)
                    putString("param3", Gson().toJson(products))
                }
            }
    }
}
