/*
 * Shows a notification that seals were received, built from a JSON string passed in through the
 * fragment arguments. newInstance stores the JSON in the arguments bundle, and setupView parses it
 * to fill the title, sender message and seal total. The listeners close the dialog, or open the
 * profile screen and then close it.
 */
package com.app.automercado.ui.fragments.components.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.app.automercado.R
import com.app.automercado.models.TransferredSealNotification
import com.app.automercado.ui.base.BaseDialogFragment

import kotlin.jvm.JvmStatic

/**
 * newInstance writes the JSON under this key and setupView reads it back, so both must keep using
 * the same constant.
 */
private const val ARG_NOTIFICATION_JSON = "param1"

class TransferredSealNotificationDialogFragment : BaseDialogFragment() {

    var closeImageView: ImageView? = null

    var profileTextView: TextView? = null

    var closeButton: Button? = null

    var titleTextView: TextView? = null

    var senderTextView: TextView? = null

    var totalSealTextView: TextView? = null

    companion object {
        @JvmStatic
        fun newInstance(json: String) =
            TransferredSealNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NOTIFICATION_JSON, json)
                }
            }
    }

    override fun getLayoutResourceId(): Int =
        R.layout.fragment_transferred_seal_notification_dialog

    override fun setupView(view: View) {
        closeImageView = view.findViewById(R.id.closeImageView)
        profileTextView = view.findViewById(R.id.profileTextView)
        closeButton = view.findViewById(R.id.closeButton)

        titleTextView = view.findViewById(R.id.titleTextView)
        senderTextView = view.findViewById(R.id.senderTextView)
        totalSealTextView = view.findViewById(R.id.totalSealTextView)

        // Without the argument, nothing is parsed and the title, sender and total views keep their
        // layout text.
        arguments?.getString(ARG_NOTIFICATION_JSON)?.let {
            val transferredSealNotification = TransferredSealNotification.fromJson(it)

            // The point count becomes a string used twice: a rawPoints of 5 gives the title's
            // format argument "5" and the total text "+5".
            val totalSeal = transferredSealNotification?.rawPoints.toString()

            titleTextView?.text = getString(R.string.sellos_recibidos, totalSeal).toString()
            senderTextView?.text = transferredSealNotification?.mensajeNotificacion
            totalSealTextView?.text = "+${totalSeal}"
        }
    }

    override fun setupListeners() {
        closeButton?.setOnClickListener {
            dismiss()
        }

        profileTextView?.setOnClickListener {
            // Navigation is triggered before dismiss, so the profile screen opens as the dialog
            // closes.
            navigateTo(R.id.profileFragment)
            dismiss()
        }

        closeImageView?.setOnClickListener {
            dismiss()
        }
    }

}
