/*
 * Shows the delivery step of checkout. Two horizontal lists let the user pick a delivery day and a
 * time slot, and both are fed by LiveData on a view model shared with the host activity. Picking a
 * day asks the view model for that day's hours, and picking a slot records it there. The next
 * button saves the choice through the view model and, on success, asks it to move to the next
 * step. Changing the purchase method opens PurchaseMethodActivity, sometimes behind a warning
 * dialog, and a saved change clears the chosen slot and reloads the data.
 */
package com.app.automercado.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.adapters.DateAdapter
import com.app.automercado.adapters.DeliveryRangeTimeAdapter
import com.app.automercado.databinding.FragmentCheckOutDeliveryBinding
import com.app.automercado.dialogs.BaseDialogFragment
import com.app.automercado.models.CheckOutButtonType
import com.app.automercado.models.Date
import com.app.automercado.models.DeliveryRangeTime
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.DialogListener
import com.app.automercado.utils.NO_SHOW_AGAIN_CHANGE_PURCHASE_METHOD_WARNING
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.app.automercado.viewmodels.CheckOutActivityViewModel

class CheckOutDeliveryFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CheckOutDeliveryFragment {
            return CheckOutDeliveryFragment()
        }
    }

    private lateinit var binding: FragmentCheckOutDeliveryBinding
    /**
     * Obtained from the activity's ViewModelProvider, so the selections made here live in the same
     * instance the host activity and its other fragments get.
     */
    lateinit var checkOutActivityViewModel: CheckOutActivityViewModel
    lateinit var dateAdapter: DateAdapter
    lateinit var deliveryRangeTimeAdapter: DeliveryRangeTimeAdapter
    private val TAG = "CheckOutDeliveryFragment"
    /**
     * Request code for PurchaseMethodActivity, matched again in onActivityResult to tell its
     * result apart from others.
     */
    val LAUNCH_PURCHASE_ACTIVITY = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate so it already exists when onCreateView hands it to the binding.
        checkOutActivityViewModel =
            ViewModelProvider(requireActivity()).get(CheckOutActivityViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckOutDeliveryBinding.inflate(inflater, container, false)
        binding.viewModel = checkOutActivityViewModel
        // Ties the layout's LiveData observation to the view's lifecycle rather than the
        // fragment's, so a destroyed view stops receiving updates.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView must run first: it creates both adapters, and setupListeners touches them,
        // which would fail on the uninitialised lateinit fields otherwise.
        setupView()
        setupListeners()
    }

    private fun setupView() {
        val context = activity

        dateAdapter = DateAdapter()
        binding.recyclerView.adapter = dateAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        deliveryRangeTimeAdapter = DeliveryRangeTimeAdapter()
        binding.deliveryRangeTimeRecyclerView.adapter = deliveryRangeTimeAdapter
        binding.deliveryRangeTimeRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // A null dates value is ignored, leaving the adapter's previous list in place, while
        // deliveryRangeTimes below is passed through without a null check.
        checkOutActivityViewModel.dates.observe(viewLifecycleOwner) {
            if (it != null) {
                dateAdapter.setDates(it)
            }
        }

        checkOutActivityViewModel.deliveryRangeTimes.observe(viewLifecycleOwner) {
            deliveryRangeTimeAdapter.setDeliveryRangeTimes(it)
        }

        // Copies each emitted value into a plain field on the view model, so code reading
        // userPurchaseMethod directly sees the latest one.
        checkOutActivityViewModel.aUserPurchaseMethod.observe(viewLifecycleOwner) {
            checkOutActivityViewModel.userPurchaseMethod = it
        }

        // For example, a differenceInMinutes of 45 is turned into "45" and formatted through the
        // x_minutos string before the express icon is set.
        checkOutActivityViewModel.availableTrip.observe(viewLifecycleOwner) {
            val value = it.differenceInMinutes.toString()
            binding.minuteTextView.text = getString(R.string.x_minutos, value)
            binding.iconGifImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_express))
        }

        // Ocultamos advertencia de Express Dinamico
        binding.expessDynamicWarningMaterialCardView.visibility = View.GONE
        binding.expessDynamicWarningLinearLayout.visibility = View.GONE

        // Starts with the next button visible and the spinner hidden, then asks the view model for
        // the delivery data.
        showProgressBar(false)
        fetchData()
    }

    private fun setupListeners() {
        dateAdapter.setListener(object : DateAdapter.DateAdapterListener {
            override fun onSelected(date: Date, position: Int) {
                checkOutActivityViewModel.onDateSelected(date, position)
                // The day is stored first, then its hours are requested, and they come back
                // through the deliveryRangeTimes observer set up in setupView.
                checkOutActivityViewModel.getDeliveryHourByDay(date)
            }
        })

        deliveryRangeTimeAdapter.setListener(object :
            DeliveryRangeTimeAdapter.DeliveryRangeTimeAdapterListener {
            override fun onSelected(deliveryRangeTime: DeliveryRangeTime, position: Int) {
                checkOutActivityViewModel.onDeliveryRangeTimeSelected(deliveryRangeTime, position)
            }
        })

        binding.editPurchaseMethodButton.setOnClickListener {
            // Mostramos una advertencia salvo que el usuario haya pedido no volver a verla
            val showAgain =
                SessionManager[requireContext(), NO_SHOW_AGAIN_CHANGE_PURCHASE_METHOD_WARNING]
            // Any stored value for this key skips the dialog. The check-box callback below stores
            // true, so once the user ticks it, later clicks open the screen directly.
            if (showAgain != null) {
                startActivityForResult(
                    Intent(activity, PurchaseMethodActivity::class.java),
                    LAUNCH_PURCHASE_ACTIVITY
                )
                return@setOnClickListener
            }

            val dialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.Advertencia),
                getString(R.string.advertencia_cambiar_metodo_de_entrega_descripcion)
            )
            dialogFragment.setListener(object : DialogListener {
                override fun onConfirm(data: Any?) {
                    val intent = Intent(activity, PurchaseMethodActivity::class.java)
                    startActivityForResult(intent, LAUNCH_PURCHASE_ACTIVITY)
                }

                // Closing the dialog does nothing, so the purchase method stays as it was.
                override fun onClose(data: Any?) {
                }
            })
            dialogFragment.setOnCheckBoxSelected(object : BaseDialogFragment.OnCheckBoxSelected {
                override fun toDo(data: Any?) {
                    SessionManager[requireContext(), NO_SHOW_AGAIN_CHANGE_PURCHASE_METHOD_WARNING] =
                        true
                }
            })
            dialogFragment.show(childFragmentManager, TAG)
        }

        binding.nextDeliveryButton.setOnClickListener {
            // The button is hidden while saving so it cannot be pressed again until onSuccess or
            // onError restores it.
            showProgressBar(true)

            checkOutActivityViewModel.saveCheckOutDelivery(object : ApiResponse<Any?, Any?> {
                override fun onSuccess(data: Any?) {
                    showProgressBar(false)
                    // Se pasa a la siguiente vista del flujo del checkout
                    checkOutActivityViewModel.nextNavigation(CheckOutButtonType.DELIVERY)
                }

                override fun onError(exception: Any?) {
                    showProgressBar(false)
                }
            })
        }
    }

    private fun fetchData() {
        // Cargamos informacion
        checkOutActivityViewModel.getCheckOutDelivery()
    }

    /**
     * Shows exactly one of the spinner and the next button at any time.
     */
    internal fun showProgressBar(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.nextDeliveryButton.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.nextDeliveryButton.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are ignored here.
        if (requestCode == LAUNCH_PURCHASE_ACTIVITY) {
            // Only a saved change (PurchaseMethodActivity's LAUNCH_SHOPPING_METHOD_ACTIVITY) reloads. A
            // cancelled purchase-method screen leaves the current dates and slot selection as they were.
            if (resultCode == LAUNCH_SHOPPING_METHOD_ACTIVITY) {
                // Correr de nuevo
                checkOutActivityViewModel.slotDay = null
                // Both slot fields are cleared before fetchData, so the day and hour chosen under
                // the old purchase method are dropped along with the old data.
                checkOutActivityViewModel.slotHour = null
                fetchData()
            }
        }
    }
}
