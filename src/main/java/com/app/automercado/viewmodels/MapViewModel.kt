/*
 * Keeps map screen state: service areas loaded by getPolygons from MapActivityRepository, the
 * chosen coordinate, and out-of-range and beach-message flags that start false.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.Area
import com.app.automercado.models.Coordinate
import com.app.automercado.repositories.MapActivityRepository
import com.google.android.gms.maps.model.LatLng

class MapViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = MapActivityRepository(application)

    // Repository Observers
    val areas: LiveData<List<Area>> = repository.areas
    var coordinates:  MutableLiveData<Coordinate> = MutableLiveData()
    var isOutOfRange: MutableLiveData<Boolean> = MutableLiveData(false)

    // View Model Observers
    var showBeachMessage = MutableLiveData<Boolean>(false)

    fun getPolygons(){
        repository.getPolygons()
    }

    fun setCoordinates(coordinate: Coordinate?){
        coordinates.value = coordinate
    }

    /**
     * Converts a map LatLng to Coordinate, passing longitude and latitude by name so their order
     * in the constructor does not matter.
     */
    fun setCoordinates(latLng: LatLng){
        coordinates.value = Coordinate(lng = latLng.longitude, lat = latLng.latitude)
    }

    /**
     * Null until a coordinate is set, or after setCoordinates(null).
     */
    fun getCoordinates(): Coordinate? {
        return coordinates.value
    }

}
