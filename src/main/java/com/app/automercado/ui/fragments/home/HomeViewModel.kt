/*
 * Backs the home screen: it loads the home data off the main thread and, when instaAwardData has
 * products, splices a product section into the component list before the first discovery
 * component. It then publishes the result or error through LiveData on the main thread.
 * homeLoading is set before the load and cleared on both outcomes. Subscription, benefit and
 * sticker lookups are forwarded to their repositories with the caller's callback. The nested
 * factory supplies the constructor arguments.
 */
package com.app.automercado.ui.fragments.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.HomeComponentType
import com.app.automercado.models.HomeResponse
import com.app.automercado.models.InstaProductDataResponse
import com.app.automercado.models.PlanAView
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSection
import com.app.automercado.models.Story2
import com.app.automercado.models.TransferredSealNotification
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CollectibleRepository
import com.app.automercado.repositories.HomeRepository
import com.app.automercado.repositories.PlanARepository
import com.app.automercado.repositories.algolia.ProductInstaSearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three nullable values come only from the factory; instaAwardData decides whether the
 * component list is rewritten.
 */
class HomeViewModel constructor(
    application: Application,
    var activeUserOrder: ActiveUserOrder?,
    var currentUser: User?,
    var instaAwardData: InstaProductDataResponse?
) :
    AndroidViewModel(application) {
    private val planARepository = PlanARepository(application)
    private val collectibleRepository = CollectibleRepository(application)
    private val productInstaSearchRepository = ProductInstaSearchRepository(application)
    var story: Story2? = null
    var stories: List<Story2> = emptyList()

    private val homeRepository: HomeRepository =
        HomeRepository(
            application = application
        )
    val homeResponse = MutableLiveData<HomeResponse>()
    val homeResponseError = MutableLiveData<ErrorResponse>()
    var instaProducts: List<Product2> = emptyList()

    val homeLoading = MutableLiveData<Boolean>(false)


    /**
     * Loading starts as soon as the view model is built, so an observer attached later still
     * receives the last value held by the LiveData.
     */
    init {
        getHome()
    }


    fun getHome() {
        // This is set on the calling thread before the coroutine starts, because assigning value
        // requires the main thread.
        homeLoading.value = true
        // The repository call runs on the IO dispatcher; the LiveData values are changed only
        // after switching back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val request = homeRepository.getHomeData2()
            val data = request.data
            // When products is null or empty, the components stay exactly as the repository
            // returned them.
            if (instaAwardData?.products != null && !instaAwardData?.products.isNullOrEmpty()) {
                instaProducts = instaAwardData?.products!!
                val homeProductSection = ProductSection.fromInstaHome(instaAwardData?.homeData, instaProducts)

                // Insert the insta product section once, right before the first "discover our products" component
                val newList = ArrayList<HashMap<Int, Any>>()
                var found = false
                val productSectionMap = hashMapOf<Int, Any>(
                    HomeComponentType.CATEGORY.value to homeProductSection
                )
                // The type of each component is read from its first key. For components [A,
                // DISCOVERY, B, DISCOVERY] the result is [A, section, DISCOVERY, B, DISCOVERY];
                // with no DISCOVERY component, the section is never added.
                data?.components?.forEach { component ->
                    val componentType = component.keys.firstOrNull()
                    if (componentType == HomeComponentType.DISCOVERY_OUR_PRODUCTS.value && !found) {
                        found = true
                        newList.add(productSectionMap)
                    }
                    newList.add(component)
                }
                // This replaces the list on the same response object that is posted below; if data
                // is null, nothing changes.
                data?.components = newList
            }

            withContext(Dispatchers.Main) {
                // data is the same reference as request.data, so success only depends on the
                // repository result. The error LiveData is set only when an error object exists,
                // but loading is cleared in every case.
                if (request.data != null) {
                    homeResponse.value = data
                    homeLoading.value = false
                } else {
                    val response = request.error
                    response?.let { homeResponseError.value = ErrorResponse.fromResponse(it) }
                    homeLoading.value = false

                }
            }
        }
    }

    fun updateStoryState(departmentId: String) {
        homeRepository.updateStoryState(departmentId)
    }


    /**
     * These lookups return nothing here; their results reach only the optional callback.
     */
    fun getSubscriptionLanding(callback: ApiResponse<PlanAView, ErrorResponse>? = null) {
        planARepository.getSubscriptionLanding(callback)
    }

    fun getSubscriptionBenefits(callback: ApiResponse<FreeShippingBenefit, ErrorResponse>? = null) {
        planARepository.getSubscriptionBenefits(callback)
    }
    fun getNotificationStickers(callback: ApiResponse<TransferredSealNotification, ErrorResponse>? = null) {
        collectibleRepository.getNotificationStickers(callback)
    }



    /**
     * The factory passes activeUserOrder before currentUser, matching the constructor order rather
     * than its own parameter order.
     */
    class HomeViewModelFactory(
        val application: Application,
        private val currentUser: User?,
        private val activeUserOrder: ActiveUserOrder?,
        private val instaAwardData: InstaProductDataResponse?
    ) :
        ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return (HomeViewModel(application, activeUserOrder, currentUser, instaAwardData) as T)
        }
    }


}
