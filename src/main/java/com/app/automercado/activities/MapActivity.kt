/*
 * Lets the user pick an address on a map and returns it to the launching screen as JSON under the
 * COORDENATES extra. onCreate inflates the layout, then setupView hosts a MapFragment seeded with
 * any incoming coordinates and observes MapViewModel, which holds the chosen coordinate and the
 * range flags. setupListeners wires the save, close, search and coverage controls. A place chosen
 * in the autocomplete screen comes back through onActivityResult, is written to the view model,
 * and the map is refreshed. Saving reads the view model's coordinates back out.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.ActivityMapBinding
import com.app.automercado.dialogs.ShippingCoverageMapDialogFragment
import com.app.automercado.fragments.MapFragment
import com.app.automercado.models.Coordinate
import com.app.automercado.utils.COORDENATES
import com.app.automercado.viewmodels.MapViewModel
import com.fullstory.FS
import com.google.android.gms.maps.GoogleMap
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson

class MapActivity : AppCompatActivity() {
    private val TAG = "MapActivity"
    private lateinit var mMap: GoogleMap
    private val CAMERA_ZOOM = 15f
    /**
     * Tags the autocomplete launch so onActivityResult can tell its result from any other
     * request's.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 1
    private lateinit var binding: ActivityMapBinding
    private lateinit var autocompleteFragment: AutocompleteSupportFragment
    private lateinit var mapViewModel: MapViewModel
    /**
     * Null when the launching intent carries no COORDENATES extra; it is only handed to a newly
     * created MapFragment.
     */
    private var coordinatesJson: String? = null
    lateinit var mapFragment: MapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        mapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        mapViewModel.getPolygons()
        coordinatesJson = intent.getStringExtra(COORDENATES)
        // After recreation the FragmentManager has already restored the MapFragment, so it is
        // reused rather than adding a second copy over it in the same container.
        val restoredFragment =
            supportFragmentManager.findFragmentById(R.id.frameLayout) as? MapFragment
        if (restoredFragment != null) {
            mapFragment = restoredFragment
        } else {
            mapFragment = MapFragment.newInstance(coordinatesJson)
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.frameLayout, mapFragment)
            fragmentTransaction.commit()
        }
        // These observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed and re-attach after recreation.
        mapViewModel.coordinates.observe(this) {
            binding.mainAddressTextView.setText(it.featureName)
            binding.secondAddressTextView.setText(it.addresline)
        }
        // The out-of-range warning replaces whatever message the shared card was showing, and
        // hides the card when the area is covered.
        mapViewModel.isOutOfRange.observe(this) { isOutOfRange ->
            if (isOutOfRange) {
                binding.warningAlertMaterialCardView.visibility = View.VISIBLE
                binding.warningMessageTextView.text =
                    getString(R.string.Esta_zona_no_se_encuentra_en_nuestra_area_de_cobertura)
            } else {
                binding.warningAlertMaterialCardView.visibility = View.GONE
            }
        }
        mapViewModel.showBeachMessage.observe(this) { showBeachMessage ->
            if (showBeachMessage) {
                // The beach note only appears when isOutOfRange is exactly false, so a null (not
                // yet emitted) value or an out-of-range area suppresses it, and the coverage
                // warning wins.
                if (mapViewModel.isOutOfRange.value == false) {
                    binding.warningAlertMaterialCardView.visibility = View.VISIBLE
                    binding.warningMessageTextView.text =
                        getString(R.string.en_playas_a_partir_del_kilometro_10_se_cobran_750_colones_por_kilometro_adicional)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.saveAddressButton.setOnClickListener {
            val resultIntent = Intent()
            val coordinates = mapViewModel.getCoordinates()
            // The coordinate is serialized with Gson, so the caller must parse the extra back with
            // a matching type.
            val pickedCoordinatesJson = Gson().toJson(coordinates)
            resultIntent.putExtra(COORDENATES, pickedCoordinatesJson)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        // The search field only opens the autocomplete screen; it is not edited directly.
        binding.searchAddressTextView.isEnabled = true
        binding.searchAddressTextView.setTextIsSelectable(true)
        // With focus disabled, a tap never brings up the keyboard and instead reaches the click
        // listener, which opens the search screen.
        binding.searchAddressTextView.isFocusable = false
        binding.searchAddressTextView.isFocusableInTouchMode = false
        binding.searchAddressTextView.setOnClickListener {
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            val fields =
                listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields
                ).setCountry("CR")
                    .build(this)
                // Suggestions are limited to the country code CR, and only the ID, name and LatLng
                // fields are requested, which is all that onActivityResult reads.
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
        }
        binding.seeCoverageTextView.setOnClickListener {
            var dialog =
                ShippingCoverageMapDialogFragment.newInstance()
            dialog.show(supportFragmentManager, TAG)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            // A cancelled search matches neither branch, so the current address and map stay
            // unchanged.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(it)
                        binding.searchAddressTextView.setText(place.name)
                        val currentLocation = place.latLng
                        // A place without a LatLng only updates the search text and leaves the
                        // coordinate unchanged.
                        currentLocation?.let {
                            val coordinate = Coordinate.fromLatLngGeocoded(this, it)
                            // The view model is updated before refreshMap so the fragment redraws
                            // from the new coordinate; the observer on coordinates then refreshes
                            // the address labels.
                            mapViewModel.setCoordinates(coordinate)
                            mapFragment.refreshMap()
                        }
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        // Errors are only logged, and only when the status has a message; nothing
                        // is shown to the user.
                        val status = Autocomplete.getStatusFromIntent(it)
                        status.statusMessage?.let { message ->
                            FS.log_i(TAG, message)
                        }
                    }
                }
            }
        } else {
            // Results for any other request code go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
