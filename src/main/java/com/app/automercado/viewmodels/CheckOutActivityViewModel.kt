/*
 * A data-bound ViewModel that drives a three-step checkout (delivery, detail, payment). It keeps
 * the user's choices (delivery day and hour, substitution policy, paper bag, points, donation)
 * next to LiveData taken from CheckOutRepository. It turns those choices into HashMap payloads for
 * the repositories and services and passes results back through ApiResponse callbacks. Bindable
 * getters work out button enablement from this state, and the setters call notifyPropertyChanged
 * or notifyChange so bound views read it again. setNavigationListener must run before
 * nextNavigation.
 */
package com.app.automercado.viewmodels

import android.app.Application
import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.automercado.BR
import com.app.automercado.R
import com.app.automercado.models.CheckOutButton
import com.app.automercado.models.CheckOutButtonType
import com.app.automercado.models.CheckOutDeliveryResponse
import com.app.automercado.models.CheckOutDetail
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.models.CheckOutPaymentResponse
import com.app.automercado.models.CovidHelp
import com.app.automercado.models.Date
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.DeliveryRangeTime
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.GenericAdapterItem
import com.app.automercado.models.Invoice
import com.app.automercado.models.PaymentMethod
import com.app.automercado.models.ProductInfoTag
import com.app.automercado.models.UsePurchaseMethod
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CheckOutRepository
import com.app.automercado.repositories.DonationRepository
import com.app.automercado.repositories.PlanARepository
import com.app.automercado.services.InvoiceService
import com.app.automercado.services.UserService
import com.app.automercado.utils.CheckOutNavigationListener
import com.app.automercado.utils.ObservableAndroidViewModel
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import java.util.HashMap

/**
 * notifyPropertyChanged and notifyChange, used throughout, are inherited from
 * ObservableAndroidViewModel rather than declared here.
 */
class CheckOutActivityViewModel(application: Application) :
    ObservableAndroidViewModel(application) {
    private val repository: CheckOutRepository = CheckOutRepository(application)
    private val donationRepository: DonationRepository = DonationRepository(application)
    private val invoiceService = InvoiceService(application)
    private val planARepository: PlanARepository = PlanARepository(application)
    val userService: UserService = UserService(application)
    var navCheckOutbuttons = MutableLiveData<List<CheckOutButton>>()
    /**
     * The application's base context, used only to resolve the string resources for the step
     * buttons and substitution policies.
     */
    var context: Context = application.baseContext
    var aUserPurchaseMethod =
        repository.userDeliveryMethod as LiveData<UsePurchaseMethod>
    /**
     * The repository's payment LiveData is shared rather than copied. Its value supplies the card,
     * the point counts and the order details, and updatePaymentMethod writes to it.
     */
    var checkOutPayment = repository.checkOutPayment
    var dates: MutableLiveData<List<Date>> = repository.dates
    var deliveryRangeTimes: MutableLiveData<List<DeliveryRangeTime>> =
        repository.deliveryRangeTimes
    var availableTrip: MutableLiveData<CheckOutDeliveryResponse.CheckOutDeliveryAvailableTrip> =
        repository.availableTrip
    var substitutionPolicyList = MutableLiveData<List<GenericAdapterItem>>()
    /**
     * This value and clientIpAddress are added to the confirmCheckout payload only when they are
     * non-null.
     */
    var orderSessionId: String? = null
    var clientIpAddress: String? = null
    val userElectronicInvoice: LiveData<Invoice> =
        invoiceService.userElectronicInvoice
    /**
     * Filled with the payment's general message each time getCheckOutPayment succeeds.
     */
    var paymentMessageGeneral = SingleLiveEvent<String>() as MutableLiveData<String>
    /**
     * slotDay and slotHour are set by the date and hour selection handlers. A non-express delivery
     * needs both before the next button enables and before saveCheckOutDelivery sends them.
     */
    var slotDay: Date? = null
    var slotHour: DeliveryRangeTime? = null
    var orderCommentLiveData = repository.orderComment
    /**
     * A plain string bound to the form. It is copied into orderCommentLiveData only when
     * saveCheckOutDetail runs.
     */
    var orderComment = ""
    /**
     * Stays 0 until a policy is picked, then holds the item id (1, 2 or 3) that confirmCheckout
     * sends.
     */
    var substitutionPolicy = 0
    @Bindable
    var textAmountPointUsed = ""
    var movimientoRosaModal: ProductInfoTag? = null
    /**
     * nextNavigation sets both completion flags. Nothing in this class clears them.
     */
    var checkOutDeliveryFormIsDone = false
    var checkOutDetailFormIsDone = false
    var checkOutDetail: CheckOutDetail? = null
    lateinit var checkOutNavigationListener: CheckOutNavigationListener

    /**
     * Must stay below the context initializer, because the buttons and substitutionPolicies
     * getters call context.getString and would find context unset if they ran earlier.
     */
    init {
        substitutionPolicyList.value = substitutionPolicies
        navCheckOutbuttons.value = buttons
    }

    @Bindable
    var paperBag = false
        set(paperBag) {
            field = paperBag
            notifyPropertyChanged(BR.paperBag)
        }

    /**
     * The getter never reads the stored field, so assigning to this property does not change its
     * value. && binds tighter than ||. Example: a non-express method with slotDay set but slotHour
     * null gives false, while an express method that has a detail gives true with no slots.
     */
    @get:Bindable
    var isNextDeliveryButtonEnebled: Boolean = false
        get() {
            if (userPurchaseMethod?.detail == null ||
                userPurchaseMethod!!.method != DeliveryMethod.EXPRESS.value &&
                (slotDay == null || slotHour == null)
            )
                return false

            return true
        }

    /**
     * Example: donatingMovimientoRosa null gives false, false gives true, and true with an amount
     * of "" gives false while "200" gives true.
     */
    @get:Bindable
    var isNextDetailButtonEnebled: Boolean = false
        get() = if (donatingMovimientoRosa == null) {
            false
        } else {
            if (donatingMovimientoRosa!!) {
                movimientoRosaDonatedAmount != null && movimientoRosaDonatedAmount!!.isNotEmpty() && movimientoRosaDonatedAmount != null
            } else true
        }

    /**
     * Checking the box sends nothing. Unchecking it first assigns isUsingAllUSerPoints = 0, whose
     * setter may itself send a request with the current rawUsedPoints. It then sends an explicit
     * zero-point request.
     */
    @Bindable
    var usePointChecked = false
        set(usePoint) {
            field = usePoint
            var points: Int;

            if (!usePoint) {
                isUsingAllUSerPoints = 0
                textAmountPointUsed = ""
                points = 0;
                useUserPoints(points);
            }

            notifyPropertyChanged(BR.usePointChecked);
        }

    /**
     * Option 1 applies all of rawUserPoints. Any other value reapplies rawUsedPoints truncated to
     * Int. For example, 150.7 becomes 150 and sets the text to "150", while null or 0 clears the
     * text and sends 0.
     */
    @Bindable
    var isUsingAllUSerPoints = 0
        set(option) {
            field = option;

            if (option == 1) {
                // Logs the selected option through FullStory, tagged with TAG.
                FS.log_e(TAG, option.toString());
                val points = checkOutPayment.value?.rawUserPoints

                points?.let { useUserPoints(it) }
            } else {
                val points = checkOutPayment.value?.rawUsedPoints?.toInt() ?: 0

                if (points > 0) {
                    textAmountPointUsed = points.toString();
                    useUserPoints(points);
                } else {
                    textAmountPointUsed = "";
                    useUserPoints(0);
                }
            }

            // notifyChange is used rather than a single-property notify, because
            // textAmountPointUsed and the point-dependent getters also change.
            notifyChange();
        }

    /**
     * This getter is derived from the payment, so it is false while rawUsedPoints is null or not
     * above 0.
     */
    @Bindable
    var showUsedUserPointOrderDetail: Boolean = false
        get() = checkOutPayment.value?.rawUsedPoints != null &&
                (checkOutPayment.value?.rawUsedPoints ?: 0.0) > 0.0;

    @Bindable
    var useElectronicInvoice = true
        set(useElectronicInvoice) {
            field = useElectronicInvoice;
            notifyPropertyChanged(BR.useElectronicInvoice);
        }

    @get:Bindable
    var isExpressPurchaseMethodUsed: Boolean = false
        get() = userPurchaseMethod != null && userPurchaseMethod!!.method == DeliveryMethod.EXPRESS.value;

    /**
     * notifyChange refreshes every binding, because both button-enable getters and
     * isExpressPurchaseMethodUsed read this value.
     */
    @Bindable
    var userPurchaseMethod: UsePurchaseMethod? = null
        set(userPurchaseMethod) {
            field = userPurchaseMethod;
            notifyChange();
        }

    @Bindable
    var totalSeals: String? = null
        set(totalSeals) {
            field = totalSeals;
            notifyPropertyChanged(BR.totalSeals);
        }

    /**
     * The value can be null, and null keeps the detail button disabled. notifyChange lets
     * isNextDetailButtonEnebled re-evaluate.
     */
    @Bindable
    var donatingMovimientoRosa: Boolean? = false
        set(donatingMovimientoRosa) {
            field = donatingMovimientoRosa;
            notifyChange();
        }

    @Bindable
    var movimientoRosaDonatedAmount: String? = null
        set(movimientoRosaDonatedAmount) {
            field = movimientoRosaDonatedAmount;
            notifyChange();
        }

    /**
     * Each access builds a new list. The ids run from 1 to 3 in step order, and only DELIVERY is
     * passed true, which marks it as the starting button.
     */
    private val buttons: MutableList<CheckOutButton>
        get() = mutableListOf(
            CheckOutButton(
                1,
                context.getString(R.string.entrega),
                CheckOutButtonType.DELIVERY,
                true
            ),
            CheckOutButton(2, context.getString(R.string.detalles), CheckOutButtonType.DETAIL),
            CheckOutButton(3, context.getString(R.string.pagar), CheckOutButtonType.PAYMENT)
        )

    /**
     * The ids 1 to 3 become substitutionPolicy through onSubstitutionPolicySelected.
     */
    private val substitutionPolicies: MutableList<GenericAdapterItem>
        get() = mutableListOf(
            GenericAdapterItem(1, context.getString(R.string.excluirlos)),
            GenericAdapterItem(2, context.getString(R.string.reemplazarlos)),
            GenericAdapterItem(3, context.getString(R.string.contactarme))
        )

    /**
     * The handler clears every flag, then flags only the first button whose type matches. If no
     * type matches, none stays selected. It then reassigns the same list so that observers fire.
     */
    fun onNavCheckOutbuttonsSelected(buttonType: CheckOutButtonType) {
        val buttonsList = navCheckOutbuttons.value
        buttonsList?.let {
            for (button in it) {
                button.selected = false
            }
        }
        var selectedButton: CheckOutButton? = null
        if (buttonsList != null) {
            for (button in buttonsList) {
                if (button.type === buttonType) {
                    selectedButton = button
                    break
                }
            }
        }
        selectedButton?.let {
            it.selected = true
        }
        navCheckOutbuttons.value = buttonsList
    }

    fun getCheckOutDelivery() {
        repository.getCheckOutDelivery()
    }

    /**
     * Wraps the caller's callback. When callback is null the result is simply dropped.
     */
    fun getCheckOutDetail(callback: ApiResponse<CheckOutDetail, ErrorResponse>?) {
        repository.getCheckOutDetail(object : ApiResponse<CheckOutDetail, ErrorResponse> {
            override fun onSuccess(data: CheckOutDetail?) {
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    fun getCheckOutPayment(callback: ApiResponse<CheckOutPayment, ErrorResponse>? = null) {
        // This copies the message from the payment returned by the response.
        val paymentCallback = object : ApiResponse<CheckOutPayment, ErrorResponse> {
            override fun onSuccess(data: CheckOutPayment?) {
                data?.let {
                    paymentMessageGeneral.value = it.paymentMessageGeneral
                }
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }
        // With a card, the request body is {"card": card.toHashMap()}. Without one, an empty map
        // is sent.
        if (checkOutPayment.value?.card != null) {
            repository.getCheckOutPayment(
                hashMapOf<String, Any?>(
                    "card" to checkOutPayment.value?.card?.toHashMap() as Any
                ), paymentCallback
            )
        } else {
            repository.getCheckOutPayment(HashMap(), paymentCallback)
        }
    }

    /**
     * The payload always holds rawUsedPoints (0 when absent), substitutionPolicy and paperBag.
     * Only the card's token is sent, and only when both the card and the token are non-null.
     */
    fun confirmCheckout(callback: ApiResponse<CheckOutPaymentResponse?, ErrorResponse?>? = null) {
        val checkoutData: HashMap<String, Any> = HashMap()
        checkoutData["rawUsedPoints"] = checkOutPayment.value?.rawUsedPoints ?: 0
        checkoutData["substitutionPolicy"] = substitutionPolicy
        checkoutData["paperBag"] = paperBag
        checkOutPayment.value?.card?.let {
            it.token?.let {
                checkoutData.put("card", it)
            }
        }
        orderSessionId?.let { checkoutData["orderSessionId"] = it }
        clientIpAddress?.let { checkoutData["clientIpAddress"] = it }
        repository.confirmCheckout(
            checkoutData as HashMap<String, Any?>,
            object : ApiResponse<CheckOutPaymentResponse, ErrorResponse> {
                override fun onSuccess(data: CheckOutPaymentResponse?) {

                    // updateOrderToBeforeOrder runs only for a non-PENDING status, and the caller
                    // then receives the payment data after that update succeeds; a PENDING status
                    // goes to the caller at once (the denied screen).
                    if (data?.orderStatus != "PENDING") {

                        repository.updateOrderToBeforeOrder(object : ApiResponse<Boolean, ErrorResponse> {
                            override fun onSuccess(updated: Boolean?) {
                                callback?.onSuccess(data)
                            }

                            override fun onError(exception: ErrorResponse?) {
                                callback?.onError(exception)
                            }
                        })

                    } else callback?.onSuccess(data)
                }

                override fun onError(exception: ErrorResponse?) {
                    callback?.onError(exception)
                }
            })
    }

    /**
     * The position decides which item gets the flag, while the date argument becomes slotDay. A
     * position outside the list throws from get. The local dates shadows the property, hence
     * this.dates. notifyChange re-evaluates the delivery button.
     */
    fun onDateSelected(date: Date, selectedPosition: Int) {
        val dates = dates.value
        if (dates != null) {
            for (day in dates) {
                day.selected = false
            }
        }
        val selected = dates?.get(selectedPosition)
        selected?.let {
            it.selected = true
        }
        this.slotDay = date
        this.dates.value = dates
        notifyChange()
    }

    /**
     * Follows the same pattern as onDateSelected: the flag goes by position, slotHour comes from
     * the argument, and an out-of-range position throws.
     */
    fun onDeliveryRangeTimeSelected(
        deliveryRangeTime: DeliveryRangeTime,
        selectedPosition: Int
    ) {
        val deliveryRangeTimes = deliveryRangeTimes.value
        if (deliveryRangeTimes != null) {
            for (time in deliveryRangeTimes) {
                time.selected = false
            }
        }
        val selected = deliveryRangeTimes?.get(selectedPosition)
        selected?.let {
            it.selected = true
        }
        slotHour = deliveryRangeTime
        this.deliveryRangeTimes.value = deliveryRangeTimes
        notifyChange()
    }

    /**
     * The stored policy comes from item.id rather than from the position, so both must refer to
     * the same entry.
     */
    fun onSubstitutionPolicySelected(item: GenericAdapterItem, selectedPosition: Int) {
        val policies = substitutionPolicyList.value
        if (policies != null) {
            for (time in policies) {
                time.selected = false
            }
        }
        val selected = policies?.get(selectedPosition)
        selected?.let {
            it.selected = true
        }
        substitutionPolicy = item.id
        substitutionPolicyList.value = policies
        notifyChange()
    }

    /**
     * Example: a non-express method with both slots set sends {"slotDay": ..., "slotHour": ...}
     * and returns. An express method, or a missing slot, falls through and sends an empty map. The
     * return keeps the save from being sent twice.
     */
    fun saveCheckOutDelivery(callback: ApiResponse<Any?, Any?>? = null) {
        val deliveryData = HashMap<String, Any>()
        if (userPurchaseMethod == null || userPurchaseMethod != null && userPurchaseMethod!!.method != DeliveryMethod.EXPRESS.value) {
            val day = slotDay
            val hour = slotHour
            if (day != null && hour != null) {
                deliveryData["slotDay"] = day.toHashMap()
                deliveryData["slotHour"] = hour.toHashMap()
                repository.saveCheckOutDelivery(deliveryData as HashMap<String, Any?>, callback)
                return
            }
        }
        repository.saveCheckOutDelivery(deliveryData as HashMap<String, Any?>, callback)
    }

    /**
     * The comment is always sent, and the amount is added only when donating is true and the
     * amount is non-null. After a successful save while donating, the donation step is chosen from
     * covidQuantity: at most 0 or missing adds a pack, otherwise the pack quantity is altered. The
     * caller's callback is handed to that step.
     */
    fun saveCheckOutDetail(callback: ApiResponse<Any?, Any?>? = null) {
        val data = HashMap<String, Any>()
        data["orderComment"] = orderComment
        orderCommentLiveData.value = orderComment
        if (donatingMovimientoRosa != null && donatingMovimientoRosa == true) {
            if (movimientoRosaDonatedAmount != null) {
                data["amount"] = movimientoRosaDonatedAmount as Any
            }
        }
        repository.saveCheckOutDetail(data as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                val orderDetailsData = checkOutPayment.value
                var covidInfo: CovidHelp? = null

                if (orderDetailsData != null && orderDetailsData.orderDetails != null) {
                    covidInfo = orderDetailsData.orderDetails!!.covidInfo
                }

                if (donatingMovimientoRosa == true) {
                    if (covidInfo == null || covidInfo.covidQuantity <= 0) addDonation(
                        callback
                    ) else alterQuantityDonation(
                        callback
                    )
                } else callback?.onSuccess()
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * The handler sends the points, then reloads the payment so that the point fields and the
     * general message update, and calls notifyChange after the reload. Errors at either stage are
     * ignored, so the UI simply keeps its old values.
     */
    fun useUserPoints(points: Int) {
        val userPointData = HashMap<String, Any>()
        userPointData["rawUsedPoints"] = points
        repository.useUserPoints(userPointData as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                getCheckOutPayment(object : ApiResponse<CheckOutPayment, ErrorResponse> {
                    override fun onSuccess(data: CheckOutPayment?) {
                        notifyChange()
                    }

                    override fun onError(exception: ErrorResponse?) {
                    }
                })
            }

            override fun onError(exception: Any?) {
            }
        })
    }


    /**
     * The payment object is changed in place and reassigned, so observers see the new card. When
     * the value is null, null is assigned again and observers are still notified.
     */
    fun updatePaymentMethod(paymentMethod: PaymentMethod) {
        val payment = checkOutPayment.value
        payment?.card = paymentMethod;
        checkOutPayment.value = payment;
    }

    fun setNavigationListener(checkOutNavigationListener: CheckOutNavigationListener) {
        this.checkOutNavigationListener = checkOutNavigationListener
    }

    fun getUserElectronicInvoice(callback: ApiResponse<Any?, Any?>? = null) {
        // The callback is cast to match InvoiceService's non-null-typed ApiResponse signature.
        invoiceService.getUserElectronicInvoice(callback as ApiResponse<Any, Any>?)
    }

    fun getDeliveryHourByDay(date: Date, callback: ApiResponse<Any?, Any?>? = null) {
        repository.getDeliveryHourByDay(date.toHashMap() as HashMap<String, Any?>, callback)
    }

    /**
     * The amount string is parsed with toInt, so "500" becomes 500 and text that is not numeric
     * throws NumberFormatException. It is sent under the rawUsedPoints key.
     */
    fun addDonation(callback: ApiResponse<Any?, Any?>? = null) {
        val data = HashMap<String, Any>()

        if (movimientoRosaDonatedAmount != null) {
            data["rawUsedPoints"] = movimientoRosaDonatedAmount!!.toInt()
        }

        donationRepository.addSolidaryPack(data as HashMap<String, Any?>, callback)
    }

    fun alterQuantityDonation(callback: ApiResponse<Any?, Any?>? = null) {
        val data = HashMap<String, Any>()

        if (movimientoRosaDonatedAmount != null) {
            data["rawUsedPoints"] = movimientoRosaDonatedAmount!!.toInt()
        }

        donationRepository.alterQuantitySolidaryPack(data as HashMap<String, Any?>, callback)
    }

    /**
     * Clearing the amount goes through its setter, so notifyChange runs before the delete request
     * is sent with 0.
     */
    fun deleteDonation(callback: ApiResponse<Any?, Any?>? = null) {
        val data = HashMap<String, Any>()
        data["rawUsedPoints"] = 0

        movimientoRosaDonatedAmount = null
        donationRepository.deleteSolidaryPack(data as HashMap<String, Any?>, callback)
    }

    /**
     * A DELIVERY step with fewer than three buttons means there is no detail step, so both forms
     * count as done and navigation goes straight to payment. DETAIL goes to payment without
     * setting checkOutDetailFormIsDone. A null button list or PAYMENT does nothing. An unset
     * listener throws UninitializedPropertyAccessException.
     */
    fun nextNavigation(buttonType: CheckOutButtonType) {
        when (buttonType) {
            CheckOutButtonType.DELIVERY -> {
                val buttonsList = navCheckOutbuttons.value
                if (buttonsList != null) {
                    if (buttonsList.size < 3) {
                        checkOutDeliveryFormIsDone = true
                        checkOutDetailFormIsDone = true
                        checkOutNavigationListener.navCheckOutPayment()
                    } else {
                        checkOutDeliveryFormIsDone = true
                        checkOutNavigationListener.navCheckOutDetail()
                    }
                }
            }
            CheckOutButtonType.DETAIL -> checkOutNavigationListener.navCheckOutPayment()
            else -> {
            }
        }
    }

    fun getSubscriptionBenefits(callback: ApiResponse<FreeShippingBenefit?, ErrorResponse?>? = null) {
        // The callback is cast to the non-null type parameters that PlanARepository's method
        // takes.
        planARepository.getSubscriptionBenefits(callback as ApiResponse<FreeShippingBenefit, ErrorResponse>?)
    }

    /**
     * Declared last, so it is initialized only after the init block. It is read solely in the
     * isUsingAllUSerPoints setter, which construction does not invoke.
     */
    private val TAG = CheckOutActivityViewModel::class.java.simpleName
}
