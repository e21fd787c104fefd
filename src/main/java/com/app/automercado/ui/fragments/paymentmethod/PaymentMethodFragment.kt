/*
 * Screen that lists the user's saved cards, either to manage them or, when
 * SharedViewModel.isACardSelection is true, to pick one. setupView finds the views, attaches a
 * CardAdapter, hides every section, then shows the controls for the current mode before loading
 * cards. setupListeners connects the cards LiveData to the adapter and the buttons and adapter
 * callbacks to the view model. A picked card is handed back through sharedViewModel.card when the
 * user accepts, and removing a card reloads the list.
 */
package com.app.automercado.ui.fragments.paymentmethod

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.Card
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.fragments.paymentmethod.components.adapters.CardAdapter

class PaymentMethodFragment : BaseFragment() {
    companion object {
        fun newInstance(): PaymentMethodFragment {
            val fragment = PaymentMethodFragment()
            return fragment
        }
    }

    private lateinit var viewModel: PaymentMethodViewModel
    private var paymentMethodRecyclerView: RecyclerView? = null
    private var addCardButton: Button? = null
    private var acceptButton: Button? = null
    private var addCardTextView: TextView? = null
    private var withCardsLinearLayout: LinearLayout? = null
    private var noCardsLinearLayout: LinearLayout? = null
    private var adapter: CardAdapter? = null
    /**
     * Copied from SharedViewModel in setupView. It is nullable and compared with == true, so null
     * acts as manage mode.
     */
    private var isACardSelection: Boolean? = null


    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_payment_method
    }

    override fun setupView(view: View) {
        // Obtener el ViewModel
        viewModel = ViewModelProvider(this).get(PaymentMethodViewModel::class.java)

        // Poner nombre a la toolbar
        val appBarTitle = resources.getString(R.string.metodos_pago)
        this.sharedViewModel.defaultAppBar(appBarTitle)

        // Ocultar la barra de navegacion inferior
        this.sharedViewModel.hideBottomNavigationBar()

        // Obtener vistas a utilizar
        this.paymentMethodRecyclerView =
            view.findViewById(R.id.paymentMethodRecyclerView)

        this.addCardButton = view.findViewById(R.id.addCardButton)

        this.acceptButton = view.findViewById(R.id.acceptButton)

        this.addCardTextView = view.findViewById(R.id.addCardTextView)

        this.withCardsLinearLayout = view.findViewById(R.id.withCardsLinearLayout)

        this.noCardsLinearLayout = view.findViewById(R.id.noCardsLinearLayout)


        // Setup recyclerView
        this.adapter = CardAdapter()

        this.paymentMethodRecyclerView?.adapter = this.adapter

        this.paymentMethodRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext())

        // Ocultar vistas para utilizarlas mas adelante
        showView(this.withCardsLinearLayout, false)

        showView(this.noCardsLinearLayout, false)

        showView(this.addCardButton, false)

        showView(this.acceptButton, false)

        showView(this.addCardTextView, false)

        // Accept stays disabled until onSelected enables it after a card is picked.
        setViewEnabled(this.acceptButton, false)

        // Si es seleccion de una tarjeta o simplemente gestionar metodos de pago
        this.isACardSelection = this.sharedViewModel.isACardSelection

        // Selection mode shows Accept and the add-card link, while manage mode shows only the
        // add-card button.
        if (this.isACardSelection == true) {
            showView(this.acceptButton, true)

            showView(this.addCardTextView, true)
        } else {
            showView(this.addCardButton, true)
        }

        // Called last so the list or empty layout is chosen only after every section has been
        // hidden.
        this.fetchData()
    }

    /**
     * Relies on setupView having already created the adapter and buttons; any that are still null
     * are skipped silently by the ?. calls.
     */
    override fun setupListeners() {
        // The adapter is filled only from this observer. Null values are ignored and leave the
        // previous list in place.
        this.viewModel.cards.observe(this) {
            if (it != null)
                this.adapter?.items = it
        }

        this.addCardButton?.setOnClickListener {
            navigateTo(id = R.id.cardFormFragment)
        }

        this.addCardTextView?.setOnClickListener {
            navigateTo(id = R.id.cardFormFragment)
        }

        this.acceptButton?.setOnClickListener {
            // Copies the card last stored by viewModel.onSelected to the activity-scoped shared
            // view model, so it outlives this screen after the back-stack pop.
            this.sharedViewModel.card.value = this.viewModel.card

            this.navigateToPopBackStack()
        }

        this.adapter?.listener = object : CardAdapter.CardAdapterListener {
            override fun onRemove(card: Card) {
                viewModel.deleteCard(card, object : ApiResponse<Any, ErrorResponse> {
                    override fun onSuccess(data: Any?) {
                        // Reloads after a delete so the layouts switch to the empty state once the
                        // last card is removed.
                        fetchData()
                    }

                    override fun onError(exception: ErrorResponse) {
                        showMessage(exception)
                    }
                })
            }

            override fun onSelected(card: Card, position: Int) {
                // In manage mode taps are ignored, so Accept is never enabled there.
                if (isACardSelection == true) {
                    viewModel.onSelected(card, position)

                    setViewEnabled(acceptButton, true)
                }
            }
        }
    }

    /**
     * Obtenemos tarjetas asociadas al usuario y mostramos la vista correspondiente
     */
    fun fetchData() {
        // Handles only the loading state and layout switching. On success with a null list, both
        // sections stay as they were.
        showLoading(true)
        viewModel.getCards(object : ApiResponse<List<Card>, ErrorResponse> {
            override fun onSuccess(data: List<Card>?) {
                showLoading(false)
                if (data != null) {
                    if (data.isNotEmpty()) {
                        showView(withCardsLinearLayout, true)

                        showView(noCardsLinearLayout, false)
                    } else {
                        showView(withCardsLinearLayout, false)

                        showView(noCardsLinearLayout, true)
                    }
                }
            }

            override fun onError(exception: ErrorResponse) {
                showLoading(false)

                showMessage(exception)
            }
        })
    }
}
