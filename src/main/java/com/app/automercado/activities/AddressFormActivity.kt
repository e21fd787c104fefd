/*
 * Shows a form for creating or editing an address, with a map preview and a horizontal list of
 * address types. The address arrives as JSON in the launching intent, or a blank one is made, and
 * it goes to AddressFormViewModel, which the layout binds to. Saripaar checks three text fields
 * whenever the address text changes, the keyboard hides, a type is picked or save is tapped. Its
 * callbacks store the outcome in the view model's formValidated flag, which the save handler reads
 * right after calling validate(). Tapping the mini map opens MapActivity, and the coordinates it
 * returns update the item, the address text, MapViewModel and the embedded MapFragment.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.AddressTypeAdapter
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityAddressFormBinding
import com.app.automercado.dialogs.BaseDialogFragment
import com.app.automercado.fragments.MapFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.AAddress
import com.app.automercado.models.Address
import com.app.automercado.models.Coordinate
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.GenericAdapterItem
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COORDENATES
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_MAP_ACTIVITY
import com.app.automercado.viewmodels.AddressFormViewModel
import com.app.automercado.viewmodels.MapViewModel
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order

class AddressFormActivity : AppCompatActivity(),
    Validator.ValidationListener {
    lateinit var binding: ActivityAddressFormBinding
    /**
     * Built by setupItem before binding, so the bound layout and the view model start from the
     * same address; the map handlers read its coords.
     */
    lateinit var item: AAddress
    private lateinit var addressFormViewModel: AddressFormViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var mapFragment: MapFragment
    val TAG = "AddressFormActivity"

    @NotEmpty(messageResId = R.string.field_required)
    @Length(messageResId = R.string.invalid_card_name_length, min = 5)
    @Order(1)
    var addressNameTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    var addressTextInputLayout: TextInputLayout? = null

    /**
     * Checked third, with the same non-empty and 5-character rules as the name field.
     */
    @NotEmpty(messageResId = R.string.field_required)
    @Length(messageResId = R.string.invalid_card_name_length, min = 5)
    @Order(3)
    var otherSignSTextInputLayout: TextInputLayout? = null

    private lateinit var adapter: AddressTypeAdapter

    private var validator: Validator? = null
    private val CAMERA_ZOOM = 15f


    /**
     * setupView must run first, because setupListeners uses the binding, the adapter, the
     * validator and addressTextInputLayout that it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        addressFormViewModel = ViewModelProvider(this).get(AddressFormViewModel::class.java)
        mapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)

        // The item is handed to the view model before the binding is inflated, so bound fields
        // show the existing address on first draw.
        item = setupItem()
        addressFormViewModel.setAddress(item)

        binding = ActivityAddressFormBinding.inflate(layoutInflater)
        binding.addressViewModel = addressFormViewModel

        binding.lifecycleOwner = this
        setContentView(binding.root)

        addressTextInputLayout = binding.addressTextInputLayout
        addressNameTextInputLayout = binding.addressNameTextInputLayout
        otherSignSTextInputLayout = binding.otherSignSTextInputLayout

        validator = Validator(this)
        // Without this adapter Saripaar could not read the text held inside a TextInputLayout.
        validator!!.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator!!.setValidationListener(this)
        // In IMMEDIATE mode Saripaar stops at the first failing rule in @Order sequence, which is
        // why every field carries an @Order.
        validator!!.setValidationMode(Validator.Mode.IMMEDIATE)
        // Clears a stale error from any field that now passes, since onValidationFailed only ever
        // turns errors on.
        validator!!.setViewValidatedAction { view: View? ->
            if (view is TextInputLayout) {
                (view as TextInputLayout?)!!.isErrorEnabled = false
            }
        }

        adapter = AddressTypeAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // After each load the types list is refilled, then the item's current type is reselected
        // so an edited address shows its saved type.
        addressFormViewModel.availableAddressTypes.observe(this, { genericAdapterItems ->
            adapter.setAddressTypes(
                addressFormViewModel.getAddressesTypes(),
                genericAdapterItems!!
            )
            adapter.setItemSelected(item.type)
        })

        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(this, binding.parentLayout,
            object : Helper.IHideSoftKeyboard {
                override fun onHideSoftKeyboard() {
                    // Validates whenever the keyboard hides after an edit box loses focus.
                    validator!!.validate()
                }
            })

        //CONFIGURAR MAPA
        val json = if (item.coords == null) null else item.coords!!.toJson()
        // After the activity is recreated, the fragment manager has already restored the map in
        // frameLayout, and reusing it avoids stacking a second map.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as? MapFragment
        if (restoredFragment != null) {
            mapFragment = restoredFragment
        } else {
            // json is null for an address without coordinates.
            mapFragment = MapFragment.newInstance(json, true)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.frameLayout, mapFragment)
            transaction.commit()
        }


        fetchData()

    }

    fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }
        binding.saveButton.setOnClickListener {
            validator!!.validate()
            // formValidated was just written by onValidationSucceeded or onValidationFailed, so
            // this relies on validate() reporting before it returns.
            if (addressFormViewModel.formValidated) {
                // Blocks repeat taps while the request runs; only the error path turns the button
                // back on, because success finishes the activity.
                binding.saveButton.isEnabled = false
                addressFormViewModel.createOrUpdate(object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        val resultIntent = Intent()
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }

                    override fun onError(exception: Any?) {
                        binding.saveButton.isEnabled = true
                        // The error is treated as an ErrorResponse, and its message fills the
                        // error dialog.
                        val errorResponse = exception as ErrorResponse
                        val dialog =
                            ProcessErrorStatusDialogFragment.newInstance(
                                null,
                                errorResponse.message
                            )
                        dialog.show(supportFragmentManager, TAG)
                    }
                })
            }
        }

        binding.miniMapView.setOnClickListener {
            val intent = Intent(this, MapActivity::class.java)

            // Existing coordinates go to the map screen so it opens at the saved spot; new
            // addresses send no extra.
            if (item.coords != null) {
                val itemJson = item.coords!!.toJson()
                intent.putExtra(COORDENATES, itemJson)
            }

            startActivityForResult(intent, LAUNCH_MAP_ACTIVITY)

        }

        adapter.setListener(object : AddressTypeAdapter.AddressTypeAdapterListener {
            override fun onSelected(genericAdapterItem: GenericAdapterItem, position: Int) {
                // Stores the picked type's id on the view model's item, then revalidates.
                addressFormViewModel.item?.type = genericAdapterItem.id
                validator!!.validate()
            }
        })

        // Only the address field gets a per-keystroke watcher; the other fields are checked on
        // keyboard hide, type pick or save.
        val editText = addressTextInputLayout!!.editText
        editText!!.addTextChangedListener(validationTextWatcher)
    }

    /**
     * The "address" extra holds Address JSON, which is converted with toAAddress; with no extra,
     * an empty AAddress is used.
     */
    private fun setupItem(): AAddress {
        var item: AAddress? = null

        val itemJson = intent.getStringExtra("address")

        if (itemJson != null) {
            item = Gson().fromJson(itemJson, Address::class.java).toAAddress()
        } else {
            item = AAddress()
        }

        return item
    }

    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            validator!!.validate()
        }
    }

    /**
     * Acts only on a map result with RESULT_OK and a non-null COORDENATES extra; a cancelled map
     * leaves the item untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LAUNCH_MAP_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data!!.getStringExtra(COORDENATES)
                if (result != null) {
                    val coordenates = Gson().fromJson(result, Coordinate::class.java)
                    item.coords = coordenates
                    // With a resolved place name, that name becomes the address text; otherwise
                    // the address is blanked and a warning asks for more detail in the other-signs
                    // field.
                    if (coordenates.addressName != null) {
                        addressFormViewModel.item?.address = coordenates.addressName.toString()
                    } else {
                        addressFormViewModel.item?.address = ""

                        val dialog = BaseDialogFragment
                            .newInstance(
                                getString(R.string.Advertencia),
                                getString(R.string.no_se_determino_tu_direccion_con_precision_ingresa_mas_detalle_en_otras_senas)
                            )

                        dialog.hideIcon()
                        dialog.show(supportFragmentManager, TAG)
                    }

                    // MapViewModel gets the new coordinates before the embedded map is told to
                    // refresh.
                    mapViewModel.setCoordinates(coordenates)

                    mapFragment.refreshMap()

                }
            }
        }
    }

    override fun onValidationSucceeded() {
        addressFormViewModel.formValidated = true
    }

    /**
     * Marks the form invalid, then shows each message on its view: a TextInputLayout needs its
     * error area enabled first, while a plain EditText uses its own error popup.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        addressFormViewModel.formValidated = false
        for (error in errors!!) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)

            // Display error messages
            if (view is TextInputLayout) {
                (view as TextInputLayout?)!!.isErrorEnabled = true
                (view as TextInputLayout?)!!.error = message
            }

            if (view is EditText) {
                (view as EditText?)!!.error = message
            }
        }
    }

    /**
     * Only starts the load; the result reaches the list through the availableAddressTypes observer
     * set up in setupView.
     */
    fun fetchData() {
        addressFormViewModel.getAvailableAddressTypes()
    }
}
