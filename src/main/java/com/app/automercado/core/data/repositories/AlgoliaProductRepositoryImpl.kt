/*
 * Fetches products from Algolia for the ProductRepository interface, using the default product
 * index for searches and a recommend client for related and bought-together lookups. Each method
 * builds a query, sends it, parses each hit's JSON into ProductAlgolia with Gson and converts the
 * results to Product. getProducts builds its query through getQueryWithDefaultFacets and then adds
 * facet and store filters. multipleSearch sends one query per search string in a single batch and
 * returns one ProductSection per result.
 */
package com.app.automercado.core.data.repositories

import androidx.paging.PagingConfig
import com.algolia.instantsearch.searcher.multi.MultiSearcher
import com.algolia.search.client.ClientRecommend
import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.facetFilters
import com.algolia.search.dsl.facets
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.recommend.RecommendationModel
import com.algolia.search.model.recommend.RecommendationsQuery
import com.algolia.search.model.recommend.RelatedProductsQuery
import com.algolia.search.model.search.Query
import com.app.automercado.App
import com.app.automercado.constants.AlgoliaConstants
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductAlgolia
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.core.domain.repositories.ProductRepository
import com.google.gson.Gson
import java.util.ArrayList
import javax.inject.Inject

class AlgoliaProductRepositoryImpl @Inject constructor(): ProductRepository {

    val pagingConfig = PagingConfig(pageSize = 10)

    val applicationID = ApplicationID("YOUR_ALGOLIA_APP_ID")
    val apiKey = APIKey("YOUR_ALGOLIA_API_KEY")
    /**
     * The search and recommend clients are created once per repository instance from the same
     * application ID and key, and every method below reuses them.
     */
    var client: ClientSearch = AlgoliaConstants.searchClient(
        applicationID = applicationID,
        apiKey = apiKey
    )
    var clientRecommend: ClientRecommend = AlgoliaConstants.recommendClient(
        applicationID = applicationID,
        apiKey = apiKey
    )
    var multiSearcher: MultiSearcher = MultiSearcher(
        applicationID = applicationID,
        apiKey = apiKey
    )

    override suspend fun getProducts(
        storeId: String?,
        filterList: List<BasicObject>
    ): List<Product> {
        val gson = Gson()

        val filterQuery = getQueryWithDefaultFacets(Query())
        // Each BasicObject becomes a facet filter on its name and value; a null name or value
        // turns into the text "null" through toString.
        val facetFilters = filterList.map {
            Filter.Facet(Attribute(it.name.toString()), it.value.toString())
        }
        // An empty list adds no facet filter group; otherwise the filters are ORed, so a product
        // matches if any one name and value pair matches.
        if (facetFilters.isNotEmpty()) {
            filterQuery.facetFilters {
                or { +facetFilters }
            }
        }
        storeId?.let {
            filterQuery.apply {
                // With storeId "12" this sets filters to "storeDetail.12.storeid:12", which keeps
                // only hits whose storeDetail entry for that store carries the same id; a null
                // storeId searches all stores.
                filters = "storeDetail.$it.storeid:$it"
            }
        }
        val searcher = client.initIndex(
            indexName = IndexName(App.algoliaDefaultProductIndexName)
        )

        // Only one page is read, so the result holds at most hitsPerPage hits, which is 1,000 from
        // getQueryWithDefaultFacets.
        val products = searcher.search(filterQuery).hits.map {
            gson.fromJson(it.json.toString(), ProductAlgolia::class.java)
        }
        return Product.fromAlgolia(products)
    }

    override suspend fun getSimilarProducts(productId: String): List<Product> {
        val query = RelatedProductsQuery(
            indexName = IndexName(App.algoliaDefaultProductIndexName),
            objectID = ObjectID(productId)
        )
        val response = clientRecommend.getRelatedProducts(listOf(query))

        // One query was sent, so at most one response is expected; with none an empty list is
        // returned instead of calling first().
        if (response.isEmpty()) return emptyList()

        val gson = Gson()
        return Product.fromAlgolia(response.first().hits.map {
            gson.fromJson(it.json.toString(), ProductAlgolia::class.java)
        })
    }

    override suspend fun getRecommendedProducts(productId: String): List<Product> {
        val query = RecommendationsQuery(
            indexName = IndexName(App.algoliaDefaultProductIndexName),
            model = RecommendationModel.BoughtTogether,
            objectID = ObjectID(productId)
        )
        // The BoughtTogether model asks for items bought together with the given product, unlike
        // the related-items lookup in getSimilarProducts.
        val response = clientRecommend.getRecommendations(listOf(query))

        if (response.isEmpty()) return emptyList()

        val gson = Gson()
        return Product.fromAlgolia(response.first().hits.map {
            gson.fromJson(it.json.toString(), ProductAlgolia::class.java)
        })
    }


    /**
     * Changes the given Query in place and returns that same instance, so the caller keeps adding
     * to it.
     */
    private fun getQueryWithDefaultFacets(query: Query) = query.apply {
        getRankingInfo = true
        clickAnalytics = true
        hitsPerPage = 1_000
        enablePersonalization = true

        // Asks Algolia to return facet counts for these attributes alongside the hits.
        facets {
            +"marca"
            +"addedSugarFree"
            +"fiberSource"
            +"lactoseFree"
            +"lfGlutemFree"
            +"lfOrganic"
            +"lfVegan"
            +"lowFat"
            +"lowSodium"
            +"preservativeFree"
            +"sweetenersFree"
            +"parentProductid"
            +"parentProductid2"
            +"parentProductid_URL"
            +"catecom"
        }
    }

    override suspend fun multipleSearch(queries: List<String>): List<ProductSection> {
        val gson = Gson()
        val newQueries = arrayListOf<ProductSection>()
        val list: ArrayList<IndexQuery> = arrayListOf()

        for (query in queries) {
            list.add(
                IndexQuery(
                    indexName = IndexName(App.algoliaDefaultProductIndexName),
                    query = Query(
                        query = query,
                        enablePersonalization = true,
                        getRankingInfo = true,
                        clickAnalytics = true
                    )
                )
            )
        }
        // Results are read in the order the queries were built, and each section's title is
        // queryOrNull.toString(), so a result without a query gets the title "null".
        client.multipleQueries(list).results.forEach {
            newQueries.add(
                ProductSection(
                    title = it.queryOrNull.toString(),
                    products = it.hits.map { response ->
                        gson.fromJson(response.json.toString(), ProductAlgolia::class.java)
                    }.map { algolia -> algolia.toProduct() }
                )
            )
        }

        return newQueries
    }

}
