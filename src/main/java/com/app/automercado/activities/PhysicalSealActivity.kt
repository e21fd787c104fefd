/*
 * A seal-campaign screen where the user can switch from physical to digital seal collection.
 * setupView builds a confirmation bottom dialog and a notification dialog, adds the cart button
 * fragment and reads the regulation URL from the launching intent. setupListeners then attaches
 * the listeners to those dialogs, so it must run after setupView. Confirming the bottom dialog
 * calls saveCampaign with type "1"; on success it clears PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED in
 * SessionManager and shows the notification. Confirming the notification returns RESULT_OK and
 * finishes, and onResume refreshes the cart count.
 */
package com.app.automercado.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.ActivityPhysicalSealBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.NotificationDialogFragment
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.models.CampaignModal
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COLLECTIBLE_REGULATION_URL
import com.app.automercado.utils.PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED
import com.app.automercado.viewmodels.PhysicalSealViewModel

class PhysicalSealActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPhysicalSealBinding
    private lateinit var physicalSealViewModel: PhysicalSealViewModel

    var baseBottomDialogFragment: BaseBottomDialogFragment? = null
    var notificationDialogFragment: NotificationDialogFragment? = null
    private var collectibleRegulationUrl: String? = null
    /**
     * Used as the fragment tag whenever either dialog is shown.
     */
    val TAG = "PhysicalSealActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhysicalSealBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        physicalSealViewModel = ViewModelProvider(this)[PhysicalSealViewModel::class.java]
        baseBottomDialogFragment = BaseBottomDialogFragment()
        // The bottom dialog is set up with no icon, and its title, message and button text come
        // from string resources before it is ever shown.
        baseBottomDialogFragment?.showingIcon = false
        baseBottomDialogFragment?.title = getString(R.string.deseas_pasarte_a_sellos_digitales)
        baseBottomDialogFragment?.message = getString(R.string.una_vez_que_confirmes_la_accion_no_sera_posible_volver_a_la_modalidad_de_acumulacion_física)
        baseBottomDialogFragment?.buttonText = getString(R.string.pasarme_a_sellos_digitales)

        val description = getString(R.string.ahora_estas_acumulando_sellos_digitales)
        notificationDialogFragment = NotificationDialogFragment.newInstance(description)

        setupCartContainer()
        // This is null when the extra is absent, and the terms link then does nothing.
        collectibleRegulationUrl = intent.getStringExtra(COLLECTIBLE_REGULATION_URL)
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        baseBottomDialogFragment?.listener = object : BaseBottomDialogFragment.BaseBottomDialogListener{
            override fun onClose(data: Any?) = Unit

            override fun onConfirm(data: Any?) {
                // The save request is sent only from onConfirm; onClose is ignored.
                physicalSealViewModel.saveCampaign(type = "1", object : ApiResponse<CampaignModal, Any>{
                    override fun onSuccess(data: CampaignModal) {
                        // The session flag is reset only after the server call succeeds, so a
                        // failed save leaves it unchanged.
                        SessionManager.set(this@PhysicalSealActivity,
                            PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED, false)
                        notificationDialogFragment?.show(supportFragmentManager, TAG)
                    }

                    override fun onError(exception: Any) {

                    }
                })
            }
        }

        notificationDialogFragment?.listener = object : NotificationDialogFragment.NotificationDialogListener{
            // Closing the notification without confirming leaves the screen open.
            override fun onConfirm(data: Any?) {
                val result = Intent()
                setResult(RESULT_OK, result)
                finish()
            }

            override fun onClose(data: Any?) = Unit
        }

        binding.changeDigitalSealTextView.setOnClickListener {
            baseBottomDialogFragment?.show(supportFragmentManager, TAG)
        }

        binding.termsAndConditionTextView.setOnClickListener {
            collectibleRegulationUrl?.let {
                // startActivity can throw, for example when no app handles the URI, so the
                // exception is caught and the click does not crash the screen.
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun setupCartContainer() {
        val fragmentManager = supportFragmentManager
        // When the activity is recreated, the fragment manager restores the tagged fragment, and
        // this check keeps a second cart button from being added.
        if (fragmentManager.findFragmentByTag("CartButtonFragment") != null) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.btnCartContainer, CartButtonFragment.newInstance(showSearch = true), "CartButtonFragment")
        fragmentTransaction.commit()
    }

    /**
     * The cart total is refreshed each time the screen comes back to the foreground, such as after
     * a visit to the cart, so the badge reflects changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()

        val existingFragment = supportFragmentManager.findFragmentByTag("CartButtonFragment")
                as CartButtonFragment?
        existingFragment?.getCartTotalProducts()
    }
}
