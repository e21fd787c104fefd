/*
 * Shows a bottom sheet where the comment of a cart product is edited, with a live count of typed
 * characters. newInstance stores the product as JSON in the arguments, and onViewCreated parses it
 * back. It then fills the image, name, presentation, price and current comment, and wires close
 * and confirm. Confirm puts the trimmed text into the product's orderDetail and passes the product
 * to the listener, so the listener must be set before the user taps confirm.
 */
package com.app.automercado.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.Product
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

/**
 * Arguments key shared by newInstance, which writes the JSON, and onViewCreated, which reads it.
 */
private const val ARG_PRODUCT = "product"

/**
 * Edits the comment of a cart product: confirm writes the typed text into the product's
 * orderDetail and hands the product to the listener, which saves it.
 */
class CartCommentDialogFragment : BottomSheetDialogFragment() {

    /**
     * Parsed from the arguments in onViewCreated; null before that.
     */
    private var product: Product? = null
    var listener: CartCommentDialogListener? = null
        /**
         * The setter gets a different JVM name because it and setListener below would otherwise
         * have the same JVM signature.
         */
        @JvmName("assignListener") set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_product_comment_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on each view creation, so a recreated fragment rebuilds the product from its kept
        // arguments.
        product = Product.fromJson(arguments?.getString(ARG_PRODUCT))
        val comment = product?.orderDetail?.comment
        // The image is loaded only when the product has an icon.
        product?.icon?.let { Picasso.get().load(it).into(view.findViewById<ImageView>(R.id.productImageView)) }
        view.findViewById<TextView>(R.id.productNameTextView)?.text = product?.name
        view.findViewById<TextView>(R.id.productDescriptionTextView)?.text = product?.presentation
        view.findViewById<TextView>(R.id.productPriceTextView)?.text = product?.price
        val counter = view.findViewById<TextView>(R.id.maxCharactersTextTextView)
        // Shows the starting length, e.g. a saved comment of 11 characters passes "11" and no
        // comment passes "0".
        counter.text = getString(R.string.caracteres_x_200, (comment?.length ?: 0).toString())
        val commentLayout = view.findViewById<TextInputLayout>(R.id.commentProductTextInputLayout)
        commentLayout.editText?.setText(comment)
        commentLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recounted from the whole text on each edit, so pasting or deleting also updates
                // it.
                counter.text = getString(R.string.caracteres_x_200, s.toString().length.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        view.findViewById<ImageView>(R.id.closeImageView)?.setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.confirmButton)?.setOnClickListener {
            product?.let {
                // Trimmed before saving, e.g. "  no ice " becomes "no ice". The text is dropped
                // when the product has no orderDetail, but the listener is still called.
                it.orderDetail?.comment = commentLayout.editText?.text.toString().trim()
                listener?.onConfirm(it)
            }
            // Closes the sheet whether or not a product or listener was present.
            dismiss()
        }
    }

    /**
     * Java callers use this, since the property setter is exposed to them as assignListener.
     */
    fun setListener(listener: CartCommentDialogListener) {
        this.listener = listener
    }

    interface CartCommentDialogListener {
        fun onConfirm(product: Product)
    }

    companion object {
        @JvmStatic
        fun newInstance(product: Product) =
            CartCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PRODUCT, product.toJson())
                }
            }
    }
}
