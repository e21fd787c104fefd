/*
 * Shows the user's digital stamp balance, three tab fragments, a horizontal list of retained
 * stamps, and links to the transfer, collectibles and sponsor screens. onCreate inflates the
 * data-bound layout and registers LiveData observers on MyDigitalStampViewModel before asking it
 * to load the user's sticker details. Those observers then decide which balance layout is visible,
 * fill the retained-stamp adapter and pick the visible tab. The tab fragments share one container
 * and are switched with hide/show, so each keeps its view state. A successful return from the
 * transfer screen opens a confirmation dialog and reloads the data.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.MyDigitalStampAdapter2
import com.app.automercado.databinding.ActivityMyDigitalStampBinding
import com.app.automercado.dialogs.NotificationDialogFragment
import com.app.automercado.fragments.MyDigitalStampFragment
import com.app.automercado.fragments.RetainedStampInfoFragment
import com.app.automercado.utils.CONTACT_NAME
import com.app.automercado.utils.LAUNCH_TRANSFER_SEAL_ACTIVITY
import com.app.automercado.utils.TOTAL_TRANSFERRED_SEALS
import com.app.automercado.viewmodels.MyDigitalStampViewModel

class MyDigitalStampActivity : AppCompatActivity() {
    private val TAG = this::class.java.simpleName
    private lateinit var viewModel: MyDigitalStampViewModel
    private lateinit var binding: ActivityMyDigitalStampBinding
    lateinit var fragment1: MyDigitalStampFragment
    lateinit var fragment2: MyDigitalStampFragment
    lateinit var fragment3: MyDigitalStampFragment
    lateinit var retainedStampInfoFragment: RetainedStampInfoFragment
    lateinit var adapter: MyDigitalStampAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        viewModel = ViewModelProvider(this).get(MyDigitalStampViewModel::class.java)
        binding = ActivityMyDigitalStampBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        adapter = MyDigitalStampAdapter2()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Fragments that the FragmentManager re-attaches after recreation are found by tag. The
        // fragments are added only when "tab1" is absent, so a restored activity does not stack
        // duplicate copies in frameLayout.
        val restoredFragment1 = supportFragmentManager.findFragmentByTag("tab1") as? MyDigitalStampFragment
        fragment1 = restoredFragment1 ?: MyDigitalStampFragment.newInstance()
        fragment2 = supportFragmentManager.findFragmentByTag("tab2") as? MyDigitalStampFragment
            ?: MyDigitalStampFragment.newInstance(2)
        fragment3 = supportFragmentManager.findFragmentByTag("tab3") as? MyDigitalStampFragment
            ?: MyDigitalStampFragment.newInstance(3)
        // Unlike the tabs, the info dialog fragment is always newly created and never looked up by
        // tag.
        retainedStampInfoFragment = RetainedStampInfoFragment.newInstance()

        if (restoredFragment1 == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.frameLayout, fragment1, "tab1")
            transaction.add(R.id.frameLayout, fragment2, "tab2")
            transaction.add(R.id.frameLayout, fragment3, "tab3")
            // After the first add, only tab 1 is visible, which matches showTab(1).
            transaction.hide(fragment2)
            transaction.hide(fragment3)
            transaction.commit()
        }

        // A value of 1, 2 or 3 shows that tab and hides the other two. Any other value commits an
        // empty transaction, so the current tab stays visible.
        viewModel.onChangeTab.observe(this) {
            showTab(it)
        }

        // For a count such as 5 the seal layout shows and the no-seal layout hides. Zero or a
        // negative count does the reverse. Null leaves both layouts as they were.
        viewModel.stickersAvailable.observe(this) {
            binding.totalStickerTextView.text = "$it"
            it?.let {
                if (it > 0) {
                    binding.sealLinearLayout.visibility = View.VISIBLE
                    binding.noSealLinearLayout.visibility = View.GONE
                } else {
                    binding.noSealLinearLayout.visibility = View.VISIBLE
                    binding.sealLinearLayout.visibility = View.GONE
                }
            }
        }

        viewModel.stickersRetained.observe(this) {
            // An empty list leaves both the retained layout's visibility and the adapter's current
            // contents unchanged.
            if (it.isNotEmpty()) {
                binding.retainedLayout.visibility = View.VISIBLE
                adapter.setList(it)
            }
        }

        // Both balance layouts start hidden until the first stickersAvailable value arrives. The
        // observers are registered before fetchData, so the loaded result reaches them.
        binding.sealLinearLayout.visibility = View.GONE
        binding.noSealLinearLayout.visibility = View.GONE

        fetchData()
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            // Leaving through the toolbar always reports RESULT_OK to the caller.
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.retainedStampInfoButton.setOnClickListener {
            retainedStampInfoFragment.show(supportFragmentManager, TAG)
        }

        binding.layoutCollectible.setOnClickListener {
            startActivity(Intent(this, CollectiblesHomeActivity::class.java))
        }

        binding.transferSealLinearLayout.setOnClickListener {
            goToTransferSealActivity()
        }

        binding.goToSponsorTextView.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // MainActivity receives the navigation extra 4 together with the sponsors flag.
            intent.putExtra("startNavigation", 4)
            intent.putExtra("forSponsors", true)
            startActivity(intent)
        }
    }

    private fun showTab(tab: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        when (tab) {
            1 -> {
                transaction.hide(fragment2)
                transaction.hide(fragment3)
                transaction.show(fragment1)
            }

            2 -> {
                transaction.hide(fragment1)
                transaction.hide(fragment3)
                transaction.show(fragment2)
            }

            3 -> {
                transaction.hide(fragment1)
                transaction.hide(fragment2)
                transaction.show(fragment3)
            }
        }
        transaction.commit()
    }

    /**
     * Called once during setup and again after each successful transfer. It does not return data;
     * the results arrive through the observed LiveData.
     */
    fun fetchData() {
        viewModel.getUserStickersDetail()
    }

    private fun goToTransferSealActivity() {
        val intent = Intent(this, TransferSealActivity::class.java)
        // The request code is what onActivityResult matches to recognise this screen's result.
        startActivityForResult(intent, LAUNCH_TRANSFER_SEAL_ACTIVITY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_TRANSFER_SEAL_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // Either extra may be null when data is missing, and it is passed to the format
                // string as-is.
                val contactName = data?.getStringExtra(CONTACT_NAME)
                val totalTransferredSeals = data?.getStringExtra(TOTAL_TRANSFERRED_SEALS)

                val title = getString(R.string.transferencia_efectuada_con_exito)
                val message =
                    getString(R.string.x_sellos_han_sido_enviados_correctamente_a_x, totalTransferredSeals, contactName)
                val fragment = NotificationDialogFragment.newInstance(title, message)
                fragment.buttonText = getString(R.string.cerrar)
                fragment.actionText = getString(R.string.hacer_otra_transferencia)
                fragment.listener = object : NotificationDialogFragment.NotificationDialogListener {
                    override fun onConfirm(data: Any?) {
                        fragment.dismiss()
                    }

                    override fun onClose(data: Any?) {
                        fragment.dismiss()
                    }
                }
                // "Make another transfer" relaunches the transfer screen with the same request
                // code, so its result comes back through this method again.
                fragment.actionTextOnClickListener = object :
                    NotificationDialogFragment.NotificationDialogActionTextListener {
                    override fun onClick() {
                        goToTransferSealActivity()
                        fragment.dismiss()
                    }
                }
                fragment.show(supportFragmentManager, TAG)

                // The balance is reloaded while the dialog is showing, so the counts reflect the
                // stamps that were just sent.
                fetchData()
            }
        }
    }
}
