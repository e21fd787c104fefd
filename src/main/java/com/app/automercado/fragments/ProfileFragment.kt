/*
 * Shows the user's profile screen: name, points, avatar, seal count, a physical or digital seal
 * entry, and links to the account screens, with most of these hidden for guest users. onCreate
 * takes ProfileViewModel and MainActivitySharedViewModel from the activity scope. onViewCreated
 * then runs setupView, which attaches LiveData observers and starts the profile and constants
 * requests, and then setupListeners, which wires the click handlers. Screens started for a result
 * come back through onActivityResult, keyed by request code, to show a success dialog, refresh the
 * seal menu or refetch the profile. One stored session string decides physical or digital seal in
 * both the menu and the tap handler.
 */
package com.app.automercado.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.activities.InvoiceActivity
import com.app.automercado.activities.LoginActivity
import com.app.automercado.activities.MyContactsActivity
import com.app.automercado.activities.MyDigitalStampActivity
import com.app.automercado.activities.MyDirListActivity
import com.app.automercado.activities.PaymentMethodsActivity
import com.app.automercado.activities.PersonalDataActivity
import com.app.automercado.activities.PhysicalSealActivity
import com.app.automercado.databinding.FragmentProfileBinding
import com.app.automercado.dialogs.AutoFrecuentPlanDialogFragment
import com.app.automercado.dialogs.TermsAndConditionFragment
import com.app.automercado.dialogs.TutorialFullSizeFragment
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.UserService
import com.app.automercado.utils.COLLECTIBLE_REGULATION_URL
import com.app.automercado.utils.LAUNCH_INVOICE_ACTIVITY
import com.app.automercado.utils.LAUNCH_MY_DIGITAL_STAMP_ACTIVITY
import com.app.automercado.utils.LAUNCH_PHYSICAL_SEAL_ACTIVITY
import com.app.automercado.utils.PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED
import com.app.automercado.utils.PROFILE_TAB_SELECTED
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.app.automercado.viewmodels.ProfileViewModel
import com.app.automercado.viewmodels.RegisterActivityViewModel
import com.squareup.picasso.Picasso

/**
 * Use the [ProfileFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProfileFragment : Fragment() {

    /**
     * Request code for PersonalDataActivity, matched in onActivityResult. A `when` takes its first
     * matching branch, so this value must differ from the imported launch codes, or the wrong
     * branch runs.
     */
    val LAUNCH_PROFILE_FORM_ACTIVITY = 1

    private lateinit var binding: FragmentProfileBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var sharedViewModel: MainActivitySharedViewModel
    /**
     * Stays null until a user with an activeLoyaltyCard arrives, and is then replaced on each such
     * emission. A later user with no card leaves the previous dialog in place.
     */
    var autoFrecuentPlanDialogFragment: AutoFrecuentPlanDialogFragment? = null

    /**
     * Scoped to the fragment with ViewModelProvider(this), unlike the two activity-scoped view
     * models, so its data lives only as long as this fragment.
     */
    lateinit var  registerViewModel: RegisterActivityViewModel

    private val TAG = "ProfileFragment"



    /**
     * Set only when registerView2Data emits; the terms button is made visible in that same step.
     * showTermsAndConditionModal reads it, and reading an unset lateinit throws.
     */
    lateinit var termsAndConditions : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope gives the same instances to the host activity and its other fragments,
        // and they survive this fragment being recreated.
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use the binding set in onCreateView, so they can only run once the view
        // exists.
        setupView()
        setupListeners()
    }


    fun setupView() {

                // Asking the activity-scoped provider again returns the same instance already
                // taken in onCreate.
                sharedViewModel = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)
        registerViewModel = ViewModelProvider(this).get(RegisterActivityViewModel::class.java)

        setupToolBar()

        binding.btnTerms.setPaintFlags(binding.btnTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG)

        // The observers are bound to viewLifecycleOwner so they stop when the view is destroyed
        // and never touch an old binding. A null avatar skips loading and leaves the image view
        // unchanged.
        profileViewModel.user.observe(viewLifecycleOwner) { user ->
            binding.textView.text = user.name
            binding.userPointTextView.text = user.textAfPoints

            user.activeLoyaltyCard?.let {
                autoFrecuentPlanDialogFragment = AutoFrecuentPlanDialogFragment.newInstance(it)
            }

            if(user.avatar!=null){
                Picasso.get().load(user.avatar).into(binding.profileImageView)
            }

            // Recomputed on every user load, because the stored seal flag may have changed since
            // the last one.
            showSealMenu()
        }

        profileViewModel.collectibleFloatingBar.observe(viewLifecycleOwner) { collectibleFloatingBar ->
            binding.userStickersTextView.text = collectibleFloatingBar.sealsAmmount.toString()
        }

        // LiveData replays its latest value to a new observer, so recreating the view with a
        // non-empty list shows the tutorial sheet again. An empty list shows nothing.
        profileViewModel.tutorial.observe(viewLifecycleOwner) { tutorialItems ->
            tutorialItems.let { tutorialItems ->
                if (tutorialItems.isNotEmpty()) {
                    TutorialFullSizeFragment.newInstance(tutorialItems).let { bottomSheetFragment ->
                        activity?.let{ activity ->
                            bottomSheetFragment.show(activity.supportFragmentManager, "CartCommentDialog")
                        }
                    }
                }
            }
        }

        // Expects the map to hold a nested map under "constants". A null map or a missing key
        // makes the unchecked cast to a non-null Map throw.
        registerViewModel.registerView2Data.observe(viewLifecycleOwner){ dataMap->
            dataMap.let { dataMap->

                val constantMap: Map<String,Object> = dataMap?.get("constants") as Map<String, Object>

                // A missing "termsAndConditions" entry still sets the field, because
                // null.toString() gives the text "null".
                termsAndConditions = constantMap["termsAndConditions"].toString()
                binding.btnTerms.visibility = View.VISIBLE
            }
        }

        sharedViewModel.onSelectTabAtIndex(PROFILE_TAB_SELECTED)

        // Starts the request whose result reaches the registerView2Data observer above.
        registerViewModel.getView2Constants()

        fetchData()
        // Guests lose the account button and options and see NotSignedInFragment in frameLayout
        // instead.
        if(SessionManager.isGuestUser(this.requireContext())){

            binding.btnAccount.visibility = View.GONE
            binding.showMoreOptionTextView.visibility = View.GONE
            binding.optionLayout.visibility = View.GONE

            binding.frameLayout.visibility = View.VISIBLE
           val fragmentManager = childFragmentManager
            // The child fragment manager restores its fragments after recreation, so this check
            // stops a second NotSignedInFragment from being added.
            if (fragmentManager.findFragmentById(R.id.frameLayout) == null) {
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.frameLayout,NotSignedInFragment.newInstance())
                fragmentTransaction.commit()
            }
        }

    }



    fun setupListeners() {
        binding.btnAccount.setOnClickListener {
            startActivityForResult(Intent(activity, PersonalDataActivity::class.java),LAUNCH_PROFILE_FORM_ACTIVITY)
        }

        binding.paymentMethods.setOnClickListener {
            startActivity(Intent(activity, PaymentMethodsActivity::class.java))
        }

        binding.authMethods.setOnClickListener {
            startActivity(Intent(activity, MyDirListActivity::class.java))
        }
        binding.security.setOnClickListener{
            startActivity(Intent(activity, MyContactsActivity::class.java))
        }

        binding.notificationsContainer.setOnClickListener {
            // A success dialog appears only if InvoiceActivity returns RESULT_OK.
            startActivityForResult(Intent(activity , InvoiceActivity::class.java),
                LAUNCH_INVOICE_ACTIVITY)
        }

        binding.btnTerms.setOnClickListener {
            showTermsAndConditionModal()
        }

        // The session is destroyed and login opened only after the device token delete succeeds.
        // On error the error dialog shows and the user stays signed in.
        binding.logoutButton.setOnClickListener {
            val application = requireActivity().application
            // Built fresh on each tap from the application, not from the fragment.
            val userService = UserService(application)
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            userService.deleteDeviceToken(object : ApiResponse<Any, Any> {
                override fun onSuccess(responseData: Any?) {
                    // Runs when the request returns, when the fragment may be detached, so it
                    // uses the application.
                    SessionManager.destroy(application)

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    application.startActivity(intent)
                }

                override fun onError(error: Any?) {
                    // activity?.let shows nothing if the fragment has already been detached when
                    // the error arrives.
                    activity?.let { ProcessErrorStatusDialogFragment.newInstance().show(it.supportFragmentManager, TAG) }
                }
            })
        }

        // Guest users get no action from this tap. As in showSealMenu, the stored key must read
        // true for the physical seal screen.
        binding.sealCardView.setOnClickListener {
            if (!SessionManager.isGuestUser(this.requireContext())) {
                // The flag is stored as a string. toBoolean() is true only for "true" in any
                // letter case, so a null or any other value opens the digital stamp screen.
                if (SessionManager.get(this.requireContext(), PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED)?.toBoolean() == true)  {
                    val physicalSealActivityIntent = Intent(requireActivity(), PhysicalSealActivity::class.java)
                    // The regulations URL is added only when the current user has one; otherwise
                    // the activity starts with no such extra.
                    profileViewModel.user.value?.urlCollectibleRegulations?.let {
                        physicalSealActivityIntent.putExtra(
                            COLLECTIBLE_REGULATION_URL,
                            it
                        )
                    }

                    startActivityForResult(physicalSealActivityIntent, LAUNCH_PHYSICAL_SEAL_ACTIVITY)
                } else {
                    startActivityForResult(Intent(activity, MyDigitalStampActivity::class.java), LAUNCH_MY_DIGITAL_STAMP_ACTIVITY)
                }
            }
        }

    }//setOnLisenters

    /**
     * Only starts the request; the result arrives through the user observer, which also refreshes
     * the seal menu.
     */
    fun fetchData() {
        profileViewModel.getUserProfile()
    }

    private fun showTermsAndConditionModal(){
        val fragment = TermsAndConditionFragment.newInstance()

        val termsAndConditionData = Bundle()

        // Hands the terms text to the dialog through its arguments bundle under this key.
        termsAndConditionData.putString("termsAndCondition",termsAndConditions)
        fragment.arguments = termsAndConditionData

        fragment.show(childFragmentManager,"termsAndCondition")
        fragment.setListener(object: TermsAndConditionFragment.ConfirmTermsListener{
            //No implementation in this fragment
            override fun onConfirm(confirm: Boolean) { }

        })
    }

    /**
     * Only RESULT_OK returns are handled; a cancelled screen changes nothing. The physical seal
     * return recomputes the menu directly, while the digital stamp return refetches the profile,
     * whose observer also reruns showSealMenu.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                LAUNCH_PROFILE_FORM_ACTIVITY -> {
                    ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.informacion_guardada))
                        .show(
                            requireActivity().supportFragmentManager,
                            TAG
                        )
                }

                LAUNCH_INVOICE_ACTIVITY ->{
                        ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.se_han_guardado_los_datos_de_tu_factura_electronica))
                            .show(
                                requireActivity().supportFragmentManager,
                                TAG
                            )

                    }
                LAUNCH_PHYSICAL_SEAL_ACTIVITY -> {
                    showSealMenu()
                }
                LAUNCH_MY_DIGITAL_STAMP_ACTIVITY -> {
                    fetchData()
                }
            }
        }
    }

    private fun setupToolBar(){
        // String entries passed to the shared view model, which configures the activity toolbar;
        // "showMain" and "menuIcon" use "1" as their value.
        var toolBarConfig : HashMap<String, String> = HashMap()
        toolBarConfig.put("withTitle",resources.getString(R.string.mi_cuenta))
        toolBarConfig.put("showMain","1")
        toolBarConfig.put("menuIcon","1")
        sharedViewModel.changeToolbar(toolBarConfig)
        sharedViewModel.onSelectTabAtIndex(PROFILE_TAB_SELECTED)
    }

    private fun showSealMenu(){
        // Uses the same string test as the seal tap, so exactly one of the two layouts is visible:
        // physical when the flag reads true, digital otherwise.
        if(SessionManager.get(requireContext(), PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED)?.toBoolean() == true){
            binding.physicalStampLinearLayout.visibility = View.VISIBLE
            binding.digitalStampLinearLayout.visibility = View.GONE
        } else {
            binding.physicalStampLinearLayout.visibility = View.GONE
            binding.digitalStampLinearLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Both parameters are ignored, and the instance gets an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

}//ProfileFragment
