/*
 * Shows a dialog whose description is a string resource filled in with a phone number, and closes
 * when the accept button is tapped. newInstance puts the number into the arguments bundle,
 * onCreate reads it back into phoneNumber, and setupView looks up both views and sets the
 * description text.
 */
package com.app.automercado.ui.fragments.shippingmethod.components.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.utils.BaseDialogFragment

private const val ARG_PHONE_NUMBER = "param1"

class LockerWithdrawDialogFragment : BaseDialogFragment() {

    private var phoneNumber: String? = null
    private var descriptionTextView: TextView? = null
    private var acceptButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            phoneNumber = it.getString(ARG_PHONE_NUMBER)
        }
    }

    override fun setupView(view: View) {
        descriptionTextView = view.findViewById(R.id.descriptionTextView)
        acceptButton = view.findViewById(R.id.acceptButton)
        // When no number was passed, the description keeps whatever text the layout gives it.
        phoneNumber?.let { phoneNumber ->
            val descriptionText = getString(R.string.retiro_en_casilleros_descripcion, phoneNumber)
            descriptionTextView?.text = descriptionText
        }
    }

    override fun setupListeners(view: View) {
        // acceptButton is only assigned in setupView, so if that has not run yet the safe call
        // attaches no listener.
        acceptButton?.setOnClickListener { dismiss() }
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_locker_withdraw_dialog

    companion object {
        /**
         * A null number is still written under the key, so getString later returns null and the
         * description is left as is.
         */
        fun newInstance(phoneNumber: String? = null) =
            LockerWithdrawDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                }
            }
    }
}
