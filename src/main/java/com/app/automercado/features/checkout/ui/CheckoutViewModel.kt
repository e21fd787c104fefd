/*
 * Runs a three-stage checkout (delivery, detail, payment) whose whole screen state is one
 * immutable CheckoutUiState held in a StateFlow. Each action copies currentState, changes some
 * fields and publishes the copy through setCurrentState. Network work runs in viewModelScope on
 * Dispatchers.IO, usually after a write that raises isLoading and a screen-specific loading flag,
 * and ends with a write that lowers them. The suspend functions ending in State build a new state
 * from a use-case response without publishing it, so onNext, useUserPoints and the init task can
 * chain them and publish once. Typed input for bag quantity, points and donation amount goes
 * through 1000 ms debounce helpers before reaching the server.
 */
@file:JvmName("CheckoutViewModelKt")

package com.app.automercado.features.checkout.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.App
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.debounce
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.features.checkout.data.models.CheckoutStage
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.domain.usecases.CheckoutUseCases
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.SingularAnalytics
import com.app.automercado.utils.TrackerAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * File-level lower bound checked only in useUserPoints. An amount below it makes that function
 * return without a request and without an error message.
 */
private const val mMinUsedAutoPoints = 3000

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getSessionData: GetSessionDataUseCase,
    internal val checkoutUseCases: CheckoutUseCases
) : ViewModel() {

    /**
     * Shortest usedUserPoints text useUserPoints will act on. For example, "999" is dropped by
     * this length check before the numeric range check runs.
     */
    private val mMinAutoPointLength = 4

    /**
     * Longest points text accepted, both when typing and in useUserPoints. Nine digits is at most
     * 999,999,999, which is below Int.MAX_VALUE (2,147,483,647), so the later toInt() calls on
     * digit-only text cannot overflow.
     */
    private val mMaxAutoPointLength = 9

    /**
     * Seeded from navigation arguments in SavedStateHandle. A key that is absent reads as null.
     */
    private val _state = MutableStateFlow(
        CheckoutUiState(
            salesOrderId = savedStateHandle["salesOrderId"],
            shippingMethodId = savedStateHandle["shippingMethodId"],
            isSpecialOrder = savedStateHandle["isSpecialOrder"]
        )
    )
    val state: StateFlow<CheckoutUiState> = _state.asStateFlow()
    /**
     * Reads give the latest published snapshot. Writes replace the entire state, so a copy built
     * from an older snapshot discards fields published since; build each copy from currentState
     * right before writing it.
     */
    internal var currentState get() = state.value
        set(value) = setCurrentState(value)

    init {
        initCheckout()
    }

    private fun initCheckout() {
        // The loading flag is published before the coroutine starts, so the holder below begins
        // from a state that is already loading.
        setCurrentState(currentState.copy(isLoading = true))
        // The order detail, invoice, delivery, donation and plan A results are chained on one
        // local value and published in a single write; then the card and invoice collectors start.
        viewModelScope.launch(Dispatchers.IO) {
            // Ref.ObjectRef is a mutable holder whose element the task can reassign. The launched
            // coroutine's scope is passed to run.
            InitCheckoutTask(Ref.ObjectRef<CheckoutUiState>().apply { element = currentState }, this@CheckoutViewModel).run(this)
        }
    }

    internal suspend fun collectCard() {
        // drop(1) skips the stream's first emission, so only later card changes trigger a payment
        // reload with that card. collect suspends for as long as the stream keeps emitting, so the
        // caller must run this in its own coroutine.
        getSessionData.currentCardStream.drop(1).collect { card ->
            getCheckOutPayment(card)
        }
    }

    internal suspend fun collectInvoice() {
        getSessionData.currentInvoiceStream.drop(1).collect { invoice ->
            if (currentState.currentStage == CheckoutStage.PAYMENT.value) {
                setCurrentState(currentState.copy(electronicInvoice = invoice))
            }
        }
    }

    fun getCheckOutDelivery() {
        // The slot lists are emptied so days and hours from a previous load are not shown while
        // the request runs.
        setCurrentState(
            currentState.copy(
                isLoading = true,
                slotDaysArray = emptyList(),
                slotHoursArray = emptyList(),
                isDayLoading = true,
                isExpressLoading = true,
                isShippingMethodLoading = true,
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            // The loading flags are lowered whether the fetch succeeded or failed. The new state
            // is built from currentState as it is when the response arrives.
            setCurrentState(
                getCheckOutDeliveryState().copy(
                    isLoading = false,
                    isDayLoading = false,
                    isExpressLoading = false,
                    isShippingMethodLoading = false,
                )
            )
        }
    }

    /**
     * Returns a new state without publishing it. Pass state to build on a value that has not been
     * published yet; otherwise it builds on currentState. On success the shipping method, slot
     * days, time difference, shipping info, pick-up store and comment are replaced, and
     * slotHoursArray is left untouched. On error only errorMessage changes.
     */
    internal suspend fun getCheckOutDeliveryState(state: CheckoutUiState? = null): CheckoutUiState {
        val mState: CheckoutUiState = state ?: currentState
        var stateToSet: CheckoutUiState
        when (val response = checkoutUseCases.getCheckOutDelivery()) {
            is ResponseResult.Success -> {
                val deliveryView = response.data
                val deliverInfo = deliveryView.shippingInfo
                // The pick-up store is derived from the shipping info through its own use case.
                // The argument may be null when the response has no shippingInfo.
                val pickUpStore =
                    checkoutUseCases.getPickUpStore.invoke(deliverInfo)
                stateToSet = mState.copy(
                    shippingMethodId = deliverInfo?.method,
                    slotDaysArray = deliveryView.slotDaysArray,
                    differenceInMinutes = deliveryView.availableStrip?.differenceInMinutes,
                    shippingInfo = deliverInfo,
                    store = pickUpStore,
                    orderComment = deliveryView.orderComment
                )
            }
            is ResponseResult.Error -> {
                stateToSet = mState.copy(
                    errorMessage = response.rawResponse
                )
            }
        }
        return stateToSet
    }

    fun getCheckOutDetail() {
        setCurrentState(
            currentState.copy(
                isLoading = true,
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(getCheckOutDetailState().copy(isLoading = false))
        }
    }

    /**
     * Unlike the other State builders, this one publishes as it goes. The order-detail result is
     * written first because the packaging request reads currentState.orderDetails, and the
     * returned value is currentState after both writes.
     */
    internal suspend fun getCheckOutDetailState(): CheckoutUiState {
        // isBeach() is read once, before the order-detail write changes the state.
        var isBeach = currentState.isBeach()
        var stateToSet: CheckoutUiState
        when (val response = checkoutUseCases.getOrderDetail()) {
            is ResponseResult.Success -> {
                stateToSet = currentState.copy(
                    orderDetails = response.data
                )
            }
            is ResponseResult.Error -> {
                stateToSet = currentState.copy(
                    errorMessage = response.rawResponse
                )
            }
        }
        setCurrentState(stateToSet)

        // If the order detail failed or has no details, packaging types are requested for an empty
        // list.
        when (val response = checkoutUseCases.getPackagingTypes(
            isBeach, currentState.orderDetails?.details ?: listOf()
        )) {
            is ResponseResult.Success -> {
                stateToSet = currentState.copy(
                    bags = response.data
                )
            }
            is ResponseResult.Error -> {
                stateToSet = currentState.copy(
                    errorMessage = response.rawResponse
                )
            }
        }
        setCurrentState(stateToSet)

        return currentState
    }

    /**
     * Reached from collectCard. With a null card, the payment data is fetched with empty params.
     */
    private fun getCheckOutPayment(card: Card? = null) {
        setCurrentState(
            currentState.copy(
                isLoading = true,
                isPaymentScreenLoading = true
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                getCheckOutPaymentState(card).copy(
                    isLoading = false,
                    isPaymentScreenLoading = false
                )
            )
        }
    }

    /**
     * Builds the payment-stage fields without publishing. "card" is put in params only when a card
     * is given.
     */
    internal suspend fun getCheckOutPaymentState(card: Card? = null): CheckoutUiState {
        val params = hashMapOf<String, Any>()
        card?.let {
            params["card"] = it.toMap()
        }
        var stateToSet: CheckoutUiState
        when (val response = checkoutUseCases.getCheckoutPayment(params)) {
            is ResponseResult.Success -> {
                val checkoutPayment = response.data

                val rawUserPoints = checkoutPayment.rawUserPoints
                val rawUsedPoints = checkoutPayment.rawUsedPoints ?: 0
                // Point usage is inferred from the server. For example, rawUserPoints 5000 and
                // rawUsedPoints 5000 give isUsingUserPoints true, isUsingAllUserPoints true and
                // usedUserPoints "5000". rawUsedPoints 3000 gives true, false and "3000". A null
                // rawUsedPoints becomes 0, which gives false, null and "".
                val shouldDisabledUseAllPoints = rawUsedPoints > 0
                val isUsingAllPoints =
                    if (shouldDisabledUseAllPoints) rawUserPoints == rawUsedPoints else null
                val usedPoints =
                    if (shouldDisabledUseAllPoints) rawUsedPoints.toString() else ""
                val donationQuantity = checkoutPayment.orderDetails?.donationProduct?.quantity
                val shouldDisabledDonation = donationQuantity != null && donationQuantity > 0
                // A quantity of 2.0 becomes "2" and sets isDonating. A null quantity becomes ""
                // with isDonating false. The elvis expression mixes Int and String, so the result
                // is converted with toString.
                val donationQuantityToString = (donationQuantity?.toInt() ?: "").toString()

                stateToSet = currentState.copy(
                    isUsingUserPoints = shouldDisabledUseAllPoints,
                    isUsingAllUserPoints = isUsingAllPoints,

                    card = checkoutPayment.card,
                    rawInstaAwardPoints = checkoutPayment.rawInstaAwardPoints,
                    orderDetails = checkoutPayment.orderDetails,
                    rawUserPoints = rawUserPoints,
                    rawUsedPoints = rawUsedPoints,
                    usedUserPoints = usedPoints,
                    textPreAuthorizationValue = checkoutPayment.textPreAuthorizationValue,
                    textDetailRetention = checkoutPayment.textDetailRetention,
                    orderSummaryList = checkoutPayment.getOrderSummary(),
                    credomaticCardWarningMessage = checkoutPayment.card?.textWarning,

                    isDonating = shouldDisabledDonation,
                    donationAmount = donationQuantityToString,
                    checkoutPaymentData = checkoutPayment
                )
            }
            is ResponseResult.Error -> {
                stateToSet = currentState.copy(
                    errorMessage = response.rawResponse
                )
            }
        }
        return stateToSet
    }

    fun getElectronicInvoice() {
        setCurrentState(
            currentState.copy(
                isLoading = true,
                isPaymentScreenLoading = true
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                getElectronicInvoiceState().copy(
                    isLoading = false,
                    isPaymentScreenLoading = false
                )
            )
        }
    }

    /**
     * Fetches the invoice, then saves back whatever invoice the state holds afterwards. After a
     * failed fetch, that is an invoice already present in the given state. Both steps add
     * errorMessage on failure.
     */
    internal suspend fun getElectronicInvoiceState(state: CheckoutUiState? = null): CheckoutUiState {
        var currState: CheckoutUiState = state ?: currentState
        when (val response = checkoutUseCases.getElectronicInvoice()) {
            is ResponseResult.Success -> {
                currState = currState.copy(
                    electronicInvoice = response.data
                )
            }
            is ResponseResult.Error -> {
                currState = currState.copy(
                    errorMessage = response.rawResponse
                )
            }
        }

        // With no invoice at all, the save step is skipped and the state is returned as is.
        currState.electronicInvoice ?: return currState

        when (val response = checkoutUseCases.saveElectronicInvoice(currState.electronicInvoice!!)) {
            is ResponseResult.Success -> {}
            is ResponseResult.Error -> {
                currState = currState.copy(
                    errorMessage = response.rawResponse
                )
            }
        }
        return currState
    }

    /**
     * Ignored while any load runs, so a second tap cannot start a competing hour request.
     */
    fun onDaySelected(item: DeliveryDate?) {
        if (currentState.isLoading) return
        setCurrentState(
            currentState.copy(
                isLoading = true,
                isHourLoading = true
            )
        )
        // The use case returns the day list with the selection applied. slotDay below is read from
        // the state after this list is published.
        val selectedDays = checkoutUseCases.setDeliveryDaySelected(
            item, currentState.slotDaysArray
        )
        setCurrentState(
            currentState.copy(
                slotDaysArray = selectedDays
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            // When no day ends up selected, the coroutine ends without an hour request.
            val deliveryDate = currentState.slotDay ?: return@launch

            when (val response = checkoutUseCases.getDeliveryHourByDay(deliveryDate)) {
                is ResponseResult.Success -> {
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            slotHoursArray = response.data,
                            isHourLoading = false
                        )
                    )
                }
                is ResponseResult.Error -> {
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            isHourLoading = false,
                            errorMessage = response.rawResponse
                        )
                    )
                }
            }
        }
    }

    /**
     * The selection changes locally only and is sent to the server later, by saveDeliveryData
     * during onNext.
     */
    fun onHourRageSelected(item: DeliveryRangeTime?) {
        if (currentState.isLoading) return
        val selectedHours = checkoutUseCases.setDeliveryHourSelected(
            item, currentState.slotHoursArray
        )
        setCurrentState(
            currentState.copy(
                slotHoursArray = selectedHours
            )
        )
    }

    fun onCommentChanged(value: String) {
        setCurrentState(
            currentState.copy(
                orderComment = value
            )
        )
    }

    fun onBagSelected(selectedBag: Product?) {
        // Skipped while loading, or when the chosen bag is already the selected one.
        if (currentState.isLoading || currentState.bag == selectedBag) return
        setCurrentState(
            currentState.copy(
                isLoading = true,
                isDetailScreenLoading = true
            )
        )
        // error stays null on success, so a successful selection also clears any earlier
        // errorMessage. On failure the previous bag list is kept.
        var error: String? = null

        viewModelScope.launch(Dispatchers.IO) {
            var updatedBags = currentState.bags
            when (val response = checkoutUseCases.setBagSelectedUseCase(
                selectedBag, currentState.bags
            )) {
                is ResponseResult.Success -> {
                    updatedBags = response.data
                }
                is ResponseResult.Error -> {
                    error = response.rawResponse
                }
            }
            setCurrentState(
                currentState.copy(
                    isLoading = false,
                    isDetailScreenLoading = false,
                    bags = updatedBags,
                    errorMessage = error
                )
            )
        }
    }

    /**
     * The count changes locally at once; the server update follows through the debouncer.
     */
    fun onIncreaseBagQuantity(bag: Product) {
        if (currentState.isLoading) return
        val updatedBags = checkoutUseCases.increaseBagQuantity(bag, currentState.bags)
        setCurrentState(
            currentState.copy(
                bags = updatedBags
            )
        )
        // The debouncer gets the currently selected bag from state, not the bag argument.
        debounceAlterQuantity(currentState.bag)
    }

    fun onDecreaseBagQuantity(bag: Product) {
        if (currentState.isLoading) return
        // The decrease runs only while the current quantity is at least estimatedBags. For
        // example, with estimatedBags 3, a quantity of 3 passes and a quantity of 2 is ignored.
        val currentQuantity = bag.quantity.toInt()
        if (
            (bag.estimatedBags <= currentQuantity)
        ) {
            val updatedBags = checkoutUseCases.decreaseBagQuantity(bag, currentState.bags)
            setCurrentState(
                currentState.copy(
                    bags = updatedBags
                )
            )
            debounceAlterQuantity(currentState.bag)
        }
    }

    /**
     * Declared after the init block, so this property is assigned only after initCheckout has run.
     * Kotlin runs initializers and init blocks in declaration order.
     */
    private val debounceAlterQuantity =
        debounce<Product?>(1000L, viewModelScope) { updateBagQuantity(it) }

    /**
     * Sends the selected bag with the whole local bag list. On success the server's list replaces
     * the local one; on error the local counts stay and errorMessage is set. Loading is lowered in
     * a separate final write in both cases.
     */
    private fun updateBagQuantity(bag: Product?) {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                currentState.copy(
                    isLoading = true,
                    isDetailScreenLoading = true
                )
            )

            when (val response = checkoutUseCases.updateBagQuantity(bag, currentState.bags)) {
                is ResponseResult.Success -> {
                    setCurrentState(
                        currentState.copy(
                            bags = response.data
                        )
                    )
                }
                is ResponseResult.Error -> {
                    setCurrentState(
                        currentState.copy(
                            errorMessage = response.rawResponse
                        )
                    )
                }
            }

            setCurrentState(
                currentState.copy(
                    isLoading = false,
                    isDetailScreenLoading = false
                )
            )
        }
    }

    fun onPointValueChanged(value: String) {
        // Only digit-only text up to nine characters is stored; anything else is ignored and the
        // field keeps its old value. For example, "12a" is rejected, while "" is accepted, which
        // clears the field.
        if (value.matches("^[0-9]*$".toRegex()) && value.length <= mMaxAutoPointLength) {
            setCurrentState(
                currentState.copy(
                    usedUserPoints = value
                )
            )
            debounceUpdateUserPointEvent(value)
        }
    }

    private val debounceUpdateUserPointEvent =
        debounce<String>(1000L, viewModelScope) {
            useUserPoints()
        }

    /**
     * Switching on fills the field with the full balance and applies it at once, without the
     * debounce. Switching off only changes the flag. A null balance becomes "0", and no request is
     * sent.
     */
    fun onUseAutoPointTypeChanged(isUsingAllPoints: Boolean) {
        setCurrentState(
            currentState.copy(
                isUsingAllUserPoints = isUsingAllPoints
            )
        )
        if (isUsingAllPoints) {
            val rawUserPoints = currentState.rawUserPoints ?: 0
            val inputUserPoints = rawUserPoints.toString()
            setCurrentState(
                currentState.copy(
                    usedUserPoints = inputUserPoints
                )
            )
            if (rawUserPoints > 0) useUserPoints()
        }
    }

    fun onUsingUserPoints(isUsingUserPoints: Boolean) {
        setCurrentState(
            currentState.copy(
                isUsingUserPoints = isUsingUserPoints
            )
        )
        // Turning points off calls useUserPoints, which then sends 0. The field's text must still
        // pass that function's length and range checks, or nothing is sent. Turning points on
        // sends nothing until the user types an amount.
        if (!isUsingUserPoints) useUserPoints()
    }

    fun onActiveElectronicInvoice(value: Boolean) {
        setCurrentState(
            currentState.copy(
                isLoading = true,
                isPaymentScreenLoading = true
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            // The state is snapshotted when the coroutine starts, and each branch below publishes
            // a copy of that snapshot. The toggled invoice is only sent, not stored in
            // electronicInvoice.
            var state = currentState
            val modifiedElectronicInvoice =
                state.electronicInvoice?.copy(isElectronicInvoice = value)
                    ?: run {
                        setCurrentState(state.copy(isLoading = false, isPaymentScreenLoading = false))
                        return@launch
                    }
            when (val response =
                checkoutUseCases.saveElectronicInvoice(modifiedElectronicInvoice)) {
                is ResponseResult.Success -> {
                    state = state.copy(
                        isLoading = false,
                        isPaymentScreenLoading = false
                    )
                }
                is ResponseResult.Error -> {
                    state = state.copy(
                        isLoading = false,
                        isPaymentScreenLoading = false,
                        errorMessage = response.rawResponse
                    )
                }
            }
            setCurrentState(state)
        }
    }

    fun onNext() {
        // The stage is captured before launching, so the branch chosen matches the stage the user
        // pressed Next on.
        setCurrentState(currentState.copy(isLoading = true, errorMessage = null))
        val curStage = currentState.currentStage
        viewModelScope.launch(Dispatchers.IO) {
            // Only delivery and detail are saved here. Any other stage gives null, and the state
            // is republished with loading lowered.
            val result = when (curStage) {
                CheckoutStage.DELIVERY.value -> saveDeliveryData()
                CheckoutStage.DETAIL.value -> saveDetailData(currentState.bag)
                else -> null
            }
            val stateToSet = when (result) {
                is ResponseResult.Success -> {
                    when (curStage) {
                        // After a successful delivery save, the detail data is loaded and the
                        // stage advances to DETAIL. The else branch is reached only from DETAIL,
                        // since other stages give a null result; it loads the payment data and
                        // advances to PAYMENT.
                        CheckoutStage.DELIVERY.value -> getCheckOutDetailState().copy(
                            currentStage = CheckoutStage.DETAIL.value,
                            progressStage = CheckoutStage.DETAIL.value
                        )
                        else -> getCheckOutPaymentState().copy(
                            currentStage = CheckoutStage.PAYMENT.value,
                            progressStage = CheckoutStage.PAYMENT.value
                        )
                    }
                }
                is ResponseResult.Error -> currentState.copy(
                    errorMessage = result.rawResponse
                )
                // On error the stage stays the same and errorMessage carries the server text.
                null -> currentState
            }
            setCurrentState(stateToSet.copy(isLoading = false))
        }
    }

    /**
     * Moves back one stage locally, without requests or reloads. On DELIVERY, or any other stage,
     * nothing changes.
     */
    fun onBack() {
        var stateToSet: CheckoutUiState? = null
        val curStage = currentState.currentStage

        when (curStage) {
            CheckoutStage.DETAIL.value -> {
                stateToSet = currentState.copy(
                    currentStage = CheckoutStage.DELIVERY.value,
                    progressStage = CheckoutStage.DELIVERY.value,
                )
            }
            CheckoutStage.PAYMENT.value -> {
                stateToSet = currentState.copy(
                    currentStage = CheckoutStage.DETAIL.value,
                    progressStage = CheckoutStage.DETAIL.value
                )
            }
        }

        stateToSet?.let {
            setCurrentState(it)
        }
    }

    /**
     * Builds the delivery body from the selected slot day and hour.
     */
    internal suspend fun saveDeliveryData(): ResponseResult<Boolean, String> {
        val body = HashMap<String, Any?>()
        val slotDay = currentState.slotDay
        val slotHour = currentState.slotHour
        // Express shipping is saved without a delivery slot
        currentState.shippingInfo?.let {
            if (it.method?.equals(ShippingMethodType.EXPRESS.value) == true) {
                return checkoutUseCases.saveCheckoutDelivery(body)
            }
        }
        // If either slot is missing, an empty body is sent and the server's response decides the
        // outcome.
        if (slotDay == null || slotHour == null) {
            return checkoutUseCases.saveCheckoutDelivery(body)
        }
        body["slotDay"] = slotDay.toHashMap()
        body["slotHour"] = slotHour.toHashMap()

        return checkoutUseCases.saveCheckoutDelivery(body)
    }

    /**
     * A null comment is sent as "" and a missing bag as a null idPackage. The sales order id comes
     * from the navigation arguments.
     */
    internal suspend fun saveDetailData(product: Product?): ResponseResult<Boolean, String> {
        val body = HashMap<String, Any?>()
        body["orderComment"] = currentState.orderComment ?: ""
        body["idPackage"] = product?.uuid

        return checkoutUseCases.saveCheckoutDetail(currentState.salesOrderId, body)
    }

    /**
     * Checks run in order: text length from 4 to 9, then a numeric range from mMinUsedAutoPoints
     * to the balance, then no pending errorMessage. For example, with balance 5000, "4000" sends
     * 4000, while "2500" or "6000" return silently. A pending errorMessage blocks the request
     * until onNext or confirmCheckout clears it.
     */
    private fun useUserPoints() {
        val inputUserPointsString = currentState.usedUserPoints
        val isUsingUserPoints = currentState.isUsingUserPoints ?: false
        if (mMinAutoPointLength > inputUserPointsString.length
            || inputUserPointsString.length > mMaxAutoPointLength
        ) return

        // When points are switched off, the amount sent is 0 whatever the field holds.
        val inputUserPoints = if (isUsingUserPoints) inputUserPointsString.toInt() else 0
        val userPoints = currentState.rawUserPoints ?: 0
        val inputAutoPointInt = inputUserPointsString.toInt()
        // Points are applied only from 3000 up to the user's balance
        if (
            inputUserPointsString.isBlank() || currentState.errorMessage != null
            || inputAutoPointInt < mMinUsedAutoPoints || inputAutoPointInt > userPoints
        ) return

        setCurrentState(
            currentState.copy(
                isLoading = true,
                isPaymentScreenLoading = true
            )
        )

        viewModelScope.launch(Dispatchers.IO) {
            var stateToSet: CheckoutUiState
            when (val response = checkoutUseCases.useUserPoints(inputUserPoints)) {
                is ResponseResult.Success -> {
                    // Both branches reload the payment data, so points and the order summary
                    // reflect the server after the change. The error branch also adds the message.
                    stateToSet = getCheckOutPaymentState().copy(
                        isLoading = false,
                        isPaymentScreenLoading = false
                    )
                }
                is ResponseResult.Error -> {
                    stateToSet = getCheckOutPaymentState().copy(
                        isLoading = false,
                        isPaymentScreenLoading = false,
                        errorMessage = response.rawResponse
                    )
                }
            }

            setCurrentState(stateToSet)
        }
    }

    fun onResetPaymentStatus() {
        // Clears the Paying, Success or Denied value set by confirmCheckout.
        setCurrentState(
            currentState.copy(
                paymentStatus = null
            )
        )
    }

    fun onCredomaticCardWarningDialogDismiss() {
        // The current card is stored as previousCard when the warning is dismissed.
        setCurrentState(
            currentState.copy(
                credomaticCardWarningMessage = null,
                previousCard = currentState.card
            )
        )
    }

    /**
     * The body always has rawUsedPoints, defaulting to 0. It includes card only when the selected
     * card has a token, and orderSessionId only when given. Earlier errors are cleared and status
     * becomes Paying before the request.
     */
    fun confirmCheckout(orderSessionId: String? = null) {
        val body = HashMap<String, Any?>()
        body["rawUsedPoints"] = currentState.rawUsedPoints ?: 0
        currentState.card?.let {
            it.token?.let { token ->
                body["card"] = token
            }
        }

        orderSessionId?.let {
            body["orderSessionId"] = orderSessionId
        }
        setCurrentState(
            currentState.copy(
                isLoading = true,
                paymentStatus = CheckoutUiState.PaymentStatus.Paying,
                errorMessage = null,
                errorResponse = null
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = checkoutUseCases.confirmCheckout(body)) {
                is ResponseResult.Success -> {
                    val data = response.data
                    val paymentStatus: CheckoutUiState.PaymentStatus

                    // Any orderStatus other than exactly "PENDING", including null, counts as
                    // success. "PENDING" is reported as Denied.
                    when (data.orderStatus != "PENDING") {
                        true -> {
                            // The revenue reported is the order total from the last payment load,
                            // or 0 when it is missing.
                            val totalAmount = currentState
                                .checkoutPaymentData?.orderDetails?.totalAmount ?: 0
                            App.appContext.run {
                                // A flag is stored in SessionManager under
                                // "LAUNCH_REVIEW_IN_APP_DIALOG" on the application context. The
                                // purchase is then reported to both analytics trackers.
                                SessionManager.set(this, "LAUNCH_REVIEW_IN_APP_DIALOG", true)
                            }
                            TrackerAnalytics.instance.tracker.purchase()
                            SingularAnalytics.instance.onEcommercePurchase()
                            SingularAnalytics.instance.onRevenue(totalAmount)
                            paymentStatus = CheckoutUiState.PaymentStatus.Success
                        }
                        else -> paymentStatus = CheckoutUiState.PaymentStatus.Denied
                    }
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            paymentStatus = paymentStatus,
                            checkoutPaymentResponse = data
                        )
                    )
                }
                is ResponseResult.Error -> {
                    // Here rawResponse is an object carrying a message, not a plain string. Both
                    // the message and the whole object are kept in state.
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            paymentStatus = CheckoutUiState.PaymentStatus.Denied,
                            errorMessage = response.rawResponse.message,
                            errorResponse = response.rawResponse
                        )
                    )
                }
            }
        }
    }

    /**
     * Even the first write happens inside the coroutine, so the toggle shows only once it is
     * scheduled. Turning off removes the donation on the server and clears the amount. Turning on
     * only sets the flag; the amount is sent through onDonationAmountChanged. Loading is lowered
     * at the end in every case.
     */
    fun onDonationChanged(status: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                currentState.copy(
                    isLoading = true,
                    isPaymentScreenLoading = true,
                    isDonating = status
                )
            )
            if (!status) {
                when (val response = checkoutUseCases.removeDonation()) {
                    is ResponseResult.Success -> {
                        val checkoutPaymentView = response.data
                        setCurrentState(
                            currentState.copy(
                                orderDetails = checkoutPaymentView.orderDetails,
                                checkoutPaymentData = checkoutPaymentView,
                                orderSummaryList = checkoutPaymentView.getOrderSummary(),
                                donationAmount = ""
                            )
                        )
                    }
                    is ResponseResult.Error -> setCurrentState(
                        currentState.copy(errorMessage = response.rawResponse)
                    )
                }
            }
            setCurrentState(
                currentState.copy(
                    isLoading = false,
                    isPaymentScreenLoading = false,
                )
            )
        }
    }

    fun onDonationAmountChanged(value: String) {
        // The loading flag is read before the write; the write does not change it.
        val isLoading = currentState.isPaymentScreenLoading
        setCurrentState(
            currentState.copy(
                donationAmount = value,
                donationAmountError = null
            )
        )
        // While the payment screen loads, the text is stored but not validated or sent.
        if (isLoading) return

        when (val response = checkoutUseCases.numberValidation(value)) {
            is ResponseResult.Success -> {
                // The validated value, as returned by numberValidation, is debounced for the
                // server and also replaces the typed text.
                debounceAlterDonationQuantity(response.data)
                setCurrentState(
                    currentState.copy(donationAmount = response.data)
                )
            }
            is ResponseResult.Error -> setCurrentState(
                currentState.copy(donationAmountError = response.rawResponse)
            )
        }
    }

    private val debounceAlterDonationQuantity =
        debounce<String>(1000L, viewModelScope) {
            upsertDonationQuantity(it)
        }

    /**
     * value must be digit text that fits an Int, since toInt throws NumberFormatException
     * otherwise.
     */
    private fun upsertDonationQuantity(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                currentState.copy(
                    isLoading = true,
                    isPaymentScreenLoading = true
                )
            )

            var stateToSet: CheckoutUiState
            when (val response = run {
                val isDonationManagedInOrderDetails =
                    (currentState.donation?.orderDetail?.quantity ?: 0f) > 0f
                if (isDonationManagedInOrderDetails) {
                    checkoutUseCases.alterDonationQuantity(value.toInt())
                } else {
                    checkoutUseCases.addDonation(value.toInt())
                }
            }) {
                is ResponseResult.Success -> {
                    val checkoutPaymentView = response.data
                    // On success the order details, summary and payment data are taken from the
                    // returned payment view.
                    stateToSet = currentState.copy(
                        orderDetails = checkoutPaymentView.orderDetails,
                        orderSummaryList = checkoutPaymentView.getOrderSummary(),
                        checkoutPaymentData = checkoutPaymentView
                    )
                }
                is ResponseResult.Error -> stateToSet =
                    currentState.copy(errorMessage = response.rawResponse)
            }
            setCurrentState(
                stateToSet.copy(
                    isLoading = false,
                    isPaymentScreenLoading = false
                )
            )
        }
    }

    /**
     * The update lambda ignores the previous value, so every call replaces the whole state with
     * the given one.
     */
    private fun setCurrentState(value: CheckoutUiState) =
        _state.update { value }
}
