/*
 * Lets the user pick one collectible card from a pre-campaign and register for it. A PreCampaign
 * arrives as JSON in the intent; its popup data fills the title, subtitle and banner and supplies
 * up to two cards for a list. Tapping a card runs selectCollectible, which keeps exactly one item
 * marked and remembers it in collectibleSelected. Continue sends that card's uuid through the
 * ViewModel; on success the API's CampaignModal is forwarded as JSON to
 * CollectiblePrecampaignConfirmedActivity and this screen closes. setupView must run before
 * setupListener, because the latter attaches the listener to the adapter that setupView creates.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.CollectiblePreCampaignAdapter
import com.app.automercado.databinding.ActivityCollectiblesPreCampaignBinding
import com.app.automercado.fragments.PermissionCodeFragment
import com.app.automercado.models.CampaignModal
import com.app.automercado.models.CollectiblePreCampaign
import com.app.automercado.models.PreCampaign
import com.app.automercado.models.PreCampaignResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.PRE_CAMPAIGN_SELECTED
import com.app.automercado.utils.CAMPAIGN_MODAL_SELECTED
import com.app.automercado.viewmodels.CollectiblesPreCampaignViewModel
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

class CollectiblesPreCampaignActivity : AppCompatActivity() {

    lateinit var binding: ActivityCollectiblesPreCampaignBinding

    /**
     * Holds at most two items: the digital card, then the physical card, each only if present.
     */
    var collectiblePrecampaigns = ArrayList<CollectiblePreCampaign>()

    lateinit var collectiblePreCampaignViewModel : CollectiblesPreCampaignViewModel

    var preCampaign: PreCampaign? = null
    var preCampaignResponse: PreCampaignResponse? = null

    /**
     * Stays null until a card is tapped; Continue does nothing while it is null.
     */
    var collectibleSelected : CollectiblePreCampaign? = null

    var adapter : CollectiblePreCampaignAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectiblesPreCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupListener()
    }

    private fun setupView(){
        // ViewModelProvider keeps the same ViewModel instance across configuration changes of this
        // activity.
        collectiblePreCampaignViewModel = ViewModelProvider(this).get(CollectiblesPreCampaignViewModel::class.java)

        val preCampaignValue = intent?.getStringExtra(PRE_CAMPAIGN_SELECTED)
        preCampaign = PreCampaign.fromJson(preCampaignValue)

        // When parsing gives null, no adapter is created, the list stays empty and no card can be
        // selected.
        if (preCampaign != null) {
            binding.txtTittle.text = preCampaign?.dataPopup?.title
            binding.subTittle.text = preCampaign?.dataPopup?.subtitle
            preCampaign?.dataPopup?.banner?.let {
                Picasso.get().load(it).into(binding.bannerImageView)
            }
            // The digital card is added first, so with both present it is item 0 and the physical
            // card item 1.
            preCampaign?.dataPopup?.digitalCard?.let {
                collectiblePrecampaigns.add(it)
            }

            preCampaign?.dataPopup?.physicalCard?.let {
                collectiblePrecampaigns.add(it)
            }

            adapter = CollectiblePreCampaignAdapter(this, collectiblePrecampaigns)
            binding.preCampaignList.adapter = adapter
            binding.preCampaignList.layoutManager = LinearLayoutManager(this)
        }
    }

    private fun setupListener() {
        // adapter is null when no PreCampaign was parsed, and then this assignment is skipped.
        adapter?.listener = object : CollectiblePreCampaignAdapter.CollectiblePreCampaignAdapterListener {
            override fun onCollectibleSelected(tag: CollectiblePreCampaign) {
                selectCollectible(tag)
            }
        }

        binding.btnContinue.setOnClickListener{
            // Copying the mutable property to a local val lets the null check smart-cast it for
            // the uuid access.
            val selected = collectibleSelected
            if (selected != null) {
                // The loader stays visible until one of the two callbacks hides it.
                binding.mainLoader.root.visibility = View.VISIBLE
                collectiblePreCampaignViewModel.saveUserInCurrentCampaign(selected.uuid, object: ApiResponse<CampaignModal, Any> {
                    override fun onSuccess(data: CampaignModal?) {
                        binding.mainLoader.root.visibility = View.GONE
                        val intent = Intent(this@CollectiblesPreCampaignActivity, CollectiblePrecampaignConfirmedActivity::class.java)
                        // data may be null, in which case the extra is null and the next screen
                        // leaves its labels unchanged.
                        intent.putExtra(CAMPAIGN_MODAL_SELECTED, data?.toJson())
                        startActivity(intent)
                        // Finishing removes this picker, so Back from the confirmation screen does
                        // not return to it.
                        finish()
                    }

                    override fun onError(exception: Any?) {
                        binding.mainLoader.root.visibility = View.GONE
                        Snackbar.make(binding.btnContinue, resources.getString(R.string.ups_ocurrio_un_error), Snackbar.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }

    private fun selectCollectible(tag: CollectiblePreCampaign) {
        // Every item is cleared first, then the one whose uuid matches is set; with cards A and B,
        // tapping B leaves A false and B true. Matching is by uuid, so duplicate uuids would mark
        // several items.
        for (preCampaign in collectiblePrecampaigns) {
            preCampaign.selected = false
            if (preCampaign.uuid == tag.uuid) {
                preCampaign.selected = true
                // Once any card is picked, the adapter flag stays true and the Continue button
                // stays enabled for later taps.
                adapter?.isItemSelected = true;
                collectibleSelected = tag
                binding.btnContinue.isEnabled = true
            }
        }
        // A full refresh is needed because the selection change can affect every row.
        adapter?.notifyDataSetChanged();
    }

    /**
     * Same helper as on the confirmation screen: adds a PermissionCodeFragment with the text into
     * codeContainer.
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
}
