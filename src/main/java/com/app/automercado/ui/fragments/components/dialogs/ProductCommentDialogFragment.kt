/*
 * Shows the product held in sharedViewModel inside a dialog and lets the user edit the comment on
 * its order detail. setupView binds the views, fills them from the product and pre-fills the
 * comment field with any stored comment. setupListeners wires closing, a live character counter
 * and the confirm button. Confirm sends the trimmed text through sharedViewModel.commentProduct.
 * The dialog closes on success, or shows the error and stays open on failure.
 */
package com.app.automercado.ui.fragments.components.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

class ProductCommentDialogFragment : BaseDialogFragment() {

    private var product: Product2? = null

    private var closeImageView: ImageView? = null

    private var productImageView: ImageView? = null

    private var productNameTextView: TextView? = null

    private var productDescriptionTextView: TextView? = null

    private var productPriceTextView: TextView? = null

    private var productQuantityTextView: TextView? = null

    private var maxCharactersTextTextView: TextView? = null

    private var commentProductTextInputLayout: TextInputLayout? = null

    private var confirmButton: Button? = null

    private var titleTextView: TextView? = null

    private var descriptionTextView: TextView? = null

    private var titleCommentTextView: TextView? = null

    companion object {
        fun newInstance() =
            ProductCommentDialogFragment()
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_product_comment_dialog

    override fun setupView(view: View) {
        product = sharedViewModel.product

        closeImageView = view.findViewById(R.id.closeImageView)
        productImageView = view.findViewById(R.id.productImageView)
        productNameTextView = view.findViewById(R.id.productNameTextView)
        productDescriptionTextView = view.findViewById(R.id.productDescriptionTextView)
        productPriceTextView = view.findViewById(R.id.productPriceTextView)
        productQuantityTextView = view.findViewById(R.id.productQuantityTextView)
        maxCharactersTextTextView = view.findViewById(R.id.maxCharactersTextTextView)
        commentProductTextInputLayout = view.findViewById(R.id.commentProductTextInputLayout)
        confirmButton = view.findViewById(R.id.confirmButton)
        titleTextView = view.findViewById(R.id.titleTextView)
        descriptionTextView = view.findViewById(R.id.descriptionTextView)
        titleCommentTextView = view.findViewById(R.id.titleCommentTextView)

        val extendedAmount = product?.orderDetail?.extendedAmount
        val quantity = product?.orderDetail?.quantity
        // The stored comment drives both the counter's starting value and the text pre-filled into
        // the input field.
        val comment = product?.orderDetail?.comment

        // The image is loaded only when the product has an icon; otherwise productImageView keeps
        // whatever the layout gives it.
        product?.icon?.let {
            Picasso.get().load(it).into(productImageView)
        }

        productNameTextView?.text = product?.name
        productDescriptionTextView?.text = product?.presentation
        productPriceTextView?.text = product?.totalAmount
        productQuantityTextView?.text = product?.totalDescription
        // The counter starts from the stored comment's length, or 0 when there is no comment; an
        // 11-character comment passes "11" as the format argument.
        maxCharactersTextTextView?.text = getString(R.string.caracteres_x_200, (comment?.length ?: 0).toString())

        commentProductTextInputLayout?.editText?.setText(comment)

        // Aplica condicionales
        if (product?.isProgramedDelivery == true) {
            // These texts are replaced only when isProgramedDelivery is exactly true; false or
            // null keeps the layout's default title and descriptions.
            titleTextView?.text = getString(R.string.graba_tu_mensaje)
            descriptionTextView?.text =
                getString(R.string.en_esta_epoca_especial_este_producto_aplica_para_grabar_un_mensaje_personalizado)
            titleCommentTextView?.text =
                getString(R.string.que_mensaje_te_gustaria_grabar_en_este_producto)
        }
    }

    override fun setupListeners() {
        closeImageView?.setOnClickListener {
            dismiss()
        }

        confirmButton?.setOnClickListener {
            // Disabling the button while the request is pending keeps repeated taps from sending
            // duplicate comments; both callbacks turn it back on.
            setViewEnabled(confirmButton, false)
            // Trimming keeps leading and trailing spaces or newlines out of the saved comment.
            val comment = commentProductTextInputLayout?.editText?.text.toString().trim()

            // The product is read from sharedViewModel at click time rather than from the field
            // set in setupView; when it is null, no request is made.
            sharedViewModel.product?.let { product ->
                sharedViewModel.commentProduct(
                    product,
                    comment,
                    object : ApiResponse<Product2, ErrorResponse> {
                        override fun onSuccess(data: Product2?) {
                            setViewEnabled(confirmButton, true)
                            dismiss()
                        }

                        override fun onError(exception: ErrorResponse) {
                            setViewEnabled(confirmButton, true)
                            // The dialog stays open on error so the user can keep the typed text
                            // and retry.
                            showMessage(exception)
                        }
                    }
                )
            }
        }

        // Listener para contador de caracteres
        commentProductTextInputLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                // The counter only updates up to 200 characters; past that it keeps the last value
                // shown, so 201 characters still displays "200".
                if (length <= 200) {
                    val newText = length.toString()
                    maxCharactersTextTextView?.text = getString(R.string.caracteres_x_200, newText)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
