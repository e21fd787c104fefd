/*
 * Shows a loyalty card number in a bottom sheet with a custom background. newInstance stores the
 * number in the arguments, onCreate reads it, and setupView writes it to the text view. The window
 * is made transparent and a theme without a background is used, so only the root's drawable shows,
 * and both close buttons just dismiss.
 */
package com.app.automercado.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.automercado.R
import com.app.automercado.databinding.FragmentAutoFrecuentPlanDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Private at top level, so this key does not clash with the same name in other dialog files.
 */
private const val ARG_PARAM1 = "param1"

class AutoFrecuentPlanDialogFragment : BottomSheetDialogFragment() {
    private var loyaltyCard: String? = null

    private lateinit var binding: FragmentAutoFrecuentPlanDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            loyaltyCard = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoFrecuentPlanDialogBinding.inflate(inflater, container, false)
        // Drawn on the root view because the window background is cleared in onCreateDialog.
        binding.root.setBackgroundResource(R.drawable.auto_frecuent_plan_dialog_bg)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // loyaltyCard is shown as given. Without arguments it is null and the text view stays empty.
        binding.autoNumberTextView.text = loyaltyCard
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Both buttons behave the same; neither reports anything to the caller.
        binding.closeButton2.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the window's default background so the root drawable's shape is what the user
        // sees.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return dialog
    }

    override fun getTheme(): Int {
        // Returning this style is what keeps the sheet's own container background from drawing
        // behind the root.
        return R.style.NoBackgroundDialogTheme
    }

    companion object {

        @JvmStatic
        fun newInstance(loyaltyCard: String) =
            AutoFrecuentPlanDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, loyaltyCard)
                }
            }
    }
}
