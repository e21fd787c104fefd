/*
 * Builds the home screen from a list of sections sent by the server and sends the user on to
 * search, departments, profile, login or collectibles. When the view is created, the fragment gets
 * its view models from the activity, finds the header views, registers observers, sets the toolbar
 * and asks for user data. Each onResume asks for the cart count and the home data again. Each home
 * response clears the components container and adds one child fragment per recognised component,
 * in the server's order. Observers fill the greeting and the purchase-method banner, and
 * SessionManager flags decide whether one-off dialogs for pre-campaign registration, the Plan A
 * trial and Plan A onboarding appear.
 */
package com.app.automercado.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.activities.CollectiblesHomeActivity
import com.app.automercado.activities.CollectiblesPreCampaignActivity
import com.app.automercado.activities.LoginActivity
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.activities.SpecialOrderActivity
import com.app.automercado.constants.ComponentsType
import com.app.automercado.databinding.FragmentMainBinding
import com.app.automercado.dialogs.TutorialFullSizeFragment
import com.app.automercado.models.CarouselItem
import com.app.automercado.models.Category
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.Department
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Filter
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.PlanAView
import com.app.automercado.models.PreCampaign
import com.app.automercado.models.UsePurchaseMethod
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.fragments.components.dialogs.PlanADialogFragment
import com.app.automercado.utils.CATEGORY_SELECTED
import com.app.automercado.utils.HOME_TAB_SELECTED
import com.app.automercado.utils.LAUNCH_PLAN_A_ONBOARDING
import com.app.automercado.utils.LAUNCH_PLAN_A_SUBSCRIPTION_ENDS_SOON_DIALOG
import com.app.automercado.utils.PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED
import com.app.automercado.utils.PRE_CAMPAIGN_SELECTED
import com.app.automercado.utils.PROFILE_TAB_SELECTED
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.MainActivityFilterViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.app.automercado.viewmodels.MainFragmentViewModel
import com.fullstory.FS
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

/**
 * The header views are looked up with findViewById alongside the view binding, so these nullable
 * fields stay null until setupView runs and every use goes through a safe call.
 */
class MainFragment : Fragment() {
    /**
     * All view models come from the activity's ViewModelProvider, so their state is shared with
     * the host activity and sibling fragments; as lateinit fields, reading any of them before
     * setupView throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel2: SharedViewModel
    private lateinit var sharedViewModel: MainActivitySharedViewModel
    private lateinit var filterViewModel: MainActivityFilterViewModel
    private lateinit var mainFragmentViewModel: MainFragmentViewModel
    private lateinit var cartViewModel: CartActivityViewModel
    private lateinit var app: App
    private var userNameTextView: TextView? = null
    private var noUserPurchaseMethodTextView: TextView? = null
    private var noUserPurchaseMethodLayout: LinearLayout? = null
    private var withUserPurchaseMethodLayout: LinearLayout? = null
    private var purchaseMethodAddressText: TextView? = null
    private var purchaseMethodIcon: ImageView? = null
    private lateinit var binding: FragmentMainBinding
    private val TAG = "MainFragment"
    /**
     * Limits the Plan A onboarding check to one run per fragment instance, even though both the
     * home response observer and the error observer call it and may fire many times.
     */
    private var showPlanAOnBoarding = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast succeeds only when the application object is an App; otherwise it throws
        // ClassCastException.
        app = this@MainFragment.requireContext().applicationContext as App
        // setupView must run before setupListeners, because setupListeners attaches a click
        // listener to userNameTextView through a safe call, and in the reverse order that listener
        // would silently not be set.
        setupView(view)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onViewCreated, so the lateinit view models are already assigned
        // here; asking on each resume refreshes the screen after returning from another activity.
        cartViewModel.getCartTotalProducts()
        mainFragmentViewModel.getHomeData()
        val preferences =
            requireActivity().getSharedPreferences(getString(R.string.app_name), android.content.Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // The flag is read, removed and written back with the synchronous commit, so it triggers
        // the collectibles screen only once, and the flag is gone before that activity starts.
        val goToCollectibles = preferences.getBoolean("goToCollectibles", false)
        editor.remove("goToCollectibles")
        editor.commit()

        if (goToCollectibles) {
            this.onGoToCollectibles()
        }
    }

    fun setupView(view: View) {
        sharedViewModel2 =
            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)
        filterViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityFilterViewModel::class.java)
        sharedViewModel.onShowProgress(true)

        mainFragmentViewModel =
            ViewModelProvider(requireActivity()).get(
                MainFragmentViewModel::class.java
            )

        cartViewModel =
            ViewModelProvider(requireActivity()).get(CartActivityViewModel::class.java)

        userNameTextView = view.findViewById(R.id.userNameTextView)
        noUserPurchaseMethodTextView = view.findViewById(R.id.noUserPurchaseMethodTextView)
        noUserPurchaseMethodLayout = view.findViewById(R.id.noUserPurchaseMethodLayout)
        withUserPurchaseMethodLayout = view.findViewById(R.id.withUserPurchaseMethodLayout)
        purchaseMethodAddressText = view.findViewById(R.id.purchaseMethodAddressText)
        purchaseMethodIcon = view.findViewById(R.id.purchaseMethodIcon)

        if (SessionManager.isGuestUser(requireActivity())) {
            // Guests see a sign-in prompt in place of the layout's default text in the
            // purchase-method banner.
            noUserPurchaseMethodTextView?.text = getString(R.string.registrarme_o_iniciar_sesion)
        }

        // Opens the pre-campaign activity only when the server asks for the register modal and no
        // physical seal has been stored in the session, passing the whole PreCampaign as a JSON
        // extra; an error response leaves the screen unchanged.
        mainFragmentViewModel.getRegisterModalStatus(object :
            ApiResponse<PreCampaign, String> {
            override fun onSuccess(data: PreCampaign?) {
                data?.let {
                    if (it.showRegisterModal) {
                        val physicalSeal = SessionManager.get(requireContext(), PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED)
                        if (physicalSeal == null) {
                            val intent = Intent(requireActivity(), CollectiblesPreCampaignActivity::class.java)
                            val preCampaignSelected = data.toJson()
                            intent.putExtra(PRE_CAMPAIGN_SELECTED, preCampaignSelected)
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun onError(exception: String?) {

            }

        })

        sharedViewModel2.showBottomNavigationBar()

        sharedViewModel2.getCartDetail()
        sharedViewModel2.getActiveOrder()

        // Observers are registered before fetchData asks for user data, so the greeting observer
        // is in place when that data arrives.
        setupObservers()
        setupToolBar()
        fetchData()
    }

    fun setupObservers() {
        sharedViewModel.onShowProgress(true)

        // Every emission rebuilds all sections from scratch, and only then hides the progress
        // indicator and runs the onboarding check.
        mainFragmentViewModel.homeResponse.observe(
            viewLifecycleOwner,
            Observer {
                setupSections(it)
                sharedViewModel.onShowProgress(false)
                showPlanAOnboarding()

            }
        )

        mainFragmentViewModel.tutorial.observe(viewLifecycleOwner) {
            // An empty tutorial value shows nothing; any other value opens the full-size tutorial
            // dialog on the activity's fragment manager.
            if(it.isNotEmpty()) {
                val newFragment = TutorialFullSizeFragment.newInstance(it)
                activity?.let {
                    newFragment.show(it.supportFragmentManager, "CartCommentDialog")
                }
            }
        }

        mainFragmentViewModel.homeResponseError.observe(viewLifecycleOwner) {
            // The error path also hides the progress indicator and runs the onboarding check, so
            // neither waits on a successful home load.
            sharedViewModel.onShowProgress(false)
            showPlanAOnboarding()
        }

        cartViewModel.userPurchaseMethod.observe(
            viewLifecycleOwner,
            Observer {
                setUserPurchaseMethod(it)
            }
        )

        mainFragmentViewModel.user.observe(
            viewLifecycleOwner,
            Observer {
                userNameTextView?.text = "¡${getString(R.string.hola)}, ${it.name}!"
            }
        )
        // Clears every filter and selects the home tab each time the view is created.
        filterViewModel.clearFilters(true, true, true)
        sharedViewModel.onSelectTabAtIndex(HOME_TAB_SELECTED)
    }

    private fun setupSections(data: HashMap<String, Any>) {
        // Removes both the views and the child fragments previously added to the container, so a
        // repeated home response does not stack duplicate sections; because this removal is
        // committed before the new add transactions, it runs first.
        binding.componentsContainer.removeAllViews()
        val removeTransaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filter { it.id == R.id.componentsContainer }
            .forEach { removeTransaction.remove(it) }
        removeTransaction.commit()
        val components: Any? = data["components"]

        val gson = Gson()
        // Round-trips the value through JSON so that whatever the map holds becomes a plain list
        // of maps and numbers.
        val jsonArr: String = gson.toJson(components).toString()
        val componentsArray: ArrayList<*> = gson.fromJson(jsonArr, ArrayList::class.java)
        for (componentItem in componentsArray) {
            // Entries that are not JSON objects become null and are skipped, and a type value not
            // listed below adds no section.
            val componentObject = componentItem as? Map<*, *>
            componentObject?.let { component ->
                // Gson parses untyped JSON numbers as Double
                when (component["type"]) {
                    ComponentsType.DEPARTMENTS.toDouble() -> setupDepartments(component)
                    ComponentsType.SPECIALS.toDouble() -> setupSpecials(component)
                    ComponentsType.STORIES.toDouble() -> setupStories(component)
                    ComponentsType.CATEGORIES.toDouble() -> setupCategories(component)
                    ComponentsType.RECIPES.toDouble() -> setupRecipes(component)
                }
            }
        }
    }

    private fun setupToolBar() {
        // The toolbar options are passed as string flags, each set to "1".
        val data: HashMap<String, String> = HashMap()
        data["withLogoIcon"] = "1"
        data["withCartIcon"] = "1"
        data["menuIcon"] = "1"
        sharedViewModel.changeToolbar(data)
        hideKeyBoard()
    }

    private fun onGoToCollectibles() {
        val intent = Intent(requireActivity(), CollectiblesHomeActivity::class.java)
        startActivity(intent)
    }

    private fun hideKeyBoard() {
        // Focus is cleared before the keyboard is hidden; the search field must then gain focus
        // again, which is what triggers the navigation set in setupListeners.
        binding.searchProduct.clearFocus()

        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchProduct.windowToken, 0)
    }

    /**
     * Each section is added in its own transaction on the child fragment manager, in the order
     * setupSections reaches it, so the sections appear in the server's order; the raw section data
     * travels as a JSON string argument.
     */
    private fun setupDepartments(data: Map<*, *>) {
        val gson = Gson()

        val bundle = Bundle()
        bundle.putString("departments", gson.toJson(data["data"]))

        val fragmentManager: FragmentManager? = childFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        val childFragment = DepartmentCategoryCarousel().apply {
            arguments = bundle
        }

        childFragment.setListener(object :
            DepartmentCategoryCarousel.DepartmentCategoryCarouselListener {
            override fun btnDepartmentCategory(department: Department) {
                FS.log_d("_log", "department ${department.idDepartment}")
                goToDepartmentCategoryHome(department)
            }
        })

        // The transaction is built on this fragment's child fragment manager, so the section
        // follows this fragment's view.
        fragmentTransaction?.add(R.id.componentsContainer, childFragment)
        fragmentTransaction?.commit()
    }

    private fun setupSpecials(data: Map<*, *>) {
        val gson = Gson()

        val bundle = Bundle()
        bundle.putString("carouselItems", gson.toJson(data["data"]))

        val fragmentManager: FragmentManager? = childFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        val childFragment = CarouselFragment().apply {
            setListener(object : CarouselFragment.CarouselListener {
                override fun onCarouselItem(item: CarouselItem) {

                    // The branches are checked in order: a collectible item opens collectibles
                    // even if it is also marked special, and only an item that is neither goes to
                    // search.
                    when {
                        item.isCollectible -> {
                            onGoToCollectibles()
                        }

                        item.isSpecial -> {
                            val intent = Intent(this@MainFragment.requireContext(), SpecialOrderActivity::class.java)
                            this@MainFragment.startActivity(intent)
                        }

                        else -> {
                            goToSearchFromSpecials(item)
                        }
                    }
                }
            })
            arguments = bundle
        }

        fragmentTransaction?.add(R.id.componentsContainer, childFragment)
        fragmentTransaction?.commit()

    }

    /**
     * Adds a speciality filter whose uuid is the item's idDepartment, then opens product search,
     * which reads the filter from the shared filter view model; a null idDepartment throws
     * NullPointerException at the !! operator.
     */
    fun goToSearchFromSpecials(item: CarouselItem) {
        filterViewModel.onAddSpeciality(
            arrayListOf(
                Filter("").apply {
                    uuid = item.idDepartment!!
                }
            )
        )
        findNavController().navigate(
            R.id.action_MainFragment_to_productSearchFragment
        )
    }

    private fun setupCategories(data: Map<*, *>) {
        val gson = Gson()

        val fragmentManager: FragmentManager? = childFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        val bundle = Bundle()

        // Only the first category is passed to the section, and with an empty list the
        // CATEGORY_SELECTED argument is left out entirely.
        val categoriesArray =
            gson.fromJson(gson.toJson(data["data"]), Array<Category>::class.java).toList()
        if (categoriesArray.isNotEmpty()) {
            bundle.putString(CATEGORY_SELECTED, gson.toJson(categoriesArray[0]))
        }

        val childFragment = ProductSectionContainerFragment().apply {
            arguments = bundle
        }

        childFragment.onSeeAllButtonListener = object :
            ProductSectionContainerFragment.ProductSectionContainerSeeAllButtonListener {
            override fun onPressed(category: Category) {
                goToDepartmentSection(category)
            }
        }

        fragmentTransaction?.add(
            R.id.componentsContainer,
            childFragment
        )
        fragmentTransaction?.commit()
    }

    private fun setupRecipes(data: Map<*, *>) {
        val gson = Gson()

        val bundle = Bundle()
        bundle.putString("recipeSection", gson.toJson(data["data"]))

        val fragmentManager: FragmentManager? = childFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        val childFragment = HomeRecipesFragment().apply {
            arguments = bundle
        }
        fragmentTransaction?.add(R.id.componentsContainer, childFragment)
        fragmentTransaction?.commit()
    }

    private fun setupStories(data: Map<*, *>) {
        val gson = Gson()
        val fragmentManager: FragmentManager? = childFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        // Stories receive their JSON through the fragment's newInstance factory instead of a
        // bundle built here.
        val childFragment = StorySectionContainerFragment.newInstance(gson.toJson(data["data"]))
        fragmentTransaction?.add(R.id.componentsContainer, childFragment)
        fragmentTransaction?.commit()

    }

    /**
     * The department is serialised to JSON and read back by the destination from the "department"
     * argument.
     */
    fun goToDepartmentCategoryHome(department: Department) {
        val jsonDepartment = Gson().toJson(department)

        val bundle = Bundle()
        bundle.putString("department", jsonDepartment)
        findNavController().navigate(
            R.id.action_MainFragment_to_homeCategoryFragment,
            bundle
        )
    }

    /**
     * A null category still navigates, but with null strings for both the uuid and the title.
     */
    fun goToDepartmentSection(category: Category?) {
        val bundle = Bundle()
        bundle.putString("category", category?.uuid)
        bundle.putString("categoryTitle", category?.name)
        findNavController().navigate(
            R.id.departmentFragment,
            bundle
        )
    }

    fun setupListeners() {
        // The search field acts as a button: gaining focus navigates to the search screen instead
        // of allowing typing here.
        binding.searchProduct.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findNavController().navigate(R.id.productSearchFragment2)
            }
        }
        // Guests are sent to login; signed-in users go to choose a purchase method.
        binding.btnAccount.setOnClickListener {
            activity?.let {
                val isGuest = SessionManager.isGuestUser(requireActivity())
                if (isGuest) {
                    val intent = Intent(it, LoginActivity::class.java)
                    it.startActivity(intent)
                } else {
                    val intent = Intent(it, PurchaseMethodActivity::class.java)
                    it.startActivity(intent)
                }
            }
        }

        binding.imageView2.setOnClickListener {
            goToProfileFragment()
        }

        userNameTextView?.setOnClickListener {
            goToProfileFragment()
        }
    }

    /**
     * Stores the method in the session, then swaps the empty banner for the filled one. For
     * example, a label "Casa" and a detail "Calle 1" show as "Casa, Calle 1". A method matching
     * none of the three delivery values keeps whatever icon was shown before.
     */
    private fun setUserPurchaseMethod(userPurchaseMethod: UsePurchaseMethod) {
        SessionManager.setUserPurchaseMethod(requireActivity(), userPurchaseMethod)
        noUserPurchaseMethodLayout?.visibility = View.GONE
        withUserPurchaseMethodLayout?.visibility = View.VISIBLE
        purchaseMethodAddressText?.text = "${userPurchaseMethod.label}, ${userPurchaseMethod.detail}"
        if (userPurchaseMethod.method == DeliveryMethod.DOMICILIO.value) {
            purchaseMethodIcon?.setImageResource(R.drawable.ic_domicilio)
        } else if (userPurchaseMethod.method == DeliveryMethod.PICK_UP.value) {
            purchaseMethodIcon?.setImageResource(R.drawable.ic_pick_up)
        } else if (userPurchaseMethod.method == DeliveryMethod.EXPRESS.value) {
            purchaseMethodIcon?.setImageResource(R.drawable.ic_express)
        }
    }

    /**
     * The subscription dialog is requested only while the flag is unset. The flag is set only
     * after a free-trial modal is actually shown, so an error response or a response without a
     * modal leaves the request to be made again next time.
     */
    private fun fetchData() {
        mainFragmentViewModel.getUserData()

        val launchPlanASubscriptionEndSoonDialog =
            SessionManager.get(requireContext(), LAUNCH_PLAN_A_SUBSCRIPTION_ENDS_SOON_DIALOG)
        if (launchPlanASubscriptionEndSoonDialog == null) {
            cartViewModel.getSubscriptionBenefits(object :
                ApiResponse<FreeShippingBenefit?, ErrorResponse?> {
                override fun onSuccess(data: FreeShippingBenefit?) {
                    data?.let {
                        it.freeTrialModal?.let { freeTrial ->
                            PlanADialogFragment.newInstance(
                                freeTrial.title, freeTrial.message, getString(R.string.entendido)
                            ).show(childFragmentManager, TAG)
                            SessionManager.set(
                                requireContext(),
                                LAUNCH_PLAN_A_SUBSCRIPTION_ENDS_SOON_DIALOG,
                                true
                            )
                        }
                    }
                }

                override fun onError(exception: ErrorResponse?) {}
            })
        }
    }

    private fun goToProfileFragment() {
        // Guests stay on home. For other users the profile tab is selected before navigating, so
        // the bottom bar matches, using the activity's nav host controller rather than this
        // fragment's.
        val isGuest = SessionManager.isGuestUser(requireContext())
        if (!isGuest) {
            sharedViewModel.onSelectTabAtIndex(PROFILE_TAB_SELECTED)
            val fragment = requireActivity()
            val navController = Navigation.findNavController(fragment, R.id.nav_host_fragment)
            navController.navigate(R.id.profileFragment)
        }
    }

    /**
     * The stored onboarding value is converted to Int and defaults to 1 when absent, and the
     * landing is requested only while it is at most 2. For example, a stored 2 still requests it
     * and a stored 3 skips it; this fragment only reads the value. The dialog it shows is flagged
     * to navigate to the profile.
     */
    private fun showPlanAOnboarding() {
        if (showPlanAOnBoarding) {
            showPlanAOnBoarding = false
            val launchPlanAOnboarding =
                SessionManager.get(requireContext(), LAUNCH_PLAN_A_ONBOARDING)?.toInt() ?: 1
            if (launchPlanAOnboarding <= 2) {
                mainFragmentViewModel.getSubscriptionLanding(object : ApiResponse<PlanAView, ErrorResponse> {
                    override fun onSuccess(data: PlanAView?) {
                        data?.let {
                            it.tutorial?.let { tutorial ->
                                PlanADialogFragment.newInstance(
                                    tutorial.title, tutorial.description, getString(R.string.siguiente)
                                ).apply {
                                    this.isNavigateToProfile = true
                                }.show(childFragmentManager, TAG)
                            }
                        }
                    }

                    override fun onError(exception: ErrorResponse?) {}
                })
            }
        }
    }
}
