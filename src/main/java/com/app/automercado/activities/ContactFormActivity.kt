/*
 * Screen for creating or editing a contact address. It builds an AAddress from an optional
 * "contact" JSON extra, or a blank one, and hands it to ContactFormViewModel, which the layout
 * binds to. It also hosts a MapFragment. Five annotated TextInputLayouts are checked by a Saripaar
 * Validator, whose callbacks set formValidated. The save button reads that flag right after
 * calling validate(), then calls createOrUpdate. Picking a point in MapActivity comes back through
 * onActivityResult, which updates the coordinates, the address text and the map. onCreate must run
 * setupView before setupListeners, because the listeners use the binding, the validator and the
 * item made there.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityContactFormBinding
import com.app.automercado.dialogs.BaseDialogFragment
import com.app.automercado.fragments.MapFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.AAddress
import com.app.automercado.models.Address
import com.app.automercado.models.AddressType
import com.app.automercado.models.Coordinate
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COORDENATES
import com.app.automercado.utils.FIRST_TIME_REGISTRATION
import com.app.automercado.utils.LAUNCH_MAP_ACTIVITY
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.ContactFormViewModel
import com.app.automercado.viewmodels.MapViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order

class ContactFormActivity : AppCompatActivity(), Validator.ValidationListener {

    lateinit var binding: ActivityContactFormBinding

    private lateinit var contactFormViewModel: ContactFormViewModel
    private lateinit var mapViewModel: MapViewModel

    lateinit var item: AAddress
    private lateinit var mapFragment: MapFragment
    lateinit var miniMap: Fragment

    @NotEmpty(messageResId = R.string.field_required)
    @Length(messageResId = R.string.invalid_card_name_length, min = 5)
    @Order(1)
    var contactNameTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Length(messageResId = R.string.invalid_card_name_length, min = 5)
    @Order(2)
    var nickNameTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Length(messageResId = R.string.invalid_phone_length, min = 8)
    @Order(3)
    var phoneNumberTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(4)
    var addressTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Length(messageResId = R.string.invalid_card_name_length, min = 5)
    @Order(5)
    var otherSignSTextInputLayout: TextInputLayout? = null

    private var validator: Validator? = null
    public val TAG = "ContactFormActivity"
    private var mMap: GoogleMap? = null
    private val CAMERA_ZOOM = 15f
    var isNotRecords = false

    val onFocusListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus -> if (!hasFocus) validator!!.validate() }

    public var validationTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        // Each edit of the field this watcher is attached to re-validates the whole form, so
        // formValidated and the error labels keep up with typing.
        override fun afterTextChanged(editable: Editable) {
            validator!!.validate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupView()
        setupListeners()
    }

    //region Setup view
    fun setupView() {
        // Both view models come from this activity's ViewModelProvider, so they are kept across
        // configuration changes.
        contactFormViewModel = ViewModelProvider(this).get(ContactFormViewModel::class.java)
        mapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)

        // The item is built and given to the view model before the binding is inflated, so the
        // layout's bindings have data when they first run.
        item = setupItem()
        contactFormViewModel.item = item

        binding = ActivityContactFormBinding.inflate(layoutInflater)
        binding.addressViewModel = contactFormViewModel
        // Setting a lifecycle owner lets LiveData used in the layout update the views.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        contactNameTextInputLayout = binding.contactNameTextInputLayout
        nickNameTextInputLayout = binding.nickNameTextInputLayout
        phoneNumberTextInputLayout = binding.phoneNumberTextInputLayout
        addressTextInputLayout = binding.addressTextInputLayout
        otherSignSTextInputLayout = binding.otherSignSTextInputLayout

        // The TextInputLayout adapter lets Saripaar get the text from these layouts. After each
        // view passes, the validated action clears its error, which undoes what onValidationFailed
        // set.
        validator = Validator(this)
        validator!!.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator!!.setValidationListener(this)
        validator!!.setValidationMode(Validator.Mode.IMMEDIATE)
        validator!!.setViewValidatedAction { view ->
            if (view is TextInputLayout) view.isErrorEnabled = false
        }

        // Hiding the keyboard when an edit text loses focus also triggers a full validation.
        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(this, binding.parentLayout,
            object : Helper.IHideSoftKeyboard {
                override fun onHideSoftKeyboard() {
                    validator!!.validate()
                }
            })

        // After recreation the fragment manager has already put the map fragment back, so it is
        // reused rather than added a second time. A new fragment gets the item's coordinates as
        // JSON, or null when it has none.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as? MapFragment
        if (restoredFragment != null) {
            mapFragment = restoredFragment
        } else {
            mapFragment = MapFragment.newInstance(item.coords?.toJson())
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.frameLayout, mapFragment)
            transaction.commit()
        }

        // The first-time banner shows only when the caller passes FIRST_TIME_REGISTRATION as true;
        // a missing extra defaults to false and hides it.
        isNotRecords = intent.getBooleanExtra(FIRST_TIME_REGISTRATION, false)
        if (!isNotRecords) {
            binding.firstTimeRegistrationTextView.visibility = View.GONE
        }
    }
    //endregion

    //region Setup listeners
    fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // validate() calls one of the listener methods, which sets formValidated, before the next
        // line reads it. The button is disabled while the request is pending and re-enabled only
        // on error. On success the first-time flag is sent back with RESULT_OK and the screen
        // closes.
        binding.saveButton.setOnClickListener {
            validator!!.validate()
            if (contactFormViewModel.formValidated) {
                binding.saveButton.isEnabled = false
                contactFormViewModel.createOrUpdate(object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        val intent = Intent()
                        intent.putExtra(FIRST_TIME_REGISTRATION, isNotRecords)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    override fun onError(exception: Any?) {
                        binding.saveButton.isEnabled = true
                        // The error value is cast to ErrorResponse; any other type would throw
                        // here.
                        val errorResponse = exception as ErrorResponse
                        ProcessErrorStatusDialogFragment.newInstance(null, errorResponse.message)
                            .show(supportFragmentManager, TAG)
                    }
                })
            }
        }

        // Opens the map picker with the current coordinates when there are any; the chosen point
        // comes back in onActivityResult under LAUNCH_MAP_ACTIVITY.
        binding.miniMapView.setOnClickListener {
            val intent = Intent(this, MapActivity::class.java)
            item.coords?.let {
                intent.putExtra(COORDENATES, it.toJson())
            }
            startActivityForResult(intent, LAUNCH_MAP_ACTIVITY)
        }

        addressTextInputLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
    }
    //endregion

    //region Setup init values
    private fun setupItem(): AAddress {
        // With a "contact" extra, the JSON is parsed into an Address and converted to an AAddress.
        // Without one, an empty AAddress is made. In both cases the type is set to OTRO.
        val addressString = intent.getStringExtra("contact")
        addressString?.let {
            val address: Address = Gson().fromJson(addressString, Address::class.java)
            address.type = AddressType.OTRO.value
            return address.toAAddress()
        } ?: let {
            val address = AAddress()
            address.type = AddressType.OTRO.value
            return address
        }
    }
    //endregion

    //region Process results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the map request is handled. The data intent is assumed non-null
        // when OK, and a missing COORDENATES extra is ignored.
        if (requestCode == LAUNCH_MAP_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                data!!.getStringExtra(COORDENATES)?.let {
                    val coordinates: Coordinate = Gson().fromJson(it, Coordinate::class.java)
                    item.coords = coordinates
                    // When the picked point has an address name, it becomes the address text.
                    // Otherwise the address is blanked and a warning dialog without an icon asks
                    // for more detail.
                    if (coordinates.addressName != null) {
                        contactFormViewModel.item?.address = "${coordinates.addressName}"
                    } else {
                        contactFormViewModel.item?.address = ""
                        BaseDialogFragment.newInstance(
                            getString(R.string.Advertencia),
                            getString(R.string.no_se_determino_tu_direccion_con_precision_ingresa_mas_detalle_en_otras_senas)
                        ).apply {
                            hideIcon()
                        }.show(supportFragmentManager, TAG)
                    }
                    // The new coordinates are pushed to the map view model before the fragment
                    // refreshes, so it redraws the new point.
                    mapViewModel.setCoordinates(coordinates)
                    mapFragment.refreshMap()
                }
            }
        }
    }
    //endregion

    //region Validation
    override fun onValidationSucceeded() {
        // This flag is what the save button checks.
        contactFormViewModel.formValidated = true
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        contactFormViewModel.formValidated = false
        // Each failed rule's message goes on the failing view: a TextInputLayout gets its error
        // enabled and set, a plain EditText gets its own error text. The errors list is assumed
        // non-null.
        for (error in errors!!) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)

            // Display error messages ;)
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                view.error = message
            }
            if (view is EditText) {
                view.error = message
            }
        }
    }
    //endregion

}
