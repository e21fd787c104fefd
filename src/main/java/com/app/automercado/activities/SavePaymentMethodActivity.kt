/*
 * Collects a card's holder name, number, expiry date and CVC, checks them, and hands them to the
 * view model to be saved. The layout fields carry Saripaar annotations, and TextWatchers re-run
 * the validator on edits. Validator callbacks set validationPass. The expiry watcher does its own
 * date check and records the result in dateCardInvalid, and the save button needs both flags to be
 * good. The number watcher detects the card brand from listOfPattern, and that brand drives both
 * the preview formatting and the length cap. On save, saveCard builds a PaymentMethod; its
 * callback either finishes with RESULT_OK or shows the error.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivitySavePaymentMethodBinding
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.CardType
import com.app.automercado.models.CardTypeRegex
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.PaymentMethod
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CardUtil
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.SavePaymentMethodActivityViewModel
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order

import java.util.Calendar
import java.util.TimeZone

class SavePaymentMethodActivity : AppCompatActivity(), Validator.ValidationListener {
    val TAG = "SavePaymentMethodActivity"
    lateinit var savePaymentViewModel: SavePaymentMethodActivityViewModel
    lateinit var binding: ActivitySavePaymentMethodBinding
    /**
     * Created in setupView, so every later `!!` on it relies on onCreate having called setupView
     * before setupListener.
     */
    private var validator: Validator? = null

    /**
     * Filled once by setupCardType. Lookups take the first matching entry, so the order of the
     * list decides between overlapping patterns.
     */
    var listOfPattern = ArrayList<CardTypeRegex>()

    @NotEmpty(messageResId = R.string.field_required)
    @Length(min = 5, messageResId = R.string.invalid_card_name_length)
    @Order(2)
    var cardNameLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    var cardNumberLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Length(min = 3, messageResId = R.string.invalid_card_cvc_length)
    @Order(4)
    var cardCvcLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(3)
    var cardDateLayout: TextInputLayout? = null

    /**
     * Controla el estado de las [annotaciones][ValidationListener] en el formulario
     */
    private var validationPass: Boolean = false

    /**
     * Set only by the expiry watcher, which checks the date itself rather than through an
     * annotation. While it is true, the save button stays disabled even if every annotation
     * passes.
     */
    var dateCardInvalid: Boolean = false

    /**
     * Listener para que cuando un campo del formulario
     * haya perdido el focus se ejecute la validación
     */
    val onFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus)
            validator!!.validate()
    }
    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (!dateCardInvalid) {
                validator!!.validate()
            }
        }
    }

    /**
     * Binding must exist before setupView, which reads binding.parentLayout. The layouts and
     * validator must exist before setupListener attaches watchers to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savePaymentViewModel =
            ViewModelProvider(this).get(SavePaymentMethodActivityViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_payment_method)
        binding.lifecycleOwner = this
        binding.viewmodel = savePaymentViewModel
        setupView()
        setupCardType()
        setupListener()
    }

    /**
     * Every pattern needs at least seven digits before it matches, and JCB's 35 prefix needs
     * eight. For example, a Visa input starting with 4 shows no brand until its seventh digit.
     */
    private fun setupCardType() {
        listOfPattern.add(CardTypeRegex("^4[0-9]{6,}$".toRegex(), CardType.VISA))
        listOfPattern.add(
            CardTypeRegex("^5[1-5][0-9]{5,}$".toRegex(), CardType.MASTERCARD)
        )
        listOfPattern.add(
            CardTypeRegex("^3[47][0-9]{5,}$".toRegex(), CardType.AMEX)
        )
        listOfPattern.add(
            CardTypeRegex("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$".toRegex(), CardType.DINCLUB)
        )
        listOfPattern.add(
            CardTypeRegex("^6(?:011|5[0-9]{2})[0-9]{3,}$".toRegex(), CardType.DISCOVER)
        )
        listOfPattern.add(
            CardTypeRegex("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$".toRegex(), CardType.JCB)
        )
    }


    /**
     * Last brand detected by the number watcher. When later input matches no pattern, it keeps its
     * previous value and is not reset.
     */
    private var cardType: CardType? = null

    private fun setupView() {
        // Inicializar Validator para verificar los AnnotationValidation en el formulario
        validator = Validator(this)
        validator!!.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator!!.setValidationListener(this)
        // IMMEDIATE mode stops at the first failing rule. toogleValidation flips to BURST when all
        // errors should be shown at once.
        validator!!.setValidationMode(Validator.Mode.IMMEDIATE)
        // Runs for each view that passes its rules and clears that layout's error, so fixed fields
        // drop their message right away.
        validator!!.setViewValidatedAction(Validator.ViewValidatedAction { view ->
            run {
                if (view is TextInputLayout) {
                    view.isErrorEnabled = false
                }
            }
        })

        cardNameLayout = findViewById(R.id.cardNameLayout)
        cardNumberLayout = findViewById(R.id.cardNumberLayout)
        cardCvcLayout = findViewById(R.id.cardCvcLayout)
        cardDateLayout = findViewById(R.id.cardDateLayout)
        // setAutofillHints exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cardNameLayout?.setAutofillHints("name");
            cardNumberLayout?.editText?.setAutofillHints("creditCardNumber");
            cardCvcLayout?.editText?.setAutofillHints("creditCardSecurityCode");
            cardDateLayout?.editText?.setAutofillHints("creditCardExpirationDate");
        }

        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(this, binding.parentLayout)

    }


    private fun setupListener() {

        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The flags are read right after validate(), on the assumption that validate() has already
        // called onValidationSucceeded or onValidationFailed before returning.
        binding.btnSave.setOnClickListener {
            validator!!.validate()
            if (validationPass && !dateCardInvalid) {
                saveCard(object : ApiResponse<Any, ErrorMessage?> {
                    override fun onSuccess(data: Any?) {

                        savePaymentViewModel.showProgress(false)
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.tarjeta_guardada),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // RESULT_OK with an empty Intent tells the caller a card was stored,
                        // without passing any data back.
                        val output: Intent = Intent()
                        setResult(RESULT_OK, output)
                        finish()

                    }

                    override fun onError(exception: ErrorMessage?) {
                        savePaymentViewModel.showProgress(false)
                        Toast.makeText(
                            this@SavePaymentMethodActivity,
                            exception?.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // On failure, the user sees both a toast with the server message and the
                        // generic error dialog.
                        ProcessErrorStatusDialogFragment.newInstance()
                            .show(supportFragmentManager, TAG)
                    }
                })
            } else {
                // Starting from the IMMEDIATE mode set in setupView, the first toggle switches to
                // BURST so every failing field shows its error, and the second restores IMMEDIATE.
                toogleValidation()
                validator!!.validate()
                toogleValidation()
            }

        }
        cardCvcLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        cardNameLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Mirrors the holder name onto the card preview as the user types.
                binding.txtHolder.setText(p0.toString())
                validator!!.validate()
            }
        })

        cardNumberLayout?.editText?.addTextChangedListener(object : TextWatcher {
            private var temp: CharSequence? = null
            private var editStart: Int? = 0
            private var editEnd: Int? = 0
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Holds the full text seen in onTextChanged. afterTextChanged uses it to tell
                // whether the cap below was exceeded.
                temp = p0
            }

            override fun afterTextChanged(p0: Editable?) {
                val cardInput = p0.toString()
                // The preview shows the grouped number, using the brand detected before this edit,
                // because cardType is updated only after this line.
                binding.txtCardNumber.setText(creditCardFormat(cardInput))
                if (cardInput.isNotEmpty()) {
                    listOfPattern.find { it.regex.matches(cardInput) }?.let {
                        Log.d("_log", "match here ${it.cardType}")
                        // Brands are compared by their value field. Brands without a matching
                        // branch get no icon, but the icon view is still made visible.
                        if (it.cardType.value == CardType.VISA.value) {
                            binding.cardTypeIcon.setImageResource(R.drawable.ic_visa_svg)
                        } else if (it.cardType.value == CardType.MASTERCARD.value) {
                            binding.cardTypeIcon.setImageResource(R.drawable.ic_master_card_svg)
                        } else if (it.cardType.value == CardType.AMEX.value) {
                            binding.cardTypeIcon.setImageResource(R.drawable.ic_american_express_svg)
                        } else if (it.cardType.value == CardType.AUTOCO.value) {
                            binding.cardTypeIcon.setImageResource(R.drawable.ic_american_express_svg)
                        } else {
                            binding.cardTypeIcon.setImageDrawable(null)
                        }
                        cardType = it.cardType
                        binding.cardTypeIcon.visibility = View.VISIBLE
                    }


                    // AMEX numbers are capped at 15 digits and all other brands at 16.
                    val maxLenght = if (checkCardIsAmx()) {
                        15
                    } else {
                        16
                    }
                    editStart = cardNumberLayout?.editText?.selectionStart
                    editEnd = cardNumberLayout?.editText?.selectionEnd
                    // When input goes past the cap, this deletes the character just before the
                    // cursor (the one just typed) and writes the text back. setText re-enters this
                    // watcher with the shortened text, so the cap check runs again on the new
                    // value.
                    if (temp!!.length > maxLenght) {
                        creditCardFormat(p0.toString())
                        p0?.delete(editStart!! - 1, editEnd!!)
                        val tempSelection = editStart!!
                        cardNumberLayout?.editText?.setText(p0)
                        cardNumberLayout?.editText?.setSelection(tempSelection)
                    }
                } else {
                    binding.cardTypeIcon.visibility = View.GONE
                }
                validator!!.validate()
            }

        })

        cardDateLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on each change. Typing a valid month on an empty field, say 1 then 2 to give
            // "12", appends "/" and moves the cursor to the end; "13" gets no slash. A
            // five-character MM/YY entry is rewritten to MM/20YY so the year can be compared with
            // the full current year. A seven-character MM/YYYY entry is accepted when the month
            // and year are not before the current month and year.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var cardDateText = s.toString()
                val textlength = cardDateText.length
                var flag = false
                if (textlength == 2 && before == 0) {
                    if ((cardDateText.toIntOrNull() ?: 0) in 1..12) {
                        cardDateText = "$cardDateText/"
                        cardDateLayout?.editText?.setText(cardDateText)
                        cardDateLayout?.editText?.setSelection(cardDateText.length)
                        flag = true
                    }
                } else if (textlength == 7 && before == 0) {
                    val textsubs = cardDateText.substring(3)
                    if (textsubs.toInt() >= (Calendar.getInstance().get(Calendar.YEAR) % 100)) {
                        flag = true
                    }
                } else if (textlength == 5 && cardDateText.contains("/")) {
                    val date = cardDateText.split("/")
                    cardDateText = "${date[0]}/" + "20" + date[1]
                    val textsubs = cardDateText.substring(3)
                    if (textsubs.toInt() >= (Calendar.getInstance().get(Calendar.YEAR) % 100)) {
                        flag = true
                    }
                } else if (textlength == 7) {
                    flag = true
                }
                val date = cardDateText.split("/")
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                // Calendar.MONTH is zero-based, so one is added to compare with the typed month.
                val currentMont = calendar.get(Calendar.MONTH) + 1
                val currentYear = calendar.get(Calendar.YEAR)
                // A trailing slash with no year, as right after "12/" is inserted, counts as
                // invalid until the year is typed.
                val dateValid = if (date.size > 1 && date[1] == "") {
                    false
                } else if (date.size > 1 && date[0].length > 1 && date[1].length > 1) {
                    val month = date[0].toInt()
                    val year = date[1].toInt()
                    // A date is rejected only if its year is in the past, or it is the current
                    // year with an earlier month. The current month itself is accepted.
                    !(year < currentYear || (year == currentYear && month < currentMont))
                } else {
                    flag
                }
                if (dateValid) {
                    cardDateLayout?.error = null
                    dateCardInvalid = false
                    binding.btnSave.isEnabled = true
                    // Validation runs only once the date is good. That way the custom date error
                    // set below is not cleared by the validator's per-view action.
                    validator!!.validate()
                } else {
                    cardDateLayout?.error = getString(R.string.invalid_card_month)
                    cardDateLayout?.isErrorEnabled = true
                    dateCardInvalid = true
                    binding.btnSave.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * If CardUtil rejects the number, it marks the field, turns the progress indicator off and
     * returns without calling the callback. The number is parsed as a Long straight from the field
     * text.
     */
    private fun saveCard(callback: ApiResponse<Any, ErrorMessage?>? = null) {
        savePaymentViewModel.showProgress(true)


        val valid = CardUtil.isValid(
            cardNumberLayout?.editText?.text.toString().toLong()
        )
        Log.d("_log", "card valid $valid")
        if (!valid) {
            cardNumberLayout?.error = getString(R.string.tarjeta_no_valida)
            cardNumberLayout?.isErrorEnabled = true
            savePaymentViewModel.showProgress(false)
            return
        } else {
            cardNumberLayout?.isErrorEnabled = false
            cardNumberLayout?.error = null
        }
        // Expects the date text to contain a slash. For MM/YYYY or MM/YY, day holds the month and
        // year keeps the last two digits, so expiryDate becomes MMYY.
        val dateText = cardDateLayout?.editText?.text.toString().split("/")
        var day = dateText[0]
        var year = dateText[1].takeLast(2)
        val paymentMethod = PaymentMethod()
        paymentMethod.cardHolder = cardNameLayout?.editText?.text.toString()
        paymentMethod.digits = cardNumberLayout?.editText?.text.toString()
        paymentMethod.expiryDate = "$day$year"
        paymentMethod.cvv = cardCvcLayout?.editText?.text.toString()
        this.savePaymentViewModel.saveCard(paymentMethod, callback)
    }

    /**
     * With forceInmediate, the mode is set to IMMEDIATE. Otherwise the call flips between BURST
     * and IMMEDIATE, so calls must come in pairs to get back to the starting mode.
     */
    private fun toogleValidation(forceInmediate: Boolean = false) {
        if (forceInmediate) {
            validator!!.setValidationMode(Validator.Mode.IMMEDIATE)
        } else {
            if (validator!!.getValidationMode() == Validator.Mode.BURST)
                validator!!.setValidationMode(Validator.Mode.IMMEDIATE)
            else validator!!.setValidationMode(Validator.Mode.BURST);
        }
    }

    override fun onValidationSucceeded() {
        validationPass = true
        // Even when every annotation passes, an invalid date keeps the save button disabled.
        binding.btnSave.setEnabled(!dateCardInvalid);
    }

    override fun onValidationFailed(errors: List<ValidationError>) {
        validationPass = false;
        binding.btnSave.setEnabled(false);
        // Each error is shown on whichever view type reported it. Layouts also get isErrorEnabled
        // so their message area appears.
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)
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
     * Strips non-digits first. Other brands get a space every four digits, so "12345678" becomes
     * "1234 5678". AMEX gets spaces before index 4 and index 10, splitting 15 digits into groups
     * of 4, 6 and 5. Input longer than the brand's limit returns an empty string.
     */
    private fun creditCardFormat(value: String): String {
        val v = value.replace(Regex("[^\\d]"), "")


        val buffer = StringBuilder()
        val isCardAmx = checkCardIsAmx()

        if (isCardAmx) { // AMERICAN EXPRESS CARD
            if (v.length <= 15) {
                for (i in 0 until v.length) {
                    if (i % 4 == 0 && i >= 1 && i < 5) buffer.append(' ')
                    if (i % 10 == 0 && i > 4) buffer.append(' ')
                    buffer.append(v[i])
                }
            }
        } else { // OTHER CARDS
            if (v.length <= 16) {
                for (i in 0 until v.length) {
                    if (i % 4 == 0 && i > 0) {
                        buffer.append(' ')
                    }
                    buffer.append(v[i])
                }
            }
        }

        return buffer.toString()
    }

    /**
     * Relies on cardType as last set by the number watcher. Before any brand is detected it is
     * null, which counts as not AMEX.
     */
    private fun checkCardIsAmx(): Boolean {
        return cardType?.value == CardType.AMEX.value;
    }
}
