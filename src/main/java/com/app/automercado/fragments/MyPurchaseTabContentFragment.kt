/*
 * Shows one tab of the user's order history, filtered by an OrderType and an integer type passed
 * in through the fragment arguments. onCreateView reads the arguments, and onViewCreated then
 * builds the list and date picker, wires the click handlers and finally creates the ViewModel and
 * its observers. The handlers touch purchaseViewModel only when clicked, so they can be wired
 * before it exists. Every fetch goes through getMyOrders, which shows the shared loading
 * indicator. Results come back through the purchaseDigitalResponse LiveData, which hides the
 * indicator and refills the purchases list. The list is reloaded on every resume and after a
 * cancellation.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.MyPurchaseAdapter
import com.app.automercado.constants.ApiConstants
import com.app.automercado.databinding.FragmentMyPurchaseTabContentBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.NotificationDialogFragment
import com.app.automercado.dialogs.TutorialFullSizeFragment
import com.app.automercado.models.Cart2
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.OrderType
import com.app.automercado.models.Purchase
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.utils.ORDER_TYPE_SELECTED
import com.app.automercado.viewmodels.MyPurchaseFragmentViewModel
import com.fullstory.FS
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.JvmStatic

class MyPurchaseTabContentFragment : Fragment() {

    /**
     * Used as the tag for dialogs and the date picker shown on childFragmentManager.
     */
    val TAG = MyPurchaseTabContentFragment::class.java.simpleName
    lateinit var binding: FragmentMyPurchaseTabContentBinding
    /**
     * Built in setupView with the current month through today preselected; if it is null, the
     * listener registration in setupListeners is skipped.
     */
    var dateRangePicker: MaterialDatePicker<Pair<Long, Long>>? = null
    private lateinit var purchaseViewModel: MyPurchaseFragmentViewModel
    lateinit var sharedViewModel: SharedViewModel

    /**
     * List passed to the adapter in setupView; the purchaseDigitalResponse observer clears it or
     * appends to it, then notifies the adapter.
     */
    val purchases = ArrayList<Purchase>()
    companion object {
        @JvmStatic
        fun newInstance(orderType: OrderType, type: Int) = MyPurchaseTabContentFragment().apply {
            val gson = Gson()
            val orderTypeJSON = gson.toJson(orderType)

            arguments = Bundle().apply {
                putString(ORDER_TYPE_SELECTED, orderTypeJSON)
                putInt("type", type)
            }
        }
    }

    /**
     * Stays 0 when the arguments have no "type" key; used by the adapter, the ViewModel query and
     * resolveEmptyResponse.
     */
    var type: Int = 0

    var orderTypeString: String? = null

    /**
     * Sent with every query; when it is 1, the next response replaces the list instead of being
     * appended to it.
     */
    var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both values are read only when a "type" key exists, so a fragment created without
        // newInstance keeps type 0 and a null orderTypeString.
        this.arguments?.takeIf {
            it.containsKey("type")
        }?.apply {
            type = getInt("type")

            orderTypeString = getString(ORDER_TYPE_SELECTED)

            FS.log_d("_log", "init fragment with type $type")
        }

        binding = FragmentMyPurchaseTabContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupView creates the adapter and date picker that setupListeners
        // attaches to, and setupObservers creates purchaseViewModel, which the listeners use only
        // later, on click.
        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // Runs after onViewCreated, so both ViewModels exist; the tab reloads whenever it becomes
        // visible again.
        getMyOrders()
    }

    private fun setupView() {

        // Scoped to the activity, so the loading indicator, cart and nav controller are shared
        // with other screens.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding.filterLinearLayout.visibility = View.GONE

        adapter = MyPurchaseAdapter(purchases, type)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Both values are UTC midnight milliseconds, so the default range covers the start of this
        // month through today.
        val thisMonth = MaterialDatePicker.thisMonthInUtcMilliseconds()
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setSelection(Pair(thisMonth, today))
            .setTitleText("Select dates")
        this.dateRangePicker = builder.build()
    }

    private fun setupListeners() {

        // Setup recycler listener
        adapter.setListener(object : MyPurchaseAdapter.MyPurchaseAdapterListener {
            override fun onAddToCart(purchase: Purchase) {
                // Loading stays visible through both requests, reorder and then a cart reload, and
                // is hidden on success or on either error.
                sharedViewModel.showAppLoading()
                purchaseViewModel.reOrder(purchase, object : ApiResponse<Any, Any> {
                    override fun onSuccess(content: Any?) {
                        sharedViewModel.getCartDetail(object : ApiResponse<Cart2, ErrorResponse> {
                            override fun onSuccess(content: Cart2) {
                                sharedViewModel.hideAppLoading()
                                val dialog = NotificationDialogFragment.newInstance(getString(R.string.agregada_al_carrito))
                                dialog.show(childFragmentManager, TAG)
                            }

                            override fun onError(exception: ErrorResponse) {
                                sharedViewModel.hideAppLoading()
                            }
                        })
                    }

                    override fun onError(exception: Any) {
                        sharedViewModel.hideAppLoading()
                    }
                })
            }

            override fun onDetail(purchase: Purchase) {
                activity?.let {

                    // This local type shadows the Int field: it is the OrderType rebuilt from the
                    // JSON stored by newInstance, and only its value goes to the detail screen.
                    val type = Gson().fromJson(
                        orderTypeString,
                        OrderType::class.java
                    )

                    val bundle = Bundle().apply {
                        putString("salesOrderId", purchase.salesOrderId)
                        putInt(ORDER_TYPE_SELECTED, type.value)
                    }

                    sharedViewModel.navController
                        ?.navigateTo(R.id.orderDetailFragment, bundle)

                }
            }

            override fun onCancelOrder(purchase: Purchase) {
                val dialog = BaseBottomDialogFragment.newInstance(
                    getString(R.string.cancelar_tu_orden),
                    getString(R.string.cancelar_orden_descripcion)
                )

                dialog.showingIcon = false
                dialog.showingBottomButton = true
                dialog.buttonText = getString(R.string.cancelar_orden)

                dialog.listener = object: BaseBottomDialogFragment.BaseBottomDialogListener{
                    override fun onClose(data: Any?) {
                    }

                    override fun onConfirm(data: Any?) {
                        sharedViewModel.showAppLoading()

                        val params = hashMapOf<String, Any>(
                            "salesOrderId" to purchase.salesOrderId
                        )

                        purchaseViewModel.cancelOrder(params, object: ApiResponse<Any, Any>{
                            override fun onSuccess(content: Any?) {
                                // Reloads the list so the cancelled order's new state appears;
                                // getMyOrders shows loading again just before the hide call below.
                                getMyOrders()
                                val dialog = NotificationDialogFragment.newInstance(getString(R.string.tu_orden_ha_sido_cancelada))
                                dialog.show(childFragmentManager, TAG)
                                sharedViewModel.hideAppLoading()
                            }

                            override fun onError(exception: Any) {
                                sharedViewModel.hideAppLoading()
                                Snackbar.make(binding.mainLinearLayout, exception as String, Snackbar.LENGTH_SHORT).show()
                            }

                        })

                        // Dismisses the confirm sheet as soon as the request starts, without
                        // waiting for its result.
                        dialog.dismiss()
                    }

                }

                dialog.show(childFragmentManager, "confirmWindow")

            }
        })

        // Redirect to buy
        binding.btnKeepBuying.setOnClickListener {
            // Uses this fragment's own NavController, unlike onDetail, which navigates through the
            // one held by sharedViewModel.
            NavHostFragment.findNavController(this).navigate(R.id.homeFragment)
        }

        binding.rageDateView.setOnClickListener {
            dateRangePicker?.show(childFragmentManager, TAG)
        }

        // Setup range date picker listener
        dateRangePicker?.addOnPositiveButtonClickListener { selection ->
            val startDate = Date(selection.first)
            val endDate = Date(selection.second)


            var startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            var endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            startCalendar.setTime(startDate)
            endCalendar.time = endDate

            val startDay = startCalendar.get(Calendar.DAY_OF_MONTH).toDouble()
            // Calendar.MONTH is zero-based, hence the +1; the values become Double only to feed
            // DecimalFormat.
            val startMonth = (startCalendar.get(Calendar.MONTH) + 1).toDouble()
            val startYear = startCalendar.get(Calendar.YEAR)

            val endDay = endCalendar.get(Calendar.DAY_OF_MONTH).toDouble()
            val endMonth = (endCalendar.get(Calendar.MONTH) + 1).toDouble()
            val endYear = endCalendar.get(Calendar.YEAR)

            // Pads to two digits: day 5 with month index 2 becomes "05" and "03".
            val decimalFormat = DecimalFormat("00")
            val startFormattedDay = decimalFormat.format(startDay)
            val startFormattedMonth = decimalFormat.format(startMonth)

            val endFormattedDay = decimalFormat.format(endDay)
            val endFormattedMonth = decimalFormat.format(endMonth)



            // The field shows day/month/year, as in "05/03/yyyy - 20/03/yyyy", while the ViewModel
            // gets month-day-year with dashes, as in "03-05-yyyy".
            val text = "${startFormattedDay}/${startFormattedMonth}/${startYear} - ${endFormattedDay}/${endFormattedMonth}/${endYear}"

            purchaseViewModel.startDate = "${startFormattedMonth}-${startFormattedDay}-${startYear}"
            purchaseViewModel.endDate = "${endFormattedMonth}-${endFormattedDay}-${endYear}"

            binding.rageDateTextInputLayout.editText?.setText(text)
            getMyOrders()
        }

        // Setup filters
        binding.filterButtonLinearLayout.setOnClickListener {
            showingFilters = !showingFilters
            if (showingFilters) {
                binding.iconArrowImageView.setImageResource(R.drawable.ic_arrow_up)
                binding.filterLinearLayout.visibility = View.VISIBLE
            } else {
                binding.iconArrowImageView.setImageResource(R.drawable.ic_arrow_down)
                binding.filterLinearLayout.visibility = View.GONE
            }
        }
        binding.recentRadioButton.setOnClickListener {
            // Unchecks the other option by hand so only one sort order appears selected, then
            // reloads with the new order.
            binding.olderRadioButton.isChecked = false
            purchaseViewModel.sortRecent = true
            getMyOrders()
        }
        binding.olderRadioButton.setOnClickListener {
            binding.recentRadioButton.isChecked = false
            purchaseViewModel.sortRecent = false
            getMyOrders()
        }
    }

    var showingFilters = false

    lateinit var adapter: MyPurchaseAdapter

    private fun setupObservers() {
        // Setup ViewModel
        purchaseViewModel =
            ViewModelProvider(this).get(MyPurchaseFragmentViewModel::class.java)
                .apply {
                    purchaseResponseError.observe(viewLifecycleOwner) {
                        // A failed query only hides the loading indicator; the list keeps whatever
                        // it already showed.
                        sharedViewModel.hideAppLoading()
                    }
                    tutorial.observe(viewLifecycleOwner) { itemTutorial ->
                        if (itemTutorial.isNotEmpty()){
                            val dialog =
                                TutorialFullSizeFragment.newInstance(itemTutorial)
                            activity?.let {
                                dialog.show(
                                    it.supportFragmentManager,
                                    "CartCommentDialog"
                                )
                            }
                        }
                    }
                    purchaseDigitalResponse.observe(viewLifecycleOwner) { response ->
                        sharedViewModel.hideAppLoading()


                        // Page 1 means a fresh query, so old rows are dropped before the response
                        // is added; later pages are appended.
                        if (page == 1) {
                            purchases.clear()
                        }

                        // The no-results view depends only on this response being empty, even when
                        // rows from earlier pages remain.
                        if (response.isEmpty()) {
                            resolveEmptyResponse()
                        } else {
                            binding.notResultsContainer.visibility = View.GONE
                        }

                        purchases.addAll(response)
                        adapter.notifyDataSetChanged()
                    }

                }
    }

    /**
     * Shows the no-results container and picks its message by type: the two digital order types
     * offer a button back to shopping, while any other type shows the remember-your-number text.
     */
    private fun resolveEmptyResponse() {

        binding.notResultsContainer.visibility = View.VISIBLE

        if (type == ApiConstants.DIGITAL_IN_PROCESS_ORDERS || type == ApiConstants.DIGITAL_RELEASED_ORDERS){
            binding.btnKeepBuying.visibility = View.VISIBLE
            binding.txtRememberYourNumber.visibility = View.GONE
        }else {
            binding.btnKeepBuying.visibility = View.GONE
            binding.txtRememberYourNumber.visibility = View.VISIBLE
        }

    }



    /**
     * Queries the current page and type; the result arrives through purchaseDigitalResponse or
     * purchaseResponseError, where the loading indicator is hidden.
     */
    fun getMyOrders() {

        val params = HashMap<String, Any>()
        params["page"] = page

        sharedViewModel.showAppLoading()
        purchaseViewModel.getMyOrders(params, type)
    }
}
