/*
 * Runs a three-step checkout (delivery, detail, payment) as three fragments that share one
 * container and are switched by hide/show rather than replaced, so each step keeps its state. A
 * horizontal button strip, filled from the view model's button list, lets the user jump between
 * steps. The view model can also move between steps itself, because it is registered as the holder
 * of this CheckOutNavigationListener. Each step switch first reports the selected button to the
 * view model and then commits a transaction that shows one fragment; entering payment also loads
 * payment data and the electronic invoice. Back and the toolbar icon both return to MainActivity's
 * cart and close this screen.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.adapters.CheckOutNavButtonAdapter
import com.app.automercado.databinding.ActivityCheckOutBinding
import com.app.automercado.fragments.CheckOutDeliveryFragment
import com.app.automercado.fragments.CheckOutDetailFragment
import com.app.automercado.fragments.CheckOutPaymentFragment
import com.app.automercado.fragments.WarningReTokenizeCardFragment
import com.app.automercado.models.CheckOutButton
import com.app.automercado.models.CheckOutButtonType
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CheckOutNavigationListener
import com.app.automercado.utils.Helper
import com.app.automercado.utils.NAVIGATE_CART_FRAGMENT_FROM_CHECKOUT_ACTIVITY
import com.app.automercado.utils.TrackerAnalytics
import com.app.automercado.viewmodels.CheckOutActivityViewModel

class CheckOutActivity : AppCompatActivity(), CheckOutNavigationListener {

    private val TAG: String = "CheckOutActivity"

    lateinit var viewModel: CheckOutActivityViewModel

    /**
     * Reassigned for every transaction, so it only ever holds the most recent one.
     */
    lateinit var fragmentTransaction: FragmentTransaction
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Looks the fragment up by tag first so that after recreation the instance restored by the
     * fragment manager is reused instead of a new, unattached copy; the tag must match the one
     * passed to add below.
     */
    private val checkOutDeliveryFragment by lazy {
        fragmentManager.findFragmentByTag("checkOutDeliveryFragment") as? CheckOutDeliveryFragment ?: CheckOutDeliveryFragment()
    }
    private val checkOutDetailFragment by lazy {
        fragmentManager.findFragmentByTag("checkOutDetailFragment") as? CheckOutDetailFragment ?: CheckOutDetailFragment()
    }
    private val checkOutPaymentFragment by lazy {
        fragmentManager.findFragmentByTag("checkOutPaymentFragment") as? CheckOutPaymentFragment ?: CheckOutPaymentFragment()
    }

    lateinit var adapter: CheckOutNavButtonAdapter
    lateinit var binding: ActivityCheckOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckOutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupListeners()
    }

    private fun setupView(){

        // Scoped to this activity, so the fragments can reach the same instance and share checkout
        // state with it.
        viewModel = ViewModelProvider(this)[CheckOutActivityViewModel::class.java]

        adapter = CheckOutNavButtonAdapter()
        binding.navRecyclerView.adapter = adapter
        binding.navRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        viewModel.navCheckOutbuttons.observe(this) { navCheckOutbuttons ->
            navCheckOutbuttons?.apply {
                adapter.setButtons(this)
            }
        }

        // Runs on every onCreate, recreation included.
        TrackerAnalytics.getInstance().tracker.beginCheckout()

        // Only on first creation; after recreation the restored fragments are already added and
        // keep their restored visibility.
        if (!checkOutDeliveryFragment.isAdded) {
            fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.frameLayout, checkOutDeliveryFragment, "checkOutDeliveryFragment")
            fragmentTransaction.add(R.id.frameLayout, checkOutDetailFragment, "checkOutDetailFragment")
            fragmentTransaction.add(R.id.frameLayout, checkOutPaymentFragment, "checkOutPaymentFragment")
            // All three are hidden and then delivery is shown, so delivery is the visible starting
            // step.
            fragmentTransaction.hide(checkOutDeliveryFragment)
            fragmentTransaction.hide(checkOutDetailFragment)
            fragmentTransaction.hide(checkOutPaymentFragment)
            fragmentTransaction.show(checkOutDeliveryFragment)
            fragmentTransaction.commit()
        }

        // Each non-null message replaces the warning fragment in its container.
        viewModel.paymentMessageGeneral.observe(this) { message ->
            message?.let { it ->
                fragmentTransaction = fragmentManager.beginTransaction()
                WarningReTokenizeCardFragment.newInstance(it).apply {
                    fragmentTransaction.replace(R.id.warningPaymentMethodFragmentContainerView, this).commit()
                }
            }
        }
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateMainActivityCartFragment()
            }
        })

        binding.topAppBar.setNavigationOnClickListener {
            navigateMainActivityCartFragment()
        }

        adapter.setListener(object : CheckOutNavButtonAdapter.CheckOutNavButtonAdapterListener {
            override fun onSelected(button: CheckOutButton, position: Int) {
                // A tap on DETAIL or PAYMENT is ignored unless the previous step's form is done
                // and its next button is enabled; DELIVERY is always reachable.
                when (button.type) {
                    CheckOutButtonType.DELIVERY -> {
                        viewModel.onNavCheckOutbuttonsSelected(button.type)
                        navCheckOutDelivery()
                    }
                    CheckOutButtonType.DETAIL -> {
                        if (viewModel.checkOutDeliveryFormIsDone && viewModel.isNextDeliveryButtonEnebled) {
                            viewModel.onNavCheckOutbuttonsSelected(button.type)
                            navCheckOutDetail()
                        }
                    }
                    CheckOutButtonType.PAYMENT -> {
                        if (viewModel.checkOutDetailFormIsDone && viewModel.isNextDetailButtonEnebled) {
                            viewModel.onNavCheckOutbuttonsSelected(button.type)
                            navCheckOutPayment()
                        }
                    }
                }
            }
        })

        // Lets the view model call navCheckOutDelivery, navCheckOutDetail or navCheckOutPayment on
        // this activity.
        viewModel.setNavigationListener(this)
    }

    override fun navCheckOutDelivery() {
        viewModel.onNavCheckOutbuttonsSelected(CheckOutButtonType.DELIVERY)
        fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.hide(checkOutDetailFragment)
        fragmentTransaction.hide(checkOutPaymentFragment)
        fragmentTransaction.show(checkOutDeliveryFragment)
        fragmentTransaction.commit()
    }

    override fun navCheckOutDetail() {
        viewModel.onNavCheckOutbuttonsSelected(CheckOutButtonType.DETAIL)
        fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.hide(checkOutDeliveryFragment)
        fragmentTransaction.hide(checkOutPaymentFragment)
        fragmentTransaction.show(checkOutDetailFragment)
        fragmentTransaction.commit()
    }

    override fun navCheckOutPayment() {
        viewModel.onNavCheckOutbuttonsSelected(CheckOutButtonType.PAYMENT)
        fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.hide(checkOutDeliveryFragment)
        fragmentTransaction.hide(checkOutDetailFragment)
        fragmentTransaction.show(checkOutPaymentFragment)
        fragmentTransaction.commit()
        // Runs on each entry to the payment step, so the data is reloaded every time.
        getCheckOutPayment()
    }

    private fun getCheckOutPayment() {
        viewModel.getCheckOutPayment(object : ApiResponse<CheckOutPayment, ErrorResponse> {
            override fun onSuccess(data: CheckOutPayment?) {

                // A null result leaves the points and seals state from earlier loads unchanged.
                if (data == null) return
                // A null rawUsedPoints counts as 0, so the points fields are then left as they
                // were.
                if ((data.rawUsedPoints ?: 0.0) > 0.0) {
                    viewModel.usePointChecked = true
                    // toInt truncates, so 1500.7 used points shows as "1500"; with rawUserPoints
                    // 1500 that also gives 1, while 800.0 gives 2.
                    viewModel.textAmountPointUsed = data.rawUsedPoints!!.toInt().toString()

                    // 1: all of the user's points are used, 2: only part of them
                    if (data.rawUsedPoints?.toInt() == data.rawUserPoints) {
                        viewModel.isUsingAllUSerPoints = 1
                    } else {
                        viewModel.isUsingAllUSerPoints = 2
                    }
                }

                var totalCollectibles = Helper.getTotalCollectibles(data.orderDetails.details)
                // Zero collectibles stores null rather than "0".
                viewModel.totalSeals = if (totalCollectibles > 0) totalCollectibles.toString() else null
            }

            // Errors are ignored, so the view model keeps whatever values an earlier load set.
            override fun onError(exception: ErrorResponse?) {
            }
        })

        // Starts without waiting for the payment response above.
        viewModel.getUserElectronicInvoice()
    }

    private fun navigateMainActivityCartFragment() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(NAVIGATE_CART_FRAGMENT_FROM_CHECKOUT_ACTIVITY, true)
        startActivity(intent)
        // Finishing removes checkout from the back stack, so returning from the cart does not
        // reopen it.
        finish()
    }
}
