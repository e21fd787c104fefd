/*
 * Shows a terms bottom sheet whose title, HTML description and link come from a TermModal passed
 * as JSON. newInstance serializes the model into the arguments, onCreate parses it back, and
 * setupView copies its fields into the views once the layout exists. Accepting is reported to the
 * caller through listener, while the accept button is gated by the checkbox.
 */
package com.app.automercado.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.app.automercado.databinding.FragmentAcceptConditionBottomDialogBinding
import com.app.automercado.models.TermModal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Same key in newInstance and onCreate; it holds the JSON produced by TermModal.toJson.
 */
private const val ARG_PARAM1 = "param1"

class AcceptConditionBottomDialogFragment : BottomSheetDialogFragment() {
    private var termModal: TermModal? = null
    private var title: String? = null
    private var description: String? = null
    private var termsLink: String? = null

    /**
     * Set by the caller after construction; if it is null, tapping accept does nothing.
     */
    var listener: AcceptConditionBottomDialogFragmentListener? = null
    private lateinit var binding: FragmentAcceptConditionBottomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            termModal = TermModal.fromJson(it.getString(ARG_PARAM1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptConditionBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Only non-null fields overwrite the locals, so a missing title or description leaves its
        // view empty.
        termModal?.title?.let { title = it }
        termModal?.description?.let { description = it }
        termModal?.url?.let { termsLink = it }
        binding.titleTextView.text = title
        binding.descriptionTextView.text = description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    private fun setupListeners() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        // Accepting does not dismiss the sheet; closing is left to the listener.
        binding.acceptButton.setOnClickListener {
            listener?.onConfirm()
        }
        // Ties the button's enabled state to the checkbox after every change; the starting state
        // comes from the layout.
        binding.acceptCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.acceptButton.isEnabled = isChecked
        }
        binding.linkTextView.setOnClickListener {
            // Any exception from parsing or starting the viewer, such as no app for the link, is
            // caught and ignored, so the tap simply does nothing.
            try {
                termsLink?.let { link ->
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.data = Uri.parse(link)
                    startActivity(openURL)
                }
            } catch (e: Exception) {
            }
        }
    }

    interface AcceptConditionBottomDialogFragmentListener {
        fun onConfirm()
    }

    companion object {

        @JvmStatic
        fun newInstance(terms: TermModal) =
            AcceptConditionBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, terms.toJson())
                }
            }
    }
}
