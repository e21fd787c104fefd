package com.app.automercado.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.fragments.MapFragment

/**
 * Shows the delivery coverage areas on a map, the same map (and areas of the host's MapViewModel)
 * that the address screens use.
 */
class ShippingCoverageMapDialogFragment : DialogFragment() {

    private val containerId = View.generateViewId()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(R.string.mapa_de_cobertura)
        childFragmentManager.beginTransaction().add(containerId, MapFragment.newInstance(null, true)).commit()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ShippingCoverageMapDialogFragment()
    }
}
