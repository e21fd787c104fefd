/*
 * Fills a card's title and description from optional arguments, each falling back to its own
 * default text, and passes the button's tap to a listener that the host sets.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.automercado.R

private const val ARG_TITLE = "title"
private const val ARG_DESCRIPTION = "description"

/**
 * The pick-up order's arrival card: without arguments it asks the customer to tell the store
 * they are in the pick-up parking; its button calls the listener.
 */
class PickUpOrderWarningFragment : Fragment() {

    /**
     * Not kept in the arguments, so after the fragment is recreated it is null until the host sets
     * it again, and taps do nothing in the meantime.
     */
    var listener: PickUpOrderWarningFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pick_up_order_warning, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text falls back on its own: newInstance(title = "A") shows "A" as the title but the
        // default description.
        view.findViewById<TextView>(R.id.titleTextView)?.text =
            arguments?.getString(ARG_TITLE) ?: getString(R.string.contactanos_cuando_llegues)
        view.findViewById<TextView>(R.id.descriptionTextView)?.text =
            arguments?.getString(ARG_DESCRIPTION)
                ?: getString(R.string.para_entregarte_el_pedido_avisanos_cuando_estés_en_el_parqueo_exclusivo_para_pick_up)
        view.findViewById<Button>(R.id.arrivedButton)?.setOnClickListener { listener?.onClick() }
    }

    interface PickUpOrderWarningFragmentListener {
        fun onClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String? = null, description: String? = null) =
            PickUpOrderWarningFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    // A null is stored as null and reads back as null, which triggers the default.
                    putString(ARG_DESCRIPTION, description)
                }
            }
    }
}
