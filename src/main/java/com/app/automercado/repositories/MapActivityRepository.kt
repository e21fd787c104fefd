/*
 * Loads coverage-area polygons from the service API as soon as the repository is created and
 * publishes them as a list of Area through the areas event; errors are only logged.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Area
import com.app.automercado.network.ApiClient
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapActivityRepository(val application: Application) {

    private val TAG = "MapActivityRepository"

    /**
     * Declared before the init block, so it is already assigned when getPolygons runs from init;
     * Kotlin runs initializers in declaration order.
     */
    val retrofit = ApiClient.getServApi(application);
    var areas = SingleLiveEvent<List<Area>>()

    init {
        getPolygons()
    }

    fun getPolygons(){
        retrofit?.getCoverageArea()?.enqueue(
            object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    try {
                        if(response.isSuccessful) {
                            val res  = response.body()?.data
                            // Reads the polygons entry of the data map. A missing entry parses to
                            // null, and toList then throws, which the catch only logs.
                            val polygons = Gson().fromJson(Gson().toJson(res?.get("polygons")), Array<Area>::class.java ).toList()
                            areas.value = polygons;

                        }else{
                            throw Exception(application.resources.getString(R.string.algo_salio_mal))
                        }
                    }catch (e : Exception){
                        FS.log_e(TAG,e.toString())
                    }
                }

                // A network failure emits nothing, leaving areas without a value.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {

                }
            }
        )
    }


}
