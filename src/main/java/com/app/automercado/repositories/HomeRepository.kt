/*
 * Loads the home screen layout and turns its components array into an ordered list of single-entry
 * maps, each keyed by a HomeComponentType value and holding that component's typed model.
 * getHomeData does this through an enqueued Retrofit call and an ApiResponse callback.
 * getHomeData2 is a suspend function that returns a CustomResponse carrying the HomeResponse or
 * the error. Both read each component's type and data, re-serialise data to JSON and hand it to
 * one of the private Gson parsers. updateStoryState posts a department id and reports only success
 * or failure.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.features.home.data.models.QuickShopping
import com.app.automercado.models.Banner
import com.app.automercado.models.Category2
import com.app.automercado.models.Department2
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.HomeComponentType
import com.app.automercado.models.HomeResponse
import com.app.automercado.models.ProductSection
import com.app.automercado.models.RecipeSection2
import com.app.automercado.models.RecipeSectionResponse
import com.app.automercado.models.Story2
import com.app.automercado.network.CustomResponse
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class HomeRepository(application: Application) : BaseRepository(application) {
    override var TAG: String = "HomeRepository"

    /**
     * This is the callback-based load, and the callback is not invoked at all when the body, its
     * data or the components entry is null.
     */
    fun getHomeData(callback: ApiResponse<HomeResponse, ErrorResponse>) {
        val service = getRetrofit()
        val call = service?.getHomeData()
        call?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse?, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                data?.data?.let { it ->
                    it["components"]?.let {
                        // Parsing as ArrayList of Any leaves Gson to pick its default types, so
                        // each JSON object becomes a Map and each number a Double.
                        val response = Gson().run {
                            fromJson(
                                toJson(it).toString(),
                                ArrayList<Any>()::class.java
                            )
                        }
                        // Each entry is a one-key map from type to parsed model, so the list keeps
                        // the server's component order while mixing model types.
                        val components = ArrayList<HashMap<Int, Any>>()
                        response.forEach { ob ->
                            if (ob is Map<*, *>) {
                                val map = HashMap<Int, Any>()
                                // The type must be present as a JSON number. Gson gives it as a
                                // Double, so 3 arrives as 3.0 and toInt yields 3. A missing or
                                // non-numeric type makes this cast throw.
                                val type = (ob["type"] as Double).toInt()
                                // Only the data part is re-serialised, so the typed parsers below
                                // receive a plain JSON array string.
                                val componentJson = Gson().toJson(ob["data"])

                                // Department, specialty and story components are always added,
                                // even with an empty list. Category, recipe and discovery
                                // components are dropped when their parser returns null for an
                                // empty array. Unknown types are skipped, and so is quick shopping
                                // in this variant.
                                if (type == HomeComponentType.DEPARTMENT.value) {
                                    val result = getDepartments(componentJson)
                                    map[type] = result
                                    components.add(map)
                                } else if (type == HomeComponentType.SPECIALTY.value) {
                                    val result = getBanners(componentJson)
                                    map[type] = result
                                    components.add(map)
                                } else if (type == HomeComponentType.CATEGORY.value) {
                                    getProductSection(componentJson)?.let { result ->
                                        map[type] = result
                                        components.add(map)
                                    }
                                } else if (type == HomeComponentType.RECIPE.value) {
                                    getRecipeSection(componentJson)?.let { result ->
                                        map[type] = result
                                        components.add(map)
                                    }
                                } else if (type == HomeComponentType.STORY.value) {
                                    getStories(componentJson).let { result ->
                                        map[type] = result
                                        components.add(map)
                                    }
                                }
                                else if (type == HomeComponentType.DISCOVERY_OUR_PRODUCTS.value) {
                                    getDiscoveryOurProducts(componentJson)?.let { result ->
                                        map[type] = result
                                        components.add(map)
                                    }
                                }
                            }
                        }

                        callback.onSuccess(HomeResponse().apply {
                            this.components = components
                        })
                    }
                }
            }

            // Errors that CustomRetrofit2Callback has already turned into ErrorResponse are
            // forwarded unchanged.
            override fun onError(exception: ErrorResponse) {
                callback.onError(exception)
            }
        }))
    }

    /**
     * This coroutine variant fills and returns a CustomResponse instead of calling back. Its data
     * stays null when the request fails or the components entry is missing.
     */
    suspend fun getHomeData2(): CustomResponse<HomeResponse, Exception> {
        val res = CustomResponse<HomeResponse, Exception>()
        val homeResponse = HomeResponse()

        // Without a service neither data nor error is set, so callers get an empty CustomResponse.
        getRetrofit()?.let { api ->
            api.getHomeData2().apply {
                if (isSuccess) {
                    getOrNull()?.let { response ->
                        response.data["components"]?.let {
                            // This shadows the outer response, so from here on response is the
                            // parsed components list, not the API result.
                            val response = Gson().run {
                                fromJson(
                                    toJson(it).toString(),
                                    ArrayList<Any>()::class.java
                                )
                            }
                            val components = ArrayList<HashMap<Int, Any>>()
                            response.forEach { ob ->
                                if (ob is Map<*, *>) {
                                    val map = HashMap<Int, Any>()
                                    val type = (ob["type"] as Double).toInt()
                                    val componentJson = Gson().toJson(ob["data"])

                                    // The dispatch is the same as in getHomeData, with one extra
                                    // branch for quick shopping.
                                    if (type == HomeComponentType.DEPARTMENT.value) {
                                        val result = getDepartments(componentJson)
                                        map[type] = result
                                        components.add(map)
                                    } else if (type == HomeComponentType.SPECIALTY.value) {
                                        val result = getBanners(componentJson)
                                        map[type] = result
                                        components.add(map)
                                    } else if (type == HomeComponentType.CATEGORY.value) {
                                        getProductSection(componentJson)?.let { result ->
                                            map[type] = result
                                            components.add(map)
                                        }
                                    } else if (type == HomeComponentType.RECIPE.value) {
                                        getRecipeSection(componentJson)?.let { result ->
                                            map[type] = result
                                            components.add(map)
                                        }
                                    } else if (type == HomeComponentType.STORY.value) {
                                        getStories(componentJson).let { result ->
                                            map[type] = result
                                            components.add(map)
                                        }
                                    } else if (type == HomeComponentType.DISCOVERY_OUR_PRODUCTS.value) {
                                        getDiscoveryOurProducts(componentJson)?.let { result ->
                                            map[type] = result
                                            components.add(map)
                                        }
                                    } else if (type == HomeComponentType.QUICK_SHOPPING.value) {
                                        // Quick shopping keeps the whole list, but like category
                                        // sections it is skipped when its array is empty.
                                        getQuickShoppingSection(componentJson)?.let { result ->
                                            map[type] = result
                                            components.add(map)
                                        }
                                    }
                                }
                            }
                            homeResponse.components = components
                            res.data = homeResponse
                        }
                    }
                }
                // Any failure is stored as an Exception, and a throwable that is not an Exception
                // gets wrapped so the error type holds.
                if (exceptionOrNull()!=null){
                    res.error= exceptionOrNull() as? Exception ?: Exception(exceptionOrNull())
                }


            }
        }

        return res
    }

    private fun <T> getData(data: String): List<T> {
        val gson = Gson()
        val collectionType: Type = object : TypeToken<List<T>>() {}.type
        return gson.fromJson(data, collectionType)
    }

    /**
     * Parses a JSON array of departments into a list that keeps the array order and is empty for
     * an empty array.
     */
    private fun getDepartments(data: String): List<Department2> {
        return Gson().fromJson(data, Array<Department2>::class.java).toList()
    }

    private fun getBanners(data: String): List<Banner> {
        return Gson().fromJson(data, Array<Banner>::class.java).toList()
    }

    private fun getStories(data: String): List<Story2> {
        return Gson().fromJson(data, Array<Story2>::class.java).toList()
    }

    /**
     * Only the first category of the array becomes the section. An array of three categories
     * yields a section built from result[0], and the other two are ignored. Null tells the caller
     * to omit the component.
     */
    private fun getProductSection(data: String): ProductSection? {
        val result = Gson().fromJson(data, Array<Category2>::class.java).toList()
        if (result.isNotEmpty())
            return ProductSection.fromCategory(result[0])
        return null
    }

    /**
     * Follows the same first-element rule as getProductSection, building the recipe section from
     * the first RecipeSectionResponse.
     */
    private fun getRecipeSection(data: String): RecipeSection2? {
        val result = Gson().fromJson(data, Array<RecipeSectionResponse>::class.java).toList()
        if (result.isNotEmpty())
            return RecipeSection2.fromCategory(result[0])
        return null
    }

    /**
     * The array items are already of the section type, so the first one is returned as is.
     */
    private fun getDiscoveryOurProducts(data: String): HomeResponse.HomeDiscoveryOurProductSection? {
        val result =
            Gson().fromJson(data, Array<HomeResponse.HomeDiscoveryOurProductSection>::class.java).toList()
        if (result.isNotEmpty())
            return result[0]
        return null
    }
    
    private fun getQuickShoppingSection(data: String): List<QuickShopping>? {
        val result = Gson().fromJson(data, Array<QuickShopping>::class.java).toList()
        if (result.isNotEmpty())
            return result
        return null
    }

    /**
     * Sends the department id under the key idDepartment. The callback is optional and the
     * response body is ignored, so success carries no data.
     */
    fun updateStoryState(
        departmentId: String,
        callback: ApiResponse<Boolean, ErrorResponse>? = null
    ) {
        val data = HashMap<String, Any>().apply {
            put("idDepartment", departmentId)
        }
        // With no service the request is not sent and the callback is never called.
        val service = getRetrofit()
        val call = service?.updateStoryState(data)
        call?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse?, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                callback?.onSuccess()
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }
}
