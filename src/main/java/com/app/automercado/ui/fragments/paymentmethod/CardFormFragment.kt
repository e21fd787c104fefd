/*
 * Collects a card's holder name, number, expiry and CVC, validates them and sends a Card to
 * CardFormViewModel.saveCard. setupView builds the Saripaar validator, binds the views and loads
 * the card-type regex list. setupListeners dereferences the validator and layouts with !!, so it
 * must run after setupView. Text watchers on each field update the preview, detect the card type,
 * cap the number length and check the expiry, mostly ending in a validate() call whose callbacks
 * set validationPass and enable or disable the save button. dateCardInvalid is kept separately by
 * the date watcher and gates both the button and the save click.
 */
package com.app.automercado.ui.fragments.paymentmethod

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.Card
import com.app.automercado.models.CardType
import com.app.automercado.models.CardTypeRegex
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.utils.CardUtil
import com.app.automercado.utils.Helper
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order
import java.util.Calendar
import java.util.TimeZone

class CardFormFragment: BaseFragment(), Validator.ValidationListener {

    /**
     * Only presence is checked here; the number itself is checked by CardUtil.isValid in saveCard.
     */
    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    var cardNumberLayout: TextInputLayout? = null

    /**
     * Requires at least 5 characters, so a four-character name fails with the length message.
     */
    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    @Length(messageResId = R.string.invalid_card_name_length, min = 5)
    var cardNameLayout : TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(3)
    var cardDateLayout : TextInputLayout? = null

    /**
     * Needs at least 3 characters with no upper bound here, so a 4-digit code also passes.
     */
    @NotEmpty(messageResId = R.string.field_required)
    @Order(4)
    @Length(messageResId = R.string.invalid_card_cvc_length, min = 3)
    var cardCvcLayout : TextInputLayout? = null

    /**
     * Used only as the tag when showing the status dialogs.
     */
    val TAG = "SavePaymentMethodActivity"

    var parentRelativeLayout : RelativeLayout? = null

    /**
     * Set by the date watcher; while true the save button stays disabled and the CVC watcher skips
     * validation.
     */
    var dateCardInvalid: Boolean = false

    /**
     * Filled by setupCardType and scanned in order by the card-number watcher, where the first
     * match wins.
     */
    var listOfPattern: ArrayList<CardTypeRegex> = ArrayList()
    /**
     * Last detected type, reset to null on each non-empty number edit; it decides the 15-digit
     * limit and the 4-6-5 grouping for AMEX.
     */
    private var cardType : CardType? = null

    var saveCardButton: Button? = null

    /**
     * Written only by the validator callbacks and read by the save click right after validate().
     */
    private var validationPass : Boolean = false
    private var validator : Validator? = null

    private lateinit var viewModel: CardFormViewModel

    companion object {
        fun newInstance() : CardFormFragment {
            return CardFormFragment()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_card_form
    }

    override fun setupView(view: View) {
        viewModel = ViewModelProvider(
            this
        ).get(CardFormViewModel::class.java)
        val toolbarTitle = resources.getString(R.string.agregar_metodos)
        sharedViewModel.defaultAppBar(toolbarTitle)
        sharedViewModel.hideBottomNavigationBar()

        // In IMMEDIATE mode validation stops at the first failing field, so typing shows one error
        // at a time; the save click switches to BURST to show them all.
        validator = Validator(this)
        validator!!.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator!!.setValidationListener(this)
        validator!!.setValidationMode(Validator.Mode.IMMEDIATE)
        // Clears a layout's error once it passes, since the failure callback only ever sets it.
        validator!!.setViewValidatedAction {
            if (it is TextInputLayout) {
                it.isErrorEnabled = false
            }
        }

        cardNameLayout = view.findViewById(R.id.cardNameLayout)
        cardNumberLayout = view.findViewById(R.id.cardNumberLayout)
        cardCvcLayout = view.findViewById(R.id.cardCvcLayout)
        cardDateLayout = view.findViewById(R.id.cardDateLayout)
        parentRelativeLayout = view.findViewById(R.id.parentRelativeLayout)
        saveCardButton = view.findViewById(R.id.saveCardButton)
        cardTypeIcon = view.findViewById(R.id.cardTypeIcon)
        txtHolder = view.findViewById(R.id.txtHolder)
        txtCardNumber = view.findViewById(R.id.txtCardNumber)



        // setAutofillHints exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cardNameLayout?.setAutofillHints("name")
            cardNumberLayout?.editText?.setAutofillHints("creditCardNumber")
            cardCvcLayout?.editText?.setAutofillHints("creditCardSecurityCode")
            cardDateLayout?.editText?.setAutofillHints("creditCardExpirationDate")
        }
        parentRelativeLayout?.let {
            Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(requireActivity(), it)
        }

        // Appends the six patterns each time setupView runs; duplicates would not change which
        // type matches first.
        setupCardType()
    }

    override fun setupListeners() {
        saveCardButton?.setOnClickListener {
            // validate() reports through onValidationSucceeded or onValidationFailed before
            // returning, so validationPass is current on the next line.
            validator!!.validate()
            if (!validationPass || dateCardInvalid) {
                // Flips IMMEDIATE to BURST, revalidates so every failing field shows its error,
                // then flips back.
                toogleValidation()
                validator!!.validate()
                toogleValidation()
                return@setOnClickListener
            }
            // Both callbacks below hide this loading state.
            sharedViewModel.showAppLoading()
            saveCard(object: ApiResponse<Card, ErrorResponse>{
                override fun onSuccess(data: Card) {
                    sharedViewModel.hideAppLoading()
                    // The success dialog goes to the activity's manager while this fragment is
                    // popped right after.
                    ProcessSuccessStatusDialogFragment.newInstance(
                        getString(R.string.tu_metodo_de_pago_se_ha_guardado_con_exito)
                    ).show(requireActivity().supportFragmentManager, TAG)
                    navigateToPopBackStack()
                }

                override fun onError(exception: ErrorResponse?) {
                    sharedViewModel.hideAppLoading()
                    showMessage(exception)
                    // The error dialog goes to childFragmentManager because the form stays on
                    // screen.
                    ProcessErrorStatusDialogFragment.newInstance().show(childFragmentManager, TAG)
                }
            })
        }

        // This watcher skips validation while the date is invalid, leaving the date error in
        // place.
        cardCvcLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        cardNameLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Mirrors the typed name into the card preview.
                txtHolder?.setText(editable.toString())
                validator!!.validate()
            }
        })
        cardNumberLayout?.editText?.addTextChangedListener(object: TextWatcher {
            private var editStart : Int? = 0
            private var editEnd : Int? = 0
            private var changedText: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Kept so afterTextChanged can compare the new text length against maxLength.
                changedText = s
            }

            override fun afterTextChanged(editable: Editable?) {

                val valueToProcess = editable.toString()
                // The preview gets the grouped digits; the field itself keeps the raw input.
                txtCardNumber?.setText(creditCardFormat(valueToProcess))
                if (valueToProcess.isNotEmpty()) {
                    // Reset first so a number that stops matching loses its type and falls back to
                    // the 16-digit rules.
                    cardType = null
                    for (pattern in listOfPattern) {
                        // Every pattern needs at least seven digits, so shorter input gets no
                        // type.
                        if (valueToProcess.matches(pattern.regex)) {
                            Log.d("_log", "match here ${pattern.cardType}")
                            // Only four types set an image here; other matches show the icon with
                            // whatever image it last had.
                            when(pattern.cardType.value) {
                                CardType.VISA.value -> {
                                    cardTypeIcon?.setImageResource(R.drawable.ic_visa_svg)
                                }
                                CardType.MASTERCARD.value -> {
                                    cardTypeIcon?.setImageResource(R.drawable.ic_master_card_svg)
                                }
                                CardType.AMEX.value -> {
                                    cardTypeIcon?.setImageResource(R.drawable.ic_american_express_svg)
                                }
                                CardType.AUTOCO.value -> {
                                    cardTypeIcon?.setImageResource(R.drawable.ic_american_express_svg)
                                }
                            }
                            cardType = pattern.cardType
                            cardTypeIcon?.visibility = View.VISIBLE
                            break
                        }
                    }
                    // AMEX numbers are capped at 15 digits, all others at 16.
                    val maxLength = if (checkCardIsAmx()) {
                        15
                    } else {
                        16
                    }
                    editStart = cardNumberLayout?.editText?.selectionStart
                    editEnd = cardNumberLayout?.editText?.selectionEnd
                    // When an edit pushes the text past maxLength, the character before the cursor
                    // is deleted, the text is set back and the cursor restored; typing a 17th
                    // digit at the end removes that digit.
                    if (changedText!!.length > maxLength) {
                        creditCardFormat(editable.toString())
                        editable?.delete(editStart!!-1, editEnd!!)
                        val editPosition = editStart!!
                        cardNumberLayout?.editText?.setText(editable)
                        cardNumberLayout?.editText?.setSelection(editPosition)
                    }
                } else {
                    cardTypeIcon?.visibility = View.GONE
                }

                validator!!.validate()
            }
        })
        cardDateLayout?.editText?.addTextChangedListener(object: TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // dateValid marks shapes accepted without the full month and year check below.
                var dateValid = false
                var value = s.toString()
                // Typing the second month digit, e.g. "07", appends "/" and rewrites the field;
                // that setText re-enters this method with "07/", which hits the empty-year error
                // below, so the month error shows until year digits follow.
                if (s.toString().length == 2 && before == 0) {
                    if (s.toString().toInt() in 1..12) {
                        value = "${s}/"
                        dateValid = true
                        cardDateLayout?.editText?.setText(value)
                        cardDateLayout?.editText?.setSelection(value.length)
                    }
                } else if (s.toString().length == 7 && before == 0) {
                    // For "MM/YYYY" substring(3) gives the four-digit year, which is compared with
                    // the two-digit current year.
                    val year = s.toString().substring(3)
                    val currentFullYear = Calendar.getInstance().get(Calendar.YEAR)
                    val shortYear = (currentFullYear % 100)
                    if (year.toInt() >= shortYear) {
                        dateValid = true
                    }
                } else if (s.toString().length == 5) {
                    // "MM/YY" is expanded to "MM/20YY" for the checks below, e.g. "05/27" becomes
                    // "05/2027"; the field text itself is not changed.
                    val newValue = s.toString().split("/")
                    value = "${newValue[0]}/${"20" + newValue[1]}"
                    val year = value.substring(3)
                    val currentFullYear = Calendar.getInstance().get(Calendar.YEAR)
                    val shortYear = (currentFullYear % 100)
                    if (year.toInt() >= shortYear) {
                        dateValid = true
                    }
                } else if (s.toString().length == 7) {
                    dateValid = true
                }
                val splitValue = value.split("/")
                val calendar = java.util.Calendar.getInstance(TimeZone.getDefault())
                // Calendar months are 0-based, hence the + 1.
                val currentMonth = calendar.get(java.util.Calendar.MONTH) + 1
                val currentYear = calendar.get(java.util.Calendar.YEAR)

                // Validate cases
                if (splitValue.size > 1 && splitValue[1] == "") {
                    cardDateLayout?.error = getString(R.string.invalid_card_month)
                    cardDateLayout?.isErrorEnabled = true
                    dateCardInvalid = true
                    setViewEnabled(saveCardButton, false)
                    return
                } else if (splitValue.size > 1 && splitValue[0].length > 1 && splitValue[1].length > 1) {
                    val date = splitValue[0].toInt()
                    val year = splitValue[1].toInt()

                    // Check year
                    if (year < currentYear || date !in 1..12) {
                        cardDateLayout?.error = getString(R.string.invalid_card_month)
                        cardDateLayout?.isErrorEnabled = true
                        dateCardInvalid = true
                        setViewEnabled(saveCardButton, false)
                        return
                    }

                    // If it's the current year
                    if (year == currentYear) {
                        // Check month
                        if (date < currentMonth) {
                            cardDateLayout?.error = getString(R.string.invalid_card_month)
                            cardDateLayout?.isErrorEnabled = true
                            dateCardInvalid = true
                            setViewEnabled(saveCardButton, false)
                            return
                        }
                    }
                } else if (!dateValid) {
                    cardDateLayout?.error = getString(R.string.invalid_card_month)
                    cardDateLayout?.isErrorEnabled = true
                    dateCardInvalid = true
                    setViewEnabled(saveCardButton, false)
                    return
                }

                // This clears the EditText's error only; the error set on the layout stays until
                // the validator's viewValidatedAction disables it.
                cardDateLayout?.editText?.error = null
                dateCardInvalid = false
                setViewEnabled(saveCardButton, true)
                validator!!.validate()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            // Skipped while the date is invalid so validation does not re-enable the save button
            // over a bad date.
            if (!dateCardInvalid) {
                validator!!.validate()
            }
        }
    }

    var txtHolder: TextView? = null
    var txtCardNumber: TextView? = null

    /**
     * Runs validation whenever a view it is attached to loses focus.
     */
    val onFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            validator!!.validate()
        }
    }

    override fun onValidationSucceeded() {
        // Passing the annotations is not enough; the button also needs a valid date.
        validationPass = true
        setViewEnabled(saveCardButton, !dateCardInvalid)
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        validationPass = false
        setViewEnabled(saveCardButton, false)
        // Each failing view gets the collated message; TextInputLayouts also get their error
        // display enabled.
        errors.forEach { validationError ->
            val view = validationError.view
            val message = validationError.getCollatedErrorMessage(requireContext())
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                view.error = message
            }
            if (view is EditText) {
                view.error = message
            }
        }
    }

    /**
     * The callback is only reached if the number passes CardUtil.isValid; on failure the layout
     * shows an error and nothing is sent.
     */
    private fun saveCard(callback: ApiResponse<Card, ErrorResponse>? = null) {

        // Validate card number
        val cardNumberValid = CardUtil.isValid(cardNumberLayout?.editText?.text.toString().toLong())
        Log.d("_log", "card valid $cardNumberValid")
        if (!cardNumberValid) {
            cardNumberLayout?.error = getString(R.string.tarjeta_no_valida)
            cardNumberLayout?.isErrorEnabled = true
            return
        } else {
            cardNumberLayout?.isErrorEnabled = false
            cardNumberLayout?.error = null
        }

        val expDate = cardDateLayout?.editText?.text.toString()
        val expDateSplit = expDate.split("/")
        // Expiry is sent as MMYY: "05/2027" and "05/27" both give "0527" through takeLast(2).
        val expM = expDateSplit[0]
        val expY = expDateSplit[1].takeLast(2)

        // Create model
        val card = Card()
        card.cardHolder = cardNameLayout?.editText?.text.toString()
        card.digits = cardNumberLayout?.editText?.text.toString()
        card.expiryDate = expM + expY
        card.cvv = cardCvcLayout?.editText?.text.toString()

        viewModel.saveCard(card, callback)
    }

    /**
     * Patterns are tried in this order; each needs a type prefix followed by a minimum run of
     * digits, e.g. Visa is 4 followed by six or more digits.
     */
    private fun setupCardType() {

        // Visa
        listOfPattern.add(
            CardTypeRegex(
                Regex("^4[0-9]{6,}$"),
                CardType.VISA
            )
        )

        // Mastercard
        listOfPattern.add(
            CardTypeRegex(
                Regex("^5[1-5][0-9]{5,}$"),
                CardType.MASTERCARD
            )
        )

        // AMEX
        listOfPattern.add(
            CardTypeRegex(
                Regex("^3[47][0-9]{5,}$"),
                CardType.AMEX
            )
        )

        // Diners Club
        listOfPattern.add(
            CardTypeRegex(
                Regex("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$"),
                CardType.DINCLUB
            )
        )

        // Discover
        listOfPattern.add(
            CardTypeRegex(
                Regex("^6(?:011|5[0-9]{2})[0-9]{3,}$"),
                CardType.DISCOVER
            )
        )

        // JCB
        listOfPattern.add(
            CardTypeRegex(
                Regex("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$"),
                CardType.JCB
            )
        )
    }

    var cardTypeIcon: ImageView? = null

    /**
     * With forceInmediate it sets IMMEDIATE; otherwise it swaps BURST and IMMEDIATE, so two calls
     * restore the starting mode.
     */
    private fun toogleValidation(forceInmediate: Boolean = false) {
        if (forceInmediate) {
            validator!!.validationMode = Validator.Mode.IMMEDIATE
            return
        }

        if (validator!!.validationMode == Validator.Mode.BURST) {
            validator!!.validationMode = Validator.Mode.IMMEDIATE
            return
        }
        validator!!.validationMode = Validator.Mode.BURST
    }

    /**
     * Strips non-digits and groups them for the preview; input longer than the type's limit
     * returns an empty string.
     */
    private fun creditCardFormat(value: String): String {
        var newValue = value
        newValue = newValue.replace("[^\\d]".toRegex(), "")
        var creditCardFormat = ""
        val isAmx = checkCardIsAmx()
        if (isAmx) {
            if (newValue.length <= 15) {
                val newStringBuilder = StringBuilder()
                val firstSpaceIndex = 4
                val secondSpaceIndex = 10
                for (index in 0 until newValue.length) {
                    // For AMEX only index 4 and index 10 get a leading space, giving 4-6-5 groups:
                    // "371234567890123" becomes "3712 345678 90123".
                    if (index % firstSpaceIndex == 0 && index in 1..4) {
                        newStringBuilder.append(" ")
                    }
                    if (index % secondSpaceIndex == 0 && index > 4) {
                        newStringBuilder.append(" ")
                    }
                    newStringBuilder.append(newValue[index])
                }
                creditCardFormat = newStringBuilder.toString()
            }
        } else {
            // Other types are grouped by four, e.g. "4000123412341234" becomes "4000 1234 1234
            // 1234".
            if (newValue.length <= 16) {
                val newStringBuilder = StringBuilder()
                val groupSize = 4
                for (index in 0 until newValue.length) {
                    if (index % groupSize == 0 && index > 0) {
                        newStringBuilder.append(" ")
                    }
                    newStringBuilder.append(newValue[index])
                }
                creditCardFormat = newStringBuilder.toString()
            }
        }

        return creditCardFormat
    }

    /**
     * Compares by value, so a null cardType counts as not AMEX.
     */
    private fun checkCardIsAmx(): Boolean {
        return cardType?.value == CardType.AMEX.value
    }
}
