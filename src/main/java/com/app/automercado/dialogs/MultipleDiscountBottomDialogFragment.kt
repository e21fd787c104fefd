/*
 * Shows a product info tag in a bottom sheet. newInstance turns the tag into JSON in the
 * arguments, onCreate reads that string back, and setupView parses it with ProductInfoTag.fromJson
 * once the binding exists. When the tag's details carry proms, the title, description and icon
 * come from details and the proms are listed as numbered discount text. Otherwise the title and
 * description fall back to the tag's own name and description. Each view starts hidden and is
 * shown only when its value is present, and both buttons simply dismiss the sheet.
 */
package com.app.automercado.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.automercado.databinding.FragmentMultipleDiscountBottomDialogBinding
import com.app.automercado.models.ProductInfoTag
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso

/**
 * Bundle key written by newInstance and read by onCreate, so both must use the same constant.
 */
private const val ARG_PARAM1 = "param1"

class MultipleDiscountBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Tag as a JSON string so it fits in the argument Bundle; it stays null when no arguments were
     * set.
     */
    private var tagJson: String? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var discountDescription: String? = null
    private lateinit var binding: FragmentMultipleDiscountBottomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tagJson = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMultipleDiscountBottomDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    private fun setupView() {
        // The parsed tag may be null, so every later use goes through safe calls.
        var tags = ProductInfoTag.fromJson(tagJson)

        // All four views are hidden first, so a view left over from missing data never shows
        // empty.
        binding.titleTextView.visibility = View.GONE
        binding.descriptionTextView.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        binding.discountTextView.visibility = View.GONE

        var showDiscount = false

        tags?.let {
            if(it.details != null){
                title = it.details.title
                description = it.details.description
                imageUrl = it.details.icon
                // Starts as an empty string because += on a null String? would prepend the text
                // "null".
                discountDescription = ""
                // Sin promociones se vuelve al nombre y la descripción de la etiqueta
                if (it.details.proms != null) {
                    // Each prom becomes a numbered line, e.g. two proms give "1. <first> \n2.
                    // <second> \n".
                    it.details.proms.forEachIndexed { i, d ->
                        discountDescription += "${i + 1}. ${d} \n"
                    }

                    showDiscount = true
                }
            }
        }

        // This also runs when details exist but proms are null, so name and description replace
        // the details' values while imageUrl keeps details.icon.
        if(!showDiscount){
            title = tags?.name
            description = tags?.description
        }

        imageUrl?.let { url ->
            if (url.isNotEmpty()) {
                Picasso.get().load(url).into(binding.imageView)
                binding.imageView.visibility = View.VISIBLE
            }
        }

        title?.let { title ->
            binding.titleTextView.text = title
            binding.titleTextView.visibility = View.VISIBLE
        }

        // The description is parsed as HTML; API 24 and up use the flags overload, older versions
        // the one-argument form.
        description?.let { desc ->

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.descriptionTextView.text =
                    Html.fromHtml(
                        desc,
                        Html.FROM_HTML_MODE_LEGACY
                    ) // Usamos FROM_HTML_MODE_LEGACY.
            } else {
                binding.descriptionTextView.text =
                    Html.fromHtml(desc) // Método anterior a la versión N para las versiones más bajas de Android.
            }
            binding.descriptionTextView.visibility = View.VISIBLE
        }

        // The discount view is shown only when proms were present, so details without proms
        // keep the discount view hidden.
        discountDescription?.takeIf { showDiscount }?.let { desc ->
            binding.discountTextView.text = desc
            binding.discountTextView.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param productInfoTag Product info tag to show.
         * @return A new instance of fragment MultipleDiscountBottomDialogFragment.
         */
        @JvmStatic
        fun newInstance(productInfoTag: ProductInfoTag) =
            MultipleDiscountBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    // The tag travels as JSON so it is restored with the arguments when the
                    // fragment is recreated.
                    putString(ARG_PARAM1, productInfoTag.toJson())
                }
            }
    }
}
