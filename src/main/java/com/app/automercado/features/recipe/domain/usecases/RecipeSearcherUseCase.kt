/*
 * Sets up an Algolia hits searcher over the "Recipe_Catalogue" index and wraps it in a Paginator
 * that turns each hit into a Recipe. All of these are locals, and invoke returns Unit and keeps no
 * reference to them.
 */
package com.app.automercado.features.recipe.domain.usecases

import androidx.paging.PagingConfig

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.app.automercado.constants.AlgoliaConstants
import com.app.automercado.core.data.models.Recipe
import com.google.gson.Gson

import javax.inject.Inject

class RecipeSearcherUseCase @Inject constructor() {
     operator fun invoke() {
        val appId = ApplicationID("YOUR_ALGOLIA_APP_ID")
        val apiKey = APIKey("YOUR_ALGOLIA_API_KEY")
        val mainIndexName = IndexName("Recipe_Catalogue")
        val config = PagingConfig(10)
        // The paginator keeps its default paging configuration
        val paginator = Paginator(
            HitsSearcher(AlgoliaConstants.searchClient(appId, apiKey), indexName = mainIndexName)
        ) { hit ->
            hit.json.let {
                // Each hit's raw JSON is turned back into text and parsed by Gson, which fills the
                // Recipe fields whose names match the JSON keys.
                Gson().fromJson(it.toString(), Recipe::class.java)
            }
        }
     }
}
