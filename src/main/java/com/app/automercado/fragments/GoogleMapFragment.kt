/*
 * Shows a Google map whose idle camera center is reverse-geocoded and published to an
 * activity-scoped MapViewModel, along with whether that center falls inside the service and beach
 * areas the view model supplies. Arguments are read in onCreate, and onViewCreated asks the child
 * SupportMapFragment for the map. Once onMapReady stores mMap, every area list the view model
 * emits is drawn as polygons, and their shapes are kept for hit-testing. Later, each camera stop
 * tests the center against those shapes unless the fragment is a mini map. Taps and refreshMap pan
 * the camera without changing the zoom.
 */
package com.app.automercado.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.models.AAddress
import com.app.automercado.models.Area
import com.app.automercado.models.Coordinate
import com.app.automercado.utils.COORDENATES
import com.app.automercado.utils.Helper
import com.app.automercado.utils.IS_A_MINI_MAP
import com.app.automercado.viewmodels.MapViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil

class GoogleMapFragment :
    Fragment(),
    OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraIdleListener {

    /**
     * Raw JSON for the starting point, parsed by Coordinate.fromJson only once the map is ready.
     */
    private var coordinatesJson: String? = null
    private lateinit var mapViewModel: MapViewModel
    /**
     * Set in onMapReady; moveCamera, refreshMap and onCameraIdle throw if they run before the map
     * has been delivered.
     */
    private lateinit var mMap: GoogleMap
    private val CAMERA_ZOOM = 15f
    private val TAG = "GoogleMapFragment"

    lateinit var item: AAddress

    /**
     * Shapes rebuilt on each area emission and read in onCameraIdle; the beach list holds only
     * areas flagged beach == true.
     */
    val polygonOptionsList = mutableListOf<PolygonOptions>()
    val beachPolygonOptionsList = mutableListOf<PolygonOptions>()

    /**
     * When true, camera stops leave the view model untouched, so the map only displays.
     */
    var isMiniMap: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(coordinates: String? = null, isMiniMap: Boolean = false) =
            GoogleMapFragment().apply {
                // Both keys are always written, so onCreate reads null coordinates and false when
                // the defaults were passed.
                arguments = Bundle().apply {
                    putString(COORDENATES, coordinates)
                    putBoolean(IS_A_MINI_MAP, isMiniMap)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.coordinatesJson = it.getString(COORDENATES)
            this.isMiniMap = it.getBoolean(IS_A_MINI_MAP)
        }
        // Scoped to the activity, so other screens observing the same MapViewModel see the
        // coordinates and range flags set here.
        mapViewModel = ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_google_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupListeners() {

    }

    private fun setupView() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)

        val coordinates = Coordinate.fromJson(coordinatesJson)
        // With no parsable coordinates, the camera falls back to this fixed point at CAMERA_ZOOM.
        val defaultLatLng = coordinates?.let { LatLng(it.lat, coordinates.lng) } ?: LatLng(9.933459, -84.079431)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, CAMERA_ZOOM))

        // Tied to the view lifecycle, so emissions stop once the view is destroyed; both lists are
        // cleared so hit-testing reflects only the latest area list.
        mapViewModel.areas.observe(viewLifecycleOwner) { areaList ->
            polygonOptionsList.clear()
            beachPolygonOptionsList.clear()
            val allAreas = areaList
            for (area in allAreas) {
                val polygonOptions = PolygonOptions()
                for (coord in area.coords) {
                    polygonOptions.add(LatLng(coord.lat, coord.lng))
                }
                // Areas with no coordinates are neither drawn nor tested.
                if (polygonOptions.points.isNotEmpty()) {
                    val polygon = mMap.addPolygon(polygonOptions)
                    stylePolyline(area, polygon)
                    polygonOptionsList.add(polygonOptions)
                }
            }

            val beachOnlyAreas = areaList.filter { it.beach == true }

            for (area in beachOnlyAreas) {
                val polygonOptions = PolygonOptions()
                for (coord in area.coords) {
                    polygonOptions.add(LatLng(coord.lat, coord.lng))
                }

                if (polygonOptions.points.isNotEmpty()) {
                    beachPolygonOptionsList.add(polygonOptions)
                }
            }
        }
    }

    private fun stylePolyline(area: Area, polygon: Polygon) {
        // The fallback is a fully transparent white; when an opacity is present, the alpha is
        // replaced by that opacity divided by four via Helper.getColorWithAlpha.
        val strokeColor = Color.parseColor(area.strokeColorHex ?: "#00FFFFFF")
        val fillColor = Color.parseColor(area.fillColorHex ?: "#00FFFFFF")

        area.fillOpacity?.let {
            val fillColorWithAlpha = Helper.getColorWithAlpha(fillColor, it / 4)
            polygon.fillColor = fillColorWithAlpha
        }

        area.strokeOpacity?.let {
            val strokeColorWithAlpha = Helper.getColorWithAlpha(strokeColor, it / 4)
            polygon.strokeColor = strokeColorWithAlpha
        }
        polygon.strokeWidth = 5f
    }

    override fun onMapClick(latLng: LatLng) {
        moveCamera(latLng)
    }

    override fun onCameraIdle() {
        val cameraPosition = mMap.cameraPosition
        val centerLatLng = cameraPosition.target
        val coordinatesGeocoded = Coordinate.fromLatLngGeocoded(requireContext(), centerLatLng)

        // Geodesic containment is used, so polygon edges follow great circles rather than straight
        // screen lines.
        if(!this.isMiniMap) {
            mapViewModel.setCoordinates(coordinatesGeocoded)
            // The camera center is out of range when it lies outside every service area
            val results = polygonOptionsList.map { polygonOptions -> PolyUtil.containsLocation(centerLatLng, polygonOptions.points, true) }
            // With no areas, isOutOfRange is left at its previous value. Example: with two areas
            // and the center inside the second, results is [false, true], find returns true, and
            // the flag becomes false; inside neither, find returns null and the flag becomes true.
            if (polygonOptionsList.isNotEmpty()) {
                val outOfRange = results.find { it }
                mapViewModel.isOutOfRange.value = outOfRange != true
            }

            val isInsideBeachArea = beachPolygonOptionsList.map { polygonOptions ->
                PolyUtil.containsLocation(centerLatLng, polygonOptions.points, true)
            }

            // showBeachMessage becomes true when the center lies outside every beach area, and it
            // is left unchanged when no beach areas exist.
            if (beachPolygonOptionsList.isNotEmpty()) {
                val isInsideAnyBeachArea = isInsideBeachArea.any { it }
                mapViewModel.showBeachMessage.value = !isInsideAnyBeachArea
            }
        }
    }

    /**
     * Animates to the new target while keeping the current zoom, and the movement ends with
     * onCameraIdle, which recomputes the range flags.
     */
    private fun moveCamera(latLng: LatLng) {
        val zoom = mMap.cameraPosition.zoom
        val newCameraPosition = CameraPosition.builder()
            .target(latLng)
            .zoom(zoom)
            .build()

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
    }

    /**
     * Does nothing while the view model holds no coordinates.
     */
    fun refreshMap() {
        mapViewModel.coordinates.value?.let { coordinates ->
            moveCamera(LatLng(coordinates.lat, coordinates.lng))
        }
    }

    private fun createMarker(latLng: LatLng) {
        mMap.addMarker(MarkerOptions().position(latLng))
    }
}
