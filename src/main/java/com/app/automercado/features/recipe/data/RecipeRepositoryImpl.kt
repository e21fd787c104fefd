/*
 * Wraps two recipe data sources behind the repository interface. The REST API (`ApiInterface`)
 * serves the sectioned recipe list, recipe detail and adding a recipe. The search client queries
 * the `Recipe_Catalogue` index for the catalogue and its category counts. API payloads are turned
 * back into JSON with Gson and parsed into the local models. API failures become
 * `ResponseResult.Error` with the `ErrorResponse` message, while the search path catches any
 * exception and returns its message instead.
 */
package com.app.automercado.features.recipe.data

import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.facets
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.features.recipe.domain.RecipeRepository
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import javax.inject.Inject

class RecipeRepositoryImpl @Inject constructor(
    private val api: ApiInterface,
    val algoliaClient: ClientSearch
) : RecipeRepository {

    override suspend fun getRecipes(isCollectible: Boolean?): ResponseResult<MutableList<Recipe>, String> {
        // A null `isCollectible` is sent as the text "null", because Kotlin's `toString` on a null
        // `Boolean?` gives that string.
        return api.getAllRecipes2(isCollectible.toString()).fold(
            onSuccess = { data ->
                val response = Gson().fromJson(Gson().toJson(data.data), RecipeResponse::class.java)
                val recipeList = arrayListOf<Recipe>()

                // Flatten the recipes of every section into a single list
                response.sections.forEach { recipeSection ->
                    recipeList.addAll(recipeSection.content)
                }
                ResponseResult.Success(recipeList)
            },
            onFailure = { error ->
                ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
            }
        )
    }

    override suspend fun getRecipeDetail(id: String): ResponseResult<Recipe, String> {
        // The recipe id is sent as a one-entry parameter map under the key "id".
        val param = HashMap<String, String>()
        param["id"] = id
        return api.getRecipeDetail(param).fold(
            onSuccess = { data ->
                ResponseResult.Success(
                    Gson().fromJson(
                        Gson().toJson(data.data), Recipe::class.java
                    )
                )
            },
            onFailure = { error ->
                ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
            }
        )
    }

    override suspend fun addRecipe(id: String): ResponseResult<Boolean, String> {
        val param = HashMap<String, String>()
        param["id"] = id
        // A success carries no payload here; the body is ignored and only `true` is returned.
        return api.addRecipe(param).fold(
            onSuccess = { data ->
                ResponseResult.Success(true)
            },
            onFailure = { error ->
                ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
            }
        )
    }


    /**
     * This overload reads from the search index instead of the REST API and also returns category
     * counts.
     */
    override suspend fun getRecipes(): ResponseResult<RecipeListResponse, String> {
        return try {
            // Asking for the "category" facet makes the result include a count of hits for each
            // category value.
            val query = Query().apply { facets { +"category" } }
            val result =
                algoliaClient.initIndex(indexName = IndexName("Recipe_Catalogue"))
                    .search(query)
            val recipes = result.hits.map {
                // Each hit's raw JSON is parsed straight into a `Recipe`, so the index fields must
                // match the model's Gson names.
                Gson().fromJson(it.json.toString(), Recipe::class.java) as Recipe
            }
            // Values of the first facet become the category list
            val categories =
                result.facets?.run { keys.firstOrNull()?.let { get(it) } }
                    .orEmpty().map {
                        // The facet value serves as both id and name, and its count goes into
                        // `value`; for example, value "Postres" with count 12 becomes ("Postres",
                        // "Postres", "12").
                        BasicObject(
                            id = it.value,
                            name = it.value,
                            value = it.count.toString()
                        )
                    }
            ResponseResult.Success(RecipeListResponse(recipes, categories))

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

}
