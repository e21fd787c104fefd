/*
 * Builds the home screen from a server-driven list of components. Each entry of the home response
 * is a map whose first key picks a section builder, and each builder appends one view to a single
 * vertical container in response order. A HomeViewModel scoped to the activity holds the user,
 * active order and home response. The fragment reloads it when the shared user or active order
 * changes, and on each new response it clears the container, rebuilds the sections, then requests
 * the subscription and transferred-seal dialogs. It also adds the order tracking and header child
 * fragments once, and asks for fine location permission.
 */
package com.app.automercado.ui.fragments.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.databinding.FragmentHomeBinding
import com.app.automercado.features.home.data.models.QuickShopping
import com.app.automercado.models.Banner
import com.app.automercado.models.Department2
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.HomeComponentType
import com.app.automercado.models.HomeResponse
import com.app.automercado.models.PlanAView
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.models.ProductSection
import com.app.automercado.models.RecipeSection2
import com.app.automercado.models.TransferredSealNotification
import com.app.automercado.models.User
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.ui.fragments.components.dialogs.PlanADialogFragment
import com.app.automercado.ui.fragments.components.dialogs.TransferredSealNotificationDialogFragment
import com.app.automercado.ui.fragments.components.views.ProductSectionView
import com.app.automercado.ui.fragments.components.views.RecipeSectionView
import com.app.automercado.ui.fragments.home.components.HomeHeaderFragment
import com.app.automercado.ui.fragments.home.components.QuickShoppingSectionView
import com.app.automercado.ui.fragments.home.components.adapters.HomeDepartmentAdapter
import com.app.automercado.ui.fragments.home.components.views.HomeBannersSectionView
import com.app.automercado.ui.fragments.home.components.views.HomeHeaderSectionView
import com.app.automercado.ui.fragments.home.components.views.HomeNewStorySectionView
import com.app.automercado.ui.fragments.home.components.views.HomeOurProductView
import com.app.automercado.utils.DeepLinkingManager
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_PLAN_A_ONBOARDING
import com.app.automercado.utils.LAUNCH_PLAN_A_SUBSCRIPTION_ENDS_SOON_DIALOG
import com.fentavio.storyly.Story
import com.fentavio.storyly.StorylyListener
import com.fentavio.storyly.StorylyView
import com.fullstory.FS

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {
    /**
     * Vertical container that every section builder appends to. It is emptied at the start of each
     * home response, so sections are not duplicated across reloads.
     */
    private var componentLinearLayout: LinearLayout? = null
    private var homeHeaderSectionView: HomeHeaderSectionView? = null
    private var specialtyRecyclerView: RecyclerView? = null
    private lateinit var viewModel: HomeViewModel
    private val TAG = "HomeFragment"
    /**
     * One-shot flag read and cleared by showPlanAOnboarding, so the onboarding request runs at
     * most once per fragment instance.
     */
    private var showPlanAOnBoarding = true

    override fun getLayoutResourceId(): Int = R.layout.fragment_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = sharedViewModel.user.value
        val activeUserOrder = sharedViewModel.activeUserOrder.value
        val instaAwardResponse = sharedViewModel.instaAwardData.value
        // Scoped to requireActivity(), so the view model outlives this fragment and is shared with
        // other fragments of the same activity. The factory arguments only matter the first time
        // the activity creates it; later lookups return the existing instance with the user and
        // order it already holds.
        viewModel = ViewModelProvider(
            requireActivity(), HomeViewModel.HomeViewModelFactory(
                requireActivity().application,
                user,
                activeUserOrder,
                instaAwardResponse
            )
        )[HomeViewModel::class.java]

        // A reused view model keeps its earlier values, so the award data is written again here to
        // match the shared value each time this fragment is created.
        viewModel.instaAwardData = instaAwardResponse
    }

    override fun setupView(viewBinding: FragmentHomeBinding?) {
        sharedViewModel.appBarMenuLogoWithCartIcon()
        sharedViewModel.showBottomNavigationBar()

        // Cached copy used for the stories email and the guest check of the ends-soon dialog. It
        // is set only here, so it reflects the user at view setup, not later user changes.
        currentUser = sharedViewModel.user.value
        componentLinearLayout = viewBinding?.componentLinearLayout
        showView(specialtyRecyclerView, false)

        // Checking for the header fragment stops both children being added again when the child
        // fragment manager has already restored them after view recreation. Both are added in one
        // transaction, so they are added or skipped together.
        if (childFragmentManager.findFragmentById(R.id.homeHeaderFrameLayout) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.orderTrackingFrameLayout,
                HomeOrderTrackingFragment.newInstance()
            )
            transaction.add(R.id.homeHeaderFrameLayout, HomeHeaderFragment.newInstance())
            transaction.commit()
        }

        askForPermission()
    }

    override fun setupListeners() {
        // Observing with the fragment lifecycle delivers values only while it is at least started,
        // so the app-wide loader follows the home request only while this screen is active.
        viewModel.homeLoading.observe(this) {
            if (it) {
                sharedViewModel.showAppLoading()
            } else {
                sharedViewModel.hideAppLoading()
            }
        }

        viewModel.homeResponseError.observe(this) {
            showMessage(it)
        }


        sharedViewModel.activeUserOrder.observe(
            this
        ) { activeOrder ->
            val user: User? = sharedViewModel.user.value
            // && binds tighter than ||, so both halves need a non-null user: reload when the user
            // differs from the one the view model last loaded for, or the active order changed.
            // Example: same user, order goes from null to an order, so the second half is true and
            // the home reloads; a null user never triggers a reload. The view model fields are
            // updated before getHome so the next emission compares against the new values.
            if (user != null && user != viewModel.currentUser || user != null && viewModel.activeUserOrder != activeOrder) {
                viewModel.currentUser = user
                viewModel.activeUserOrder = activeOrder
                viewModel.getHome()
            }
        }

        viewModel.homeResponse.observe(
            this
        ) { homeResponse ->
            componentLinearLayout?.removeAllViews()
            if (homeResponse != null && homeResponse.components != null) {
                homeResponse.components?.forEach { component ->
                    val key = component.keys.firstOrNull() ?: return@forEach
                    val data = component[key]
                    when (key) {
                        (HomeComponentType.DEPARTMENT.value) -> {
                            setupDepartaments(homeResponse, data)
                        }

                        (HomeComponentType.SPECIALTY.value) -> {
                            // The SPECIALTY key is rendered by the banners builder.
                            setupBanners(homeResponse, data)
                        }

                        (HomeComponentType.CATEGORY.value) -> {
                            setupCategory(homeResponse, data)
                        }

                        (HomeComponentType.RECIPE.value) -> {
                            setupRecipe(homeResponse, data)
                        }

                        (HomeComponentType.STORY.value) -> {
                            setupStories(homeResponse, data)
                        }

                        (HomeComponentType.DISCOVERY_OUR_PRODUCTS.value) -> {
                            setupDiscoveryOurProducts(homeResponse, data)
                        }

                        (HomeComponentType.QUICK_SHOPPING.value) -> {
                            setupQuickShoppingSection(homeResponse, data)
                        }
                    }
                }
            }

            // Both dialog checks sit outside the null check, so they run after every emission,
            // including a null response.
            showPlanEndsSoonDialog()
            showTransferSealDialog()

        }

        // One adapter serves every departments row built by setupDepartaments, so this listener
        // survives rebuilds. Our-brand departments open their own screen without a search detail;
        // others first store a department search detail in the shared view model.
        adapter.listener = object : HomeDepartmentAdapter.HomeDepartmentListener {
            override fun onClick(department: Department2) {
                if (!department.isOurBrand) {
                    sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(
                        requireActivity().application, ProductSearchDetail.ProductSearchDetailType.DEPARTMENT, department.name
                    )
                    navigateTo(R.id.productSearchDetailFragment)
                } else {
                    navigateTo(R.id.productOurBrandSearchDetailFragment)
                }
            }
        }
    }

    private fun setupDepartaments(homeContentResponse: HomeResponse, data: Any?) {
        // getComponent turns the raw component data into a typed value, and a null result skips
        // the section. The cast is unchecked, so element types are not verified here.
        val items: List<Department2> = homeContentResponse.getComponent(data) as List<Department2>? ?: return
        context?.let { context ->
            val recyclerView = RecyclerView(context)
            // 22dp side padding combined with clipToPadding false lets items scroll through the
            // padded edges instead of being clipped at them.
            recyclerView.setPadding(Helper.getDip(context, 22), Helper.getDip(context, 0), Helper.getDip(context, 22), Helper.getDip(context, 0))
            componentLinearLayout?.addView(recyclerView)
            // Width is set after addView because the view has no layout params until the container
            // supplies its defaults. Assigning the field changes the same params object the
            // container uses.
            recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            recyclerView.clipToPadding = false
            recyclerView.adapter = adapter
            // With no item animator, replacing the adapter items on a reload does not play change
            // animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter.items = items

            // The same department list is kept in the shared view model for use outside this
            // screen.
            sharedViewModel.departments = items
        }
    }

    private fun setupBanners(response: HomeResponse, data: Any?){
        val items = response.getComponent(data) as List<Banner>? ?: return
        context?.let { context ->
            val homeBannersSectionView = HomeBannersSectionView(context)
            homeBannersSectionView.bind(items)
            componentLinearLayout?.addView(homeBannersSectionView)
        }
    }

    private fun setupCategory(homeContentResponse: HomeResponse, data: Any?) {
        val items = homeContentResponse.getComponent(data) as ProductSection? ?: return
        // Builders run from a lifecycle-bound observer, which only delivers while the fragment is
        // started, so requireContext has a context here.
        val context = requireContext()
        val productSectionView = ProductSectionView(context)
        productSectionView.bind(items,object : ProductSectionView.ProductSectionViewListener{
            override fun onShowAllClicked(productSection: ProductSection) {
                // A section with textInfo is treated as the promotions section and opens product
                // search titled with the mis_promociones string. Otherwise the section uuid and
                // title go as "category" and "categoryTitle" arguments to the department screen.
                if (productSection.textInfo != null) {
                    sharedViewModel.productSearchDetail= ProductSearchDetail.fromProductSearchDetailType(
                        requireActivity().application,ProductSearchDetail.ProductSearchDetailType.INSTA_PRODUCTS, this@HomeFragment.getString(
                            R.string.mis_promociones))
                    navigateTo(R.id.productSearchDetailFragment)
                } else {
                    val bundle = Bundle()
                    bundle.putString("category", productSection.uuid)
                    bundle.putString("categoryTitle", productSection.title)
                    navigateTo(R.id.departmentFragment, bundle)
                }
            }
        })
        componentLinearLayout?.addView(productSectionView)
    }

    private fun setupRecipe(homeContentResponse: HomeResponse, data: Any?){
        val items = homeContentResponse.getComponent(data) as RecipeSection2? ?: return
        val context = requireContext()
        val recipeSectionView = RecipeSectionView(context)
        recipeSectionView.bind(items,object : RecipeSectionView.RecipeSectionViewListener{
            override fun onShowAllClicked(recipeSection: RecipeSection2) {
                navigateTo(R.id.recipesFragment)
            }
        })
        componentLinearLayout?.addView(recipeSectionView)
    }

    private fun setupStories(homeContentResponse: HomeResponse, data: Any?){
        val items = homeContentResponse.getComponent(data) as List<*>? ?: return
        // The stories section is shown whether the list is empty or not
        if (items.isEmpty() || items.isNotEmpty()){
            // Null when no user was cached in setupView; it is passed to the story view as is.
            val email = currentUser?.email

            val context = requireContext()
            val storyView = HomeNewStorySectionView(context)
            storyView.bind(email,object : StorylyListener{
                       override fun storylyActionClicked(storylyView: StorylyView,story: Story) {
                           // On an action tap the story is closed first, then its action URL is
                           // set as the data of a bare Intent and routed through
                           // DeepLinkingManager with the shared view model.
                           val actionUri = story.media.actionUrl
                           storylyView.closeStory()
                           val intent = Intent()
                           intent.data = Uri.parse(actionUri.toString())
                           DeepLinkingManager.navigate(sharedViewModel, intent)
                       }
              })
            componentLinearLayout?.addView(storyView)
        }
    }

    private fun setupQuickShoppingSection(homeContentResponse: HomeResponse, data: Any?){
        val items = homeContentResponse.getComponent(data) as List<QuickShopping>? ?: return
        val context = requireContext()
        // Navigation is handed to the section view as lambdas, so the view can open screens
        // without holding the fragment.
        val callQuickShoppingScreen = {
            navigateTo(R.id.quickShoppingFragment)
        }
        val callQuickShoppingPromoProduct = {
             navigateTo(R.id.productAutoPromoSearchDetailFragment)
        }

        val quickShoppingSection = QuickShoppingSectionView(context, items = items,
            navigateToQuickShopping = callQuickShoppingScreen,
            navigateToPromotions = callQuickShoppingPromoProduct
        )
        componentLinearLayout?.addView(quickShoppingSection)
    }

    private fun setupDiscoveryOurProducts(homeContentResponse: HomeResponse, data: Any?){
        val items: HomeResponse.HomeDiscoveryOurProductSection? = homeContentResponse.getComponent(data) as HomeResponse.HomeDiscoveryOurProductSection?
        val context = requireContext()
        // Unlike the other builders, a view is built even for a null result, but it is only bound
        // and added when the section exists.
        var componentDiscoveryOur = HomeOurProductView(context)
        if (items != null){
            componentDiscoveryOur.bind(items)
            componentLinearLayout?.addView(componentDiscoveryOur)
        }
    }

    private var currentUser: User? = null
    /**
     * Created with the fragment rather than the view, so the same adapter and its listener outlive
     * view recreation.
     */
    private val adapter: HomeDepartmentAdapter = HomeDepartmentAdapter()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 123 is handled; any other code returns without action. Index 0
        // corresponds to the single requested permission.
        when (requestCode) {
            123 -> {
                // An empty result array, as on a cancelled request, counts as not granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCall()
                } else {
                    // Denial is only logged through FullStory; nothing is shown to the user.
                    FS.log_d("_log", "Call Permission Not Granted")
                }
                return
            }
        }
    }

    private fun onCall() {
        val phone = "tel:" + "5550100"
        // ACTION_CALL places the call directly, without the dialer, and needs the CALL_PHONE
        // permission at runtime.
        startActivity(Intent(Intent.ACTION_CALL).setData(Uri.parse(phone)))
    }

    private fun askForPermission() {
        // Runtime permission checks apply from API 23; on older versions the install-time grant
        // applies and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Both branches make the same request with code 1, and no rationale UI is shown
                // before it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1
                    )
                }
            }
        }
    }

    //    Plan A Subscription
    private fun showPlanAOnboarding() {
        if (showPlanAOnBoarding) {
            showPlanAOnBoarding = false
            val context = requireContext()
            val planASubscriptionOnboarding =
                SessionManager.get(context = context, key = LAUNCH_PLAN_A_ONBOARDING)?.toInt() ?: 1
            if (planASubscriptionOnboarding <= 2) {
                viewModel.getSubscriptionLanding(object : ApiResponse<PlanAView, ErrorResponse> {
                    override fun onSuccess(data: PlanAView?) {
                        if (data != null) {
                            // A dialog appears only when the response carries a tutorial and the
                            // fragment still has an activity, since the callback may arrive after
                            // detach.
                            data.tutorial?.let {
                                this@HomeFragment.activity?.let { activity ->
                                    val dialog = PlanADialogFragment.newInstance(
                                        it.title,
                                        it.description,
                                        activity.getString(R.string.siguiente)
                                    )
                                    dialog.isNavigateToProfile = true
                                    dialog.show(childFragmentManager, TAG)
                                }
                            }
                        }
                    }

                    override fun onError(exception: ErrorResponse?) {
                        showMessage(exception)
                    }
                })
            }
        }
    }

    private fun showPlanEndsSoonDialog() {
        // Copying the field to a local lets the null check smart-cast it for the guest test.
        val currentUser = this.currentUser
        if (currentUser != null && !currentUser.isGuest) {
            val context = requireContext()
            val showPlanSoonDialog = SessionManager.get(context = context, key = LAUNCH_PLAN_A_SUBSCRIPTION_ENDS_SOON_DIALOG)
            // The key is null until a modal has been shown once. After that the benefits request
            // is never made again. If a response has no freeTrialModal, the key stays null and the
            // request repeats on the next home response.
            if (showPlanSoonDialog == null) {
                viewModel.getSubscriptionBenefits(object : ApiResponse<FreeShippingBenefit, ErrorResponse> {
                    override fun onSuccess(data: FreeShippingBenefit?) {
                        // The callback may arrive after the fragment is detached, and then
                        // childFragmentManager and requireContext would throw, so it returns
                        // early.
                        if (!isAdded) return
                        if (data != null) {
                            data.freeTrialModal?.let {
                                PlanADialogFragment.newInstance(
                                    it.title, it.message,
                                    this@HomeFragment.getString(R.string.entendido)
                                ).show(childFragmentManager, TAG)
                                val context = requireContext()
                                SessionManager.set(
                                    context = context,
                                    key = LAUNCH_PLAN_A_SUBSCRIPTION_ENDS_SOON_DIALOG,
                                    true
                                )
                            }
                        }
                    }

                    override fun onError(exception: ErrorResponse?) {
                        showMessage(exception)
                    }
                })
            }

        }
    }

    private fun showTransferSealDialog() {
        // Called after every home response, so the sticker request, and possibly the dialog,
        // repeats on each reload.
        viewModel.getNotificationStickers(object : ApiResponse<TransferredSealNotification, ErrorResponse> {
            override fun onSuccess(data: TransferredSealNotification?) {
                val activity = activity ?: return
                // Showing a dialog after the activity's state is saved throws
                // IllegalStateException on commit, so the dialog is skipped then. It uses the
                // activity's fragment manager, so the dialog does not belong to this fragment's
                // children.
                if (!isAdded || activity.supportFragmentManager.isStateSaved) return
                if (data != null) {
                    // The notification is passed to the dialog serialized as a JSON string
                    // argument.
                    val arguments = data.toJson()
                    TransferredSealNotificationDialogFragment.newInstance(arguments)
                        .show(activity.supportFragmentManager, TAG)
                }
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })

    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Active orders are refreshed on each resume. A changed order reaches the activeUserOrder
        // observer in setupListeners, which may reload the home.
        sharedViewModel.getActiveOrders()
    }

}
