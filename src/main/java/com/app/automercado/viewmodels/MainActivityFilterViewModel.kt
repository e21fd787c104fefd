/*
 * Holds the catalogue filter state shared across the main screen as SingleLiveEvent holders:
 * lifestyle, brand and specialty facet lists, the search suggestion, sort order, page index,
 * category id and a sponsor flag. The onAdd methods create an empty list when none is held. They
 * then append only filters whose uuid is not already present, changing that list in place. The
 * onRemove methods instead build a new list without the matching uuid and assign it. clearFilters
 * empties lifestyle and brand, returns the page to zero, and can also clear specialties, category
 * and search.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.Filter
import com.app.automercado.models.OrderFilter
import com.app.automercado.models.Suggestion
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson

class MainActivityFilterViewModel(application: Application) : AndroidViewModel(application) {
    val lifeStyleFacetFilter = SingleLiveEvent<ArrayList<Filter>>()
    val lifeStyleFacetFilterCount = SingleLiveEvent<Int>()
    val brandFacetFilter = SingleLiveEvent<ArrayList<Filter>>()
    val brandFacetFilterCount = SingleLiveEvent<Int>()
    val suggestion = SingleLiveEvent<Suggestion>()
    val orderFilter = SingleLiveEvent<OrderFilter>()
    val currentFilterPage = SingleLiveEvent<Int>()
    val specialtyFacetFilter = SingleLiveEvent<ArrayList<Filter>>()
    val categoryIdFilter = SingleLiveEvent<String?>()
    val sponsorFilter = SingleLiveEvent<Boolean>()
    init {

        // Sort order and page start with values so readers of value get non-null defaults; the
        // facet lists stay null until first added or cleared.
        orderFilter.value = OrderFilter()
        currentFilterPage.value = 0

    }
    /**
     * The flags default to false, so a bare call keeps specialties, category and the search
     * suggestion.
     */
    fun clearFilters(
        clearSpecialsArray: Boolean = false,
        clearSearch: Boolean = false,
        clearCategory: Boolean = false
    )
    {
        lifeStyleFacetFilter.value = arrayListOf()
        brandFacetFilter.value = arrayListOf()
        currentFilterPage.value = 0
        resetPage()
        if (clearSpecialsArray)
            clearSpecials()
        if (clearCategory)
            categoryIdFilter.value = null
        if (clearSearch)
            suggestion.value =
                Suggestion()
    }

    fun resetPage(){
        currentFilterPage.value = 0
    }
    fun clearSpecials()
    {
        specialtyFacetFilter.value = arrayListOf()
    }
    /**
     * Duplicates are checked against the list as it grows, so a uuid repeated within filters is
     * added once: holding A, B and given [B, C, C], the list ends as A, B, C.
     */
    fun onAddSpeciality(filters: ArrayList<Filter>)
    {
        if (specialtyFacetFilter.value == null)
            specialtyFacetFilter.value = ArrayList()
        specialtyFacetFilter.value?.let {
            FS.log_d("_log", "adding new special ${Gson().toJson(filters)}")
            for (new_filter in filters)
                if (!existInSpecials(new_filter))
                    specialtyFacetFilter.value?.add(new_filter)
        }
    }
    /**
     * Linear scan comparing uuid only; returns false when no list is held.
     */
    fun existInSpecials(filter: Filter) : Boolean
    {
        specialtyFacetFilter.value?.forEach { filter1 ->
            if (filter.uuid == filter1.uuid)
                return true
        }
        return false
    }
    fun onAddBrand(filters: ArrayList<Filter>)
    {
        if (brandFacetFilter.value == null)
            brandFacetFilter.value = ArrayList()
        brandFacetFilter.value?.let {
            FS.log_d("_log", "adding new brand ${Gson().toJson(filters)}")
            for (new_filter in filters)
                if (!existInBrand(new_filter))
                    brandFacetFilter.value?.add(new_filter)
        }

    }
    fun existInBrand(filter: Filter) : Boolean
    {
        brandFacetFilter.value?.forEach { filter1 ->
            if (filter.uuid == filter1.uuid)
                return true
        }
        return false
    }


    /**
     * Drops every entry with the given uuid, not just the first, and does nothing if no list is
     * held.
     */
    fun onRemoveBrand(filter : Filter)
    {
        brandFacetFilter.value?.let {
            val temp = ArrayList<Filter>()
            it.forEach { filter1 ->
                if (filter.uuid != filter1.uuid)
                    temp.add(filter1)
            }
            brandFacetFilter.value = temp
        }
    }
    fun onAddLifeStyle(filters: ArrayList<Filter>)
    {
        if (lifeStyleFacetFilter.value == null)
            lifeStyleFacetFilter.value = ArrayList()
        lifeStyleFacetFilter.value?.let {
            for (new_filter in filters)
                if (!existInLifeStyle(new_filter))
                    lifeStyleFacetFilter.value?.add(new_filter)
        }
        // Unlike the brand and specialty adds, the lifestyle add also publishes the new list size.
        lifeStyleFacetFilterCount.value = lifeStyleFacetFilter.value?.size
    }
    fun existInLifeStyle(filter: Filter) : Boolean
    {
        lifeStyleFacetFilter.value?.forEach { filter1 ->
            if (filter.uuid == filter1.uuid)
                return true
        }
        return false
    }
    fun onRemoveLifeStyle(filter : Filter)
    {
        lifeStyleFacetFilter.value?.let {
            val temp = ArrayList<Filter>()
            it.forEach { filter1 ->
                if (filter.uuid != filter1.uuid)
                    temp.add(filter1)
            }
            lifeStyleFacetFilter.value = temp
        }
    }
}
