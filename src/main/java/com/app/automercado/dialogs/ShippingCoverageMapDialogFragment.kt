/*
 * The map is added as a child fragment into a frame layout built in code. The frame's id is saved
 * and reused so the child fragment manager can put the restored map back into the right container
 * after recreation.
 */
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

    /**
     * A fresh instance gets a new id, which is why the id from saved state wins when there is one.
     */
    private val containerId = View.generateViewId()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = savedInstanceState?.getInt(KEY_CONTAINER_ID, containerId) ?: containerId }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, view?.id ?: containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(R.string.mapa_de_cobertura)
        // After recreation the child manager restores the map itself, so adding it again would
        // stack a second map.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, MapFragment.newInstance(null, true)).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the map fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"

        @JvmStatic
        fun newInstance() = ShippingCoverageMapDialogFragment()
    }
}
