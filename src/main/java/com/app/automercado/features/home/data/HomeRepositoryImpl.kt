/*
 * Fetches the home payload from the API and turns its components array into typed HomeResponse
 * items, kept in server order. getAll reads data["components"] and round-trips it through Gson
 * into generic maps. For each map it reads the numeric type and re-serializes the data value to
 * JSON text, which one private helper per HomeComponentType parses into model objects. An API
 * failure returns Error with the ErrorResponse message, and any exception while mapping turns the
 * whole call into Error. Types that match no branch, and section helpers that return null, add
 * nothing.
 */
package com.app.automercado.features.home.data

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Category
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.dto.BaseResponse
import com.app.automercado.features.home.data.models.Banner
import com.app.automercado.features.home.data.models.Department
import com.app.automercado.features.home.data.models.DiscoveryOurProductSection
import com.app.automercado.features.home.data.models.HomeComponentType
import com.app.automercado.features.home.data.models.HomeResponse
import com.app.automercado.features.home.data.models.RecipeSection
import com.app.automercado.features.home.data.models.RecipeSectionResponse
import com.app.automercado.features.home.data.models.Story
import com.app.automercado.features.home.domain.HomeRepository
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(private val api: ApiInterface) : HomeRepository {

    /**
     * Returns Success with an empty list when the payload has no components entry.
     */
    override suspend fun getAll(): ResponseResult<List<HomeResponse>, String> {
        return try {

            // get data from api
            val result = api.getHomeData2()

            // if it has an error
            result.onFailure {
                val errorResponse = ErrorResponse.fromResponse(it)
                // onFailure is inline, so this return exits getAll itself rather than just the
                // lambda.
                return ResponseResult.Error(errorResponse.message.toString())
            }

            // get base response
            val baseResponse: BaseResponse = result.getOrThrow()

            // get components
            val components = baseResponse.data["components"]

            // view type
            val dataComponents: MutableList<HomeResponse> = mutableListOf()

            // if not null extract data
            components?.let {
                val gson = Gson()

                // Serializing and re-parsing as a raw ArrayList turns the untyped components into
                // Gson's generic maps, lists, strings and Doubles.
                val componentList = gson.fromJson(
                    gson.toJson(it),
                    ArrayList::class.java
                )

                // Gson parses untyped numbers as Double, so a type of 3 arrives as 3.0 and toInt
                // gives 3. A missing or non-numeric type throws, and the catch then fails the
                // whole call.
                for (item in componentList) {
                    // only map entries are components
                    if (item !is Map<*, *>) continue

                    val mapData = hashMapOf<Int, Any>()

                    // key
                    val type = (item["type"] as Double).toInt()

                    // The data value is turned back into JSON text so each helper can parse it
                    // into its own model array; a missing data key serializes to the text null.
                    val data = gson.toJson(item["data"])


                    // Department, specialty and story lists are added even when empty, while
                    // category, recipe and discovery sections are added only when their helper
                    // returns non-null.
                    if (type == HomeComponentType.DEPARTMENT.value) {

                        // departments
                        val departments = getDepartments(data)

                        // update object
                        mapData[type] = departments

                        // add departments
                        dataComponents.add(HomeResponse.HDepartments(departments))

                    } else if (type == HomeComponentType.SPECIALTY.value) {
                        val banners = getBanners(data)
                        mapData[type] = banners
                        dataComponents.add(HomeResponse.HBanners(banners))

                    } else if (type == HomeComponentType.CATEGORY.value) {

                        val productSection = getProductSection(data)
                        productSection?.let {
                            mapData[type] = productSection
                            dataComponents.add(HomeResponse.HProductSection(productSection))
                        }

                    } else if (type == HomeComponentType.RECIPE.value) {
                        val recipeSection = getRecipeSection(data)
                        recipeSection?.let {
                            mapData[type] = recipeSection
                            dataComponents.add(HomeResponse.HRecipeSection(recipeSection))
                        }

                    } else if (type == HomeComponentType.STORY.value) {
                        val stories = getStories(data)
                        mapData[type] = stories
                        dataComponents.add(HomeResponse.HStories(stories))

                    } else if (type == HomeComponentType.DISCOVERY_OUR_PRODUCTS.value) {
                        val discoveryOurProducts = getDiscoveryOurProducts(data)
                        discoveryOurProducts?.let {
                            mapData[type] = it
                            dataComponents.add(HomeResponse.HDiscoveryOurProductSection(it))
                        }

                    }


                }

            }


            return ResponseResult.Success(dataComponents)
        } catch (ex: Exception) {
            // A null exception message is rendered by toString as the text null.
            ResponseResult.Error(ex.message.toString())
        }
    }


    /**
     * Each list helper parses a JSON array into a typed array and copies it to a List; malformed
     * JSON throws into getAll's catch.
     */
    private fun getDepartments(data: String): List<Department> {
        return Gson().fromJson(data, Array<Department>::class.java).toList()
    }

    private fun getBanners(data: String): List<Banner> {
        return Gson().fromJson(data, Array<Banner>::class.java).toList()
    }

    private fun getStories(data: String): List<Story> {
        return Gson().fromJson(data, Array<Story>::class.java).toList()
    }

    /**
     * Only the first Category becomes the section: later entries are ignored, and an empty array
     * yields null.
     */
    private fun getProductSection(data: String): ProductSection? {
        val list = Gson().fromJson(data, Array<Category>::class.java).toList()

        return if (list.isNotEmpty()) {
            ProductSection.fromCategory(list[0])
        } else {
            null
        }
    }

    /**
     * Same first-entry rule as getProductSection, converting a RecipeSectionResponse through
     * RecipeSection.fromCategory.
     */
    private fun getRecipeSection(data: String): RecipeSection? {
        val list = Gson().fromJson(data, Array<RecipeSectionResponse>::class.java).toList()

        return if (list.isNotEmpty()) {
            RecipeSection.fromCategory(list[0])
        } else {
            null
        }
    }

    /**
     * Returns the first parsed section as is, or null for an empty array; extra entries are
     * dropped.
     */
    private fun getDiscoveryOurProducts(data: String): DiscoveryOurProductSection? {
        val list =
            Gson().fromJson(data, Array<DiscoveryOurProductSection>::class.java).toList()

        return if (list.isNotEmpty()) {
            list[0]
        } else {
            null
        }
    }

}
