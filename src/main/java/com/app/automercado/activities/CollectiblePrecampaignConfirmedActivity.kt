/*
 * Shows the result of joining a pre-campaign and then sends the user back to the main screen.
 * onCreate inflates the layout, fills the labels from a CampaignModal passed as JSON in the
 * launching intent, then wires the buttons. The Continue button reads the parsed campaignModal
 * field to decide whether the main screen is asked to open its pre-campaign dialog.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R
import com.app.automercado.databinding.ActivityCollectiblePrecampaignConfirmedBinding
import com.app.automercado.fragments.PermissionCodeFragment
import com.app.automercado.models.CampaignModal
import com.app.automercado.utils.CAMPAIGN_MODAL_SELECTED
import com.app.automercado.utils.LAUNCH_PRE_CAMPAIGN_DIALOG_DIALOG

class CollectiblePrecampaignConfirmedActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCollectiblePrecampaignConfirmedBinding
    var permissionText : String? = null
    var campaignModal : CampaignModal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectiblePrecampaignConfirmedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupListeners()
    }


    private fun setupView(){
        // The modal arrives as a JSON string under CAMPAIGN_MODAL_SELECTED, and the previous
        // screen puts in the JSON of its API result. If parsing yields null, the labels keep
        // whatever the layout defines.
        val campaignModalString = intent.getStringExtra(CAMPAIGN_MODAL_SELECTED)
        campaignModal = CampaignModal.fromJson(campaignModalString)

        if (campaignModal != null) {
            binding.preCampaignMethod.text = campaignModal?.title
            binding.content.text = campaignModal?.content
        }
    }

    /**
     * Puts a PermissionCodeFragment built from the text into the codeContainer view; each call
     * adds another fragment rather than replacing one.
     */
    private fun setupPermissionText(text: String){
        // Create a new instance of the fragment
        val myFragment = PermissionCodeFragment.newInstance(text)

        // Add the fragment to the current activity
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.codeContainer, myFragment)
        fragmentTransaction.commit()
    }

    private fun setupListeners(){
        binding.btnContinue.setOnClickListener{
            val intent = Intent(this@CollectiblePrecampaignConfirmedActivity, MainActivity::class.java)
            // The extra is added only when goCollectibles is exactly true; a null modal or a null
            // or false flag launches MainActivity without it.
            if (campaignModal?.goCollectibles == true) {
                intent.putExtra(LAUNCH_PRE_CAMPAIGN_DIALOG_DIALOG, true)
            }
            // Clearing the task and starting a new one makes MainActivity the only screen on the
            // back stack, so Back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        binding.btnClose.setOnClickListener{
            // Close just ends this screen without going to MainActivity.
            this.finish()
        }
    }

}
