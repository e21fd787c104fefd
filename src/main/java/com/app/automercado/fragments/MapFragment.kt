/*
 * Hosts a GoogleMapFragment as a child inside frameLayout. onCreate reads the coordinates JSON and
 * the mini-map flag from the arguments, then reuses an existing child or creates a new one.
 * setupView attaches that child. The MapViewModel is taken from the activity's scope, so it is
 * shared with other fragments of the same activity.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.utils.COORDENATES
import com.app.automercado.utils.IS_A_MINI_MAP
import com.app.automercado.viewmodels.MapViewModel

class MapFragment : Fragment() {
    lateinit var mapFragment: Fragment
    private var mapViewModel: MapViewModel? = null
    private var coordinatesJson: String? = null
    var isMiniMap: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            coordinatesJson = it.getString(COORDENATES)
            isMiniMap = it.getBoolean(IS_A_MINI_MAP, false)
        }
        mapViewModel = ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
        // After recreation the child fragment manager restores the previous map child, so looking
        // it up first avoids building a second map; the arguments are only used when none exists.
        mapFragment = childFragmentManager.findFragmentById(R.id.frameLayout)
            ?: GoogleMapFragment.newInstance(coordinatesJson, isMiniMap)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Skips the transaction when the child is already attached, as happens when the view is
        // recreated but the fragment instance is kept.
        if (mapFragment.isAdded) return
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.frameLayout, mapFragment)
        transaction.commit()
    }

    /**
     * Relies on mapFragment being the GoogleMapFragment created or restored in onCreate, so it
     * must not be called before onCreate.
     */
    fun refreshMap(){
        (mapFragment as GoogleMapFragment).refreshMap()
    }

    companion object {

        @JvmStatic
        fun newInstance(coordinates: String? = null, isMiniMap: Boolean = false): MapFragment {
            return MapFragment().apply {
                arguments = Bundle().apply {
                    putString(COORDENATES, coordinates)
                    putBoolean(IS_A_MINI_MAP, isMiniMap)
                }
            }
        }
    }

}
