/*
 * Shows a label naming the store whose products are shown, and opens a bottom dialog explaining it
 * when tapped. newInstance passes the store JSON and onCreate keeps it. setupView parses it with
 * Store.fromJson, fills the label, and builds the BaseBottomDialogFragment with the store name, a
 * close label and a message. The message depends on the session: guest users, signed-in users with
 * a purchase method, and signed-in users without one each get different text. Margins given to
 * setMargins are applied in onCreateView, so setMargins must be called before the view is created.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.app.automercado.R
import com.app.automercado.databinding.FragmentAutoMercadoNameLabelBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.models.Store
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.Helper

private const val ARG_PARAM1 = "param1"

class AutoMercadoNameLabelFragment : Fragment() {

    private var storeJson: String? = null
    private lateinit var binding: FragmentAutoMercadoNameLabelBinding
    private var baseBottomDialogFragment : BaseBottomDialogFragment? = null
    private var name: String? = null
    private var description: String? = null
    private var TAG = "AutoMercadoNameLabelFragment"
    /**
     * These margins stay 0 unless setMargins runs first, because they are read only while the view
     * is inflated.
     */
    private var marginStart = 0
    private var topMargin = 0
    private var marginEnd = 0
    private var bottomMargin = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            storeJson = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoMercadoNameLabelBinding.inflate(inflater, container, false)

            val mainLinearLayout = binding.root.findViewById<LinearLayout>(R.id.mainLinearLayout)
            // Uses the margins stored by setMargins; calling setMargins after this point does not
            // change the current view.
            Helper.setMargins(mainLinearLayout,marginStart,topMargin,marginEnd,bottomMargin)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Hidden until a store is read, so when Store.fromJson returns null the label stays gone.
        binding.mainLinearLayout.isGone = true
        val store = Store.fromJson(storeJson)
        store?.let {
            name = it.store
            binding.automercadoTextView.text = getString(R.string.mostrando,name)
            binding.mainLinearLayout.isVisible = true
        }
         // The dialog is built even without a store, and in that case its title is null.
         baseBottomDialogFragment = BaseBottomDialogFragment().also {
            it.title = name
        }
        baseBottomDialogFragment?.buttonText = getString(R.string.cerrar)
        baseBottomDialogFragment?.message = getBottomDialogDescription()
    }

    private fun setupListeners() {
        binding.mainLinearLayout.setOnClickListener {
            // Taps do nothing when no store name was read, so the dialog is shown only for a
            // parsed store.
            name?.let {
                baseBottomDialogFragment?.show(childFragmentManager, TAG)
            }
        }
    }

    private fun getBottomDialogDescription(): String? {
        // Guests see the store message followed by a prompt to sign in, with a blank line between
        // them.
        if (SessionManager.isGuestUser(requireContext())){ return getString(R.string.se_esta_mostrando_el_surtido_y_los_descuentos_de_auto_mercado, name) + " \n\n " +
                getString(R.string.inicia_sesion_para_ver_tu_auto_mas_cercano)}
        // Signed-in users with a purchase method get only the address-based message. Users without
        // one get the store message followed by a prompt to enter an address.
        if (!SessionManager.isGuestUser(requireContext()) && SessionManager.hasPurchaseMethod(requireContext()) ) { return getString(R.string.segun_tu_direccion_se_esta_mostrando_el_surtido_y_los_descuentos_de_auto_mercado, name) }
        if (!SessionManager.isGuestUser(requireContext()) && !SessionManager.hasPurchaseMethod(requireContext()) ) return getString(R.string.se_esta_mostrando_el_surtido_y_los_descuentos_de_auto_mercado, name) + " \n\n " + getString(R.string.ingresa_tu_direccion_para_ver_tu_auto_mas_cercano)
        return null
    }

    fun setMargins(startDp: Int, topDp: Int, endDp: Int, bottomDp: Int) {
        marginStart = startDp
        topMargin = topDp
        marginEnd = endDp
        bottomMargin = bottomDp
    }

    companion object {
        @JvmStatic
        fun newInstance(storeInfoJson: String? = null) =
            AutoMercadoNameLabelFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, storeInfoJson)
                }
            }
    }
}
