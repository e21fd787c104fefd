/*
 * Shows a notice that a named sender has transferred an amount of seals. newInstance puts both
 * values into the arguments, onCreate reads them back into name and amount, and setupView fills
 * the title, sender and total texts from them. The close button and the close image only dismiss
 * the dialog. The profile link first navigates to profileFragment and then dismisses.
 */
package com.app.automercado.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.app.automercado.R
import com.app.automercado.databinding.FragmentTransferredSealNotificationDialogBinding

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [DialogFragment] subclass.
 * Use the [TransferredSealNotificationDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TransferredSealNotificationDialogFragment : DialogFragment() {
    private var name: String? = null
    private var amount: String? = null
    private lateinit var binding: FragmentTransferredSealNotificationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            name = it.getString(ARG_PARAM1)
            amount = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransferredSealNotificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title bar must be removed here, before any content view is set, and the transparent
        // background lets the layout's own shape show.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    fun setupView() {
        // If either value is missing, the texts are left as the layout defines them.
        if (name != null && amount != null) {
            // The amount fills the title format, and the sender line takes name and amount in that
            // order.
            val title = getString(R.string.sellos_recibidos, amount)
            val sender = getString(R.string.te_ha_enviado_de_sus_sellos, name, amount)
            binding.titleTextView.text = title
            binding.senderTextView.text = sender
            // Shows the amount with a plus sign, so "5" appears as "+5".
            binding.totalSealTextView.text = "+${amount}"
        }
    }

    fun setupListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.profileTextView.setOnClickListener {
            // Navigates through the controller that hosts this dialog before dismissing it, so the
            // profile opens beneath the closing dialog.
            NavHostFragment.findNavController(this).navigate(R.id.profileFragment)
            dismiss()
        }
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param name Name of the sender.
         * @param amount Amount of seals received.
         * @return A new instance of fragment TransferredSealNotificationDialogFragment.
         */
        @JvmStatic
        fun newInstance(name: String, amount: String) =
            TransferredSealNotificationDialogFragment().apply {
                // Arguments survive fragment re-creation, so onCreate can rebuild name and amount
                // from them.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, name)
                    putString(ARG_PARAM2, amount)
                }
            }
    }
}
