/*
 * Shows a bottom sheet with an optional title, an HTML-formatted description and a discounts text,
 * all passed as strings through the arguments bundle. newInstance packs the values under fixed
 * keys. onCreate copies them into the public fields. Once the view exists, setupView fills each
 * text view and reveals it only when its value is non-null. Both buttons only dismiss the sheet.
 */
package com.app.automercado.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.automercado.databinding.FragmentDiscountTagDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DiscountTagDialogFragment : BottomSheetDialogFragment() {

    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var discounts: String? = null

    private lateinit var binding: FragmentDiscountTagDialogBinding

    /**
     * The fields are filled here, before any view exists, so setupView always sees them. If no
     * bundle was set, the fields keep whatever a caller assigned directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("param1")
            description = it.getString("param2")
            imageUrl = it.getString("param3")
            discounts = it.getString("param4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscountTagDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        setupListeners()
    }

    private fun setupView() {
        // Every text view starts hidden, so a null value leaves its view gone instead of showing
        // stale or empty text.
        binding.titleTextView.visibility = View.GONE
        binding.descriptionTextView.visibility = View.GONE
        binding.discountTextView.visibility = View.GONE

        title?.let {
            binding.titleTextView.text = it
            binding.titleTextView.visibility = View.VISIBLE
        }

        description?.let {
            // The overload that takes a mode flag exists only from API 24 (N); older devices fall
            // back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.descriptionTextView.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.descriptionTextView.text = Html.fromHtml(it)
            }
            binding.descriptionTextView.visibility = View.VISIBLE
        }

        discounts?.let {
            binding.discountTextView.text = it
            binding.discountTextView.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener{
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String? = null, description: String? = null, imageUrl:String? = null, discounts:String? = null) =
            DiscountTagDialogFragment().apply {
                // These keys must match the ones read in onCreate. A null argument is stored as
                // null, read back as null, and its view stays hidden.
                arguments = Bundle().apply {
                    putString("param1", title)
                    putString("param2", description)
                    putString("param3", imageUrl)
                    putString("param4", discounts)
                }
            }
    }
}
