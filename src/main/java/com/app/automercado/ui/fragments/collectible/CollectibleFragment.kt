/*
 * Builds the collectibles screen from a server response held in an activity-scoped
 * CollectibleViewModel. onCreate obtains the view model, seeded with the shared user and active
 * order. setupView caches the binding's views and hides the optional blocks. setupListeners
 * observes the shared state and calls getHome when the user or order changes. Each page response
 * rebuilds the section list by dispatching every component to a builder chosen by its first key.
 * The floating bar option then picks the visible seal counter or login card, and the seal colors
 * are applied last.
 */
package com.app.automercado.ui.fragments.collectible

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.constants.CollectiblesFloatingBarOption
import com.app.automercado.databinding.FragmentCollectibleBinding
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.CollectibleResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ProductSection
import com.app.automercado.models.RecipeSection2
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.ui.fragments.collectible.components.views.CollectibleAnyQuestionView
import com.app.automercado.ui.fragments.components.views.ProductSectionView
import com.app.automercado.ui.fragments.components.views.RecipeSectionView
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

class CollectibleFragment : BaseBindingFragment<FragmentCollectibleBinding>() {
    companion object {
        fun newInstance(): CollectibleFragment = CollectibleFragment()
    }

    /**
     * Views cached from the binding in setupView; they stay null if the binding is null, so every
     * use goes through a safe call.
     */
    private var bannerImageView: ImageView? = null
    private var titleTextView: TextView? = null
    private var descriptionTextView: TextView? = null
    private var componentLinearLayout: LinearLayout? = null
    private var digitalSealMaterialCardView: MaterialCardView? = null
    private var physicalSealMaterialCardView: MaterialCardView? = null
    private var loginMenuMaterialCardView: MaterialCardView? = null
    private var collectibleAnyQuestionView: CollectibleAnyQuestionView? = null
    private var headerLinearLayout: LinearLayout? = null
    private var sealsQuantityMaterialCardView: MaterialCardView? = null
    private var sealsQuantityTextView: TextView? = null
    private var sealIconImageView: ImageView? = null
    private var physicalSealTextView: TextView? = null
    private var loginTextView: TextView? = null

    /**
     * Assigned in onCreate, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CollectibleViewModel

    override fun getLayoutResourceId() = R.layout.fragment_collectible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so ViewModelProvider returns any existing instance and the
        // factory's user and order only seed the first creation; later fragments reuse stale
        // values, which the activeUserOrder observer re-syncs.
        viewModel = ViewModelProvider(
            requireActivity(),
            CollectibleViewModel.CollectibleViewModelFactory(
                requireActivity().application,
                sharedViewModel.user.value,
                sharedViewModel.activeUserOrder.value
            )
        )[CollectibleViewModel::class.java]
    }

    /**
     * Optional blocks start hidden and become visible only when a response supplies the matching
     * data or floating bar option.
     */
    override fun setupView(viewBinding: FragmentCollectibleBinding?) {
        val appBarTitle = resources.getString(R.string.coleccionables)

        sharedViewModel.defaultAppBarWithCartIcon(appBarTitle)
        sharedViewModel.hideBottomNavigationBar()

        bannerImageView = viewBinding?.bannerImageView
        titleTextView = viewBinding?.titleTextView
        descriptionTextView = viewBinding?.descriptionTextView
        componentLinearLayout = viewBinding?.componentLinearLayout
        digitalSealMaterialCardView = viewBinding?.digitalSealMaterialCardView
        physicalSealMaterialCardView = viewBinding?.physicalSealMaterialCardView
        loginMenuMaterialCardView = viewBinding?.loginMenuMaterialCardView
        collectibleAnyQuestionView = viewBinding?.collectibleAnyQuestionView
        headerLinearLayout = viewBinding?.headerLinearLayout
        sealsQuantityMaterialCardView = viewBinding?.sealsQuantityMaterialCardView
        sealsQuantityTextView = viewBinding?.sealsQuantityTextView
        sealIconImageView = viewBinding?.sealIconImageView
        physicalSealTextView = viewBinding?.physicalSealTextView
        loginTextView = viewBinding?.loginTextView

        // Init view visibility
        showView(collectibleAnyQuestionView, false)
        showView(loginMenuMaterialCardView, false)
        showView(digitalSealMaterialCardView, false)
        showView(physicalSealMaterialCardView, false)
        showView(headerLinearLayout, false)
    }

    override fun setupListeners() {
        // Reloads the page only when a user is known and either the user or the order differs from
        // what the view model holds. For example, same user with an order changing from A to B
        // passes the second clause and triggers getHome, while a null user never reloads.
        sharedViewModel.activeUserOrder.observe(this) { activeUserOrder ->
            val currentActiveUserOrder = viewModel.activeUserOrder
            val currentUser = sharedViewModel.user.value
            val updatedCurrentUser = viewModel.currentUser

            if ((currentUser != null && currentUser != updatedCurrentUser) ||
                (currentUser != null && currentActiveUserOrder != activeUserOrder)
            ) {
                // Stored before getHome so the next emission compares against the new values and
                // does not reload again for the same user and order.
                viewModel.currentUser = currentUser
                viewModel.activeUserOrder = activeUserOrder
                viewModel.getHome()
            }
        }

        viewModel.pageLoading.observe(this) { isLoading: Boolean ->
            showLoading(isLoading)
        }

        viewModel.pageResponseError.observe(this) { errorResponse: ErrorResponse? ->
            showMessage(errorResponse)
        }

        // Copies non-null shared seal data into the view model's own LiveData; a null emission
        // keeps the last value.
        sharedViewModel.userSealData.observe(viewLifecycleOwner) { it: CollectibleFloatingBar? ->
            if (it != null) {
                val userSealData = viewModel.userSealData
                userSealData.value = it
            }
        }

        viewModel.userSealData.observe(this) { it: CollectibleFloatingBar? ->
            sealsQuantityTextView?.text = it?.sealsAmmount.toString()
        }

        loginTextView?.setOnClickListener {
            navigateTo(R.id.loginFragment)
        }

        // Clearing first keeps repeated responses from stacking duplicate sections; the banner and
        // header are fixed views that are overwritten, not cleared.
        viewModel.pageResponse.observe(this) { response ->
            componentLinearLayout?.removeAllViews()

            val components = response?.components
            if (response != null && components != null) {
                for (component in components) {
                    // Each component is a map, and only its first key decides the section type. An
                    // empty map is skipped and unrecognised keys add nothing, so the list order
                    // sets the on-screen order of sections.
                    val firstKey = component.keys.firstOrNull() ?: continue
                    val firstValue = component[firstKey]

                    when (firstKey) {
                        CollectibleResponse.CollectibleComponentType.BANNER.value -> {
                            setupBanner(response, firstValue)
                        }

                        CollectibleResponse.CollectibleComponentType.HEADER.value -> {
                            setupHeader(response, firstValue)
                        }

                        CollectibleResponse.CollectibleComponentType.COLLECTIBLE.value -> {
                            setupCollectible(response, firstValue)
                        }

                        CollectibleResponse.CollectibleComponentType.RECIPE.value -> {
                            setupRecipe(response, firstValue)
                        }

                        CollectibleResponse.CollectibleComponentType.SPONSOR.value -> {
                            setupSponsors(response, firstValue)
                        }
                    }
                }
            }

            // Converted to Double to compare with the option constants; without an option, card
            // visibility stays as it was.
            response?.floatingBarOption?.let { floatingBar ->
                setupCollectibleType(floatingBar.toDouble())
            }

            setupAnyQuestion(response)
            setupDataCollectible(response)
        }
    }

    /**
     * getComponent must return the expected type or null, because a non-null value of another type
     * makes the nullable cast throw ClassCastException; the same holds for every setup method
     * below.
     */
    private fun setupBanner(response: CollectibleResponse, component: Any?) {
        val bannerComponent =
            response.getComponent(component) as CollectibleResponse.CollectibleBanner?
        val imageUrl = bannerComponent?.banner

        imageUrl?.let {
            // Picasso loads the image asynchronously into the cached banner view; a missing URL
            // leaves the previous image.
            Picasso.get().load(it).into(bannerImageView)
        }
    }

    private fun setupHeader(response: CollectibleResponse, component: Any?) {
        val headerComponent =
            response.getComponent(component) as CollectibleResponse.CollectibleHeader?
        val title = headerComponent?.title
        val content = headerComponent?.content

        titleTextView?.text = title
        descriptionTextView?.text = content

        // The header block becomes visible whenever a header component arrives, even when its
        // title and content are null.
        showView(headerLinearLayout, true)
    }

    private fun setupCollectible(response: CollectibleResponse, component: Any?) {
        val collectibleComponent = response.getComponent(component) as ProductSection?

        collectibleComponent?.let {
            // A fresh view is created per component and appended after those added earlier in the
            // same response.
            val productSectionView = ProductSectionView(requireContext())
            productSectionView.bind(it)
            componentLinearLayout?.addView(productSectionView)
        }
    }

    private fun setupRecipe(response: CollectibleResponse, component: Any?) {
        val recipeComponent = response.getComponent(component) as RecipeSection2?

        recipeComponent?.let {
            val section = RecipeSectionView(requireContext())
            // Both colors come from the Bloques settings of dataCollectible and may be null when
            // any link in that chain is missing.
            val sectionBackgroundColor =
                response.dataCollectible?.Parametrizacion?.Bloques?.Color
            val sectionTitleColor = response.dataCollectible?.Parametrizacion?.Bloques?.Fondo
            // The listener navigates to the recipes screen for every section, ignoring which
            // recipeSection was clicked.
            val callback = object : RecipeSectionView.RecipeSectionViewListener {
                override fun onShowAllClicked(recipeSection: RecipeSection2) {
                    navigateTo(R.id.recipesFragment)
                }
            }

            section.bind(
                recipeSection = it,
                listener = callback,
                backgroundColor = sectionBackgroundColor,
                textColor = sectionTitleColor
            )

            componentLinearLayout?.addView(section)
        }
    }

    private fun setupSponsors(response: CollectibleResponse, component: Any?) {
        val sponsorComponent = response.getComponent(component) as ProductSection?

        sponsorComponent?.let {
            val productSectionView = ProductSectionView(requireContext())
            // Sponsors reuse ProductSectionView but, unlike setupCollectible, pass the Bloques
            // colors.
            val backgroundColor = response.dataCollectible?.Parametrizacion?.Bloques?.Color
            val titleColor = response.dataCollectible?.Parametrizacion?.Bloques?.Fondo
            productSectionView.bind(
                productSection = it,
                backgroundColor = backgroundColor,
                textColor = titleColor
            )
            componentLinearLayout?.addView(productSectionView)
        }
    }

    private fun setupAnyQuestion(response: CollectibleResponse?) {
        // The help block is bound with the Sellos background color and shown only when the
        // response has help; nothing here hides it again on a later response.
        response?.help?.let {
            collectibleAnyQuestionView?.bind(it, response.dataCollectible?.Parametrizacion?.Sellos?.Fondo)
            showView(collectibleAnyQuestionView, true)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so Sellos
     * values must be valid color strings.
     */
    private fun setupDataCollectible(response: CollectibleResponse?) {
        response?.dataCollectible?.let {
            it.Parametrizacion?.Sellos?.let { params ->
                params.Color?.let { color ->
                    sealsQuantityTextView?.setTextColor(Color.parseColor(color))
                }
                params.Fondo?.let { background ->
                    val backgroundColor = Color.parseColor(background)
                    // SRC_IN keeps the icon's alpha shape and replaces its pixels with the
                    // background color, so the seal icon, physical label and counter card share
                    // one tint.
                    sealIconImageView?.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                    physicalSealTextView?.setTextColor(backgroundColor)
                    sealsQuantityMaterialCardView?.setCardBackgroundColor(backgroundColor)
                }
            }
        }
    }

    private fun setupCollectibleType(floatingBarOption: Double) {
        // Exact Double equality against the constants; a value matching none of them leaves every
        // card's visibility unchanged. Only the guest branch touches the login card, so a later
        // physical or digital response does not hide it.
        if (floatingBarOption == CollectiblesFloatingBarOption.PHYSICAL) {
            // Shows the sticker counter in the physical collection format
            showCollectiblesQuantity(true, false)
        } else if (floatingBarOption == CollectiblesFloatingBarOption.GUEST) {
            // Show login menu
            showView(loginMenuMaterialCardView, true)

            // Hide seal quantity menu
            showCollectiblesQuantity(false)
        } else if (floatingBarOption == CollectiblesFloatingBarOption.DIGITAL) {
            // Shows the sticker counter in the digital collection format
            showCollectiblesQuantity(true, true)
        }
    }

    /**
     * When show is true, exactly one of the digital and physical cards is visible, and digital
     * defaults to false, so showCollectiblesQuantity(true) means physical; when show is false,
     * both are hidden.
     */
    private fun showCollectiblesQuantity(show: Boolean, digital: Boolean = false) {
        if (show) {
            if (digital) {
                showView(digitalSealMaterialCardView, true)
                showView(physicalSealMaterialCardView, false)
            } else {
                showView(digitalSealMaterialCardView, false)
                showView(physicalSealMaterialCardView, true)
            }
        } else {
            showView(digitalSealMaterialCardView, false)
            showView(physicalSealMaterialCardView, false)
        }
    }
}
