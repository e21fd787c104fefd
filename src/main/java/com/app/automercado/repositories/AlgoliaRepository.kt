/*
 * Builds Algolia searches over the product catalogue and turns their hits into app models, either
 * by running one search now or by returning a HitsSearcher for a paging screen. Most product
 * queries go through getQueryWithDefaultFacets and are then narrowed by a store filter string,
 * facet filters or the discount filter. The index name is the app's default product index unless a
 * sort order is chosen, in which case a per-store sorted index is used. Results are mapped by
 * serialising each hit's JSON and parsing it with Gson into AlgoliaProduct or a suggestion model,
 * then into Product2. The clients and keys are shared by every call.
 */
package com.app.automercado.repositories

import androidx.paging.PagingConfig
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.searcher.hits.HitsSearcher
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
import com.algolia.search.model.insights.UserToken
import com.algolia.search.model.recommend.RecommendationModel
import com.algolia.search.model.recommend.RecommendationsQuery
import com.algolia.search.model.recommend.RelatedProductsQuery
import com.algolia.search.model.search.Query
import com.app.automercado.App
import com.app.automercado.constants.AlgoliaConstants
import com.app.automercado.models.AlgoliaProduct
import com.app.automercado.models.AlgoliaProductSearchSuggestion
import com.app.automercado.models.Product2
import com.app.automercado.models.SortFilter
import com.app.automercado.utils.ALGOLIA_PRODUCT_QUERY_SUGGESTIONS_INDEX_NAME
import com.app.automercado.utils.ALGOLIA_SORT_BY_ASC_PRODUCT_INDEX_NAME
import com.app.automercado.utils.ALGOLIA_SORT_BY_DESC_PRODUCT_INDEX_NAME
import com.app.automercado.utils.Helper
import com.google.gson.Gson

class AlgoliaRepository {
    /**
     * Page size for every Paginator made by getProductPaginator is 10 items.
     */
    val pagingConfig = PagingConfig(10)
    val applicationID = ApplicationID("YOUR_ALGOLIA_APP_ID")
    val apiKey = APIKey("YOUR_ALGOLIA_API_KEY")

    var client: ClientSearch = AlgoliaConstants.searchClient(applicationID, apiKey)
    var clientRecommend: ClientRecommend = AlgoliaConstants.recommendClient(applicationID, apiKey)
    var multiSearcher: MultiSearcher = MultiSearcher(applicationID, apiKey)


    /**
     * Runs one query against the query-suggestions index and returns each hit parsed as a
     * suggestion, in hit order.
     */
    suspend fun getProductSuggestions(q: String, userId: String?): List<AlgoliaProductSearchSuggestion> {
        val gson = Gson()

        val index = client.initIndex(IndexName(ALGOLIA_PRODUCT_QUERY_SUGGESTIONS_INDEX_NAME))
        val query = Query(q).apply {
            enablePersonalization = true
            // A user token is attached only when a user id is given, so anonymous searches still
            // run, just without a per-user profile.
            userId?.let { userToken = UserToken(it) }
        }

        val response = index.search(query)
        return response.hits.map {
            gson.fromJson(it.json.toString(), AlgoliaProductSearchSuggestion::class.java)
        }
    }

    /**
     * Chooses the index from sortFilter and builds one query. The filters string is then set in
     * order: store filter, or the caller's string, then the discount filter, which replaces
     * either. Example: storeId "12" with ASC searches ALGOLIA_SORT_BY_ASC_PRODUCT_INDEX_NAME +
     * "12" with filter "storeDetail.12.storeid:12".
     */
    fun getProductSearcher(searchQuery: String? = null, storeId: String? = App.storeId, sortFilter: SortFilter? = null, facetFilters: List<Filter.Facet>? = null, filters: String? = null, isDiscountFilterActived: Boolean = false): HitsSearcher {

        var indexName = App.algoliaDefaultProductIndexName
        val query: Query

        if (sortFilter != null){
            when(sortFilter){
                SortFilter.ASC->{
                    indexName = ALGOLIA_SORT_BY_ASC_PRODUCT_INDEX_NAME + storeId
                }
                SortFilter.DESC->{
                    indexName = ALGOLIA_SORT_BY_DESC_PRODUCT_INDEX_NAME + storeId
                }
                else -> {}
            }

            // Both branches build the same query, so sortFilter changes only the index name.
            query = getQueryWithDefaultFacets(Query(searchQuery))
        } else{
            query = getQueryWithDefaultFacets(Query(searchQuery))
        }

        // The given facets are joined with OR, so a hit matching any one of them passes.
        facetFilters?.let {
            query.facetFilters(false) {
                or { +it }
            }
        }

        if(filters!=null){
            query.filters = filters
        }else{
            query.filters = "storeDetail.${storeId}.storeid:${storeId}"
        }
        // This assignment overwrites the store or caller filter set above, so a discount search
        // relies on the discount filter alone.
        if (isDiscountFilterActived){
            query.filters = getDiscountFilter()
        }

        return HitsSearcher(
                client = client,
                indexName = IndexName(indexName),
                query = query,
                isDisjunctiveFacetingEnabled = false
        )
    }

    /**
     * Matches products in the current store with a positive discount whose window contains now.
     * Example: now 1000, begin 900, end 1100 passes; end 999 fails.
     */
    fun getDiscountFilter():String{
        val storeId = App.storeId
        val currentTimestampUnix = Helper.getCurrentDateTimestampUnix()
        return "storeDetail.${storeId}.productDiscount >0 AND storeDetail.${storeId}.beginDateDiscountUnix<=${currentTimestampUnix} AND storeDetail.${storeId}.endDateDiscountUnix>=${currentTimestampUnix}"
    }

    /**
     * All brand facets are ANDed, so a hit must match every given facet, and no store filter or
     * default facets are set.
     */
    fun getProductSearcherByBrand(filters: List<Filter.Facet>): HitsSearcher{
        val indexName = App.algoliaDefaultProductIndexName

        val query = Query()
        query.facetFilters(false) {
            and { +filters }
        }

        return HitsSearcher(
                client,
                IndexName(indexName),
                query
        )
    }

    /**
     * Wraps the searcher for Paging 3.
     */
    fun getProductPaginator(productSearcher: HitsSearcher): Paginator<Product2> {

        return Paginator(
                productSearcher,
                pagingConfig,
                transformer = { hit ->
                    val value = productSearcher.response.value
                    val queryId = value?.queryID
                    Product2.fromJsonObjectAlgoliaProduct(hit.json, queryId)
                })
    }

    private fun getQueryWithFacets(searchQuery: String?, storeId: String?): Query {
        val query = Query(
                query = searchQuery,
                filters = "storeDetail.${storeId}.storeid:${storeId}"
        )
        query.facets {
            + "marca"
            + "addedSugarFree"
            + "fiberSource"
            + "lactoseFree"
            + "lfGlutemFree"
            + "lfOrganic"
            + "lfVegan"
            + "lowFat"
            + "lowSodium"
            + "preservativeFree"
            + "sweetenersFree"
            + "parentProductid"
            + "parentProductid2"
            + "parentProductid_URL"
            + "catecom"
        }

        return query
    }

    /**
     * Mutates and returns the same Query instance. Click analytics makes responses carry the query
     * id read in getProductPaginator; the listed facets ask Algolia to return counts for those
     * attributes.
     */
    private fun getQueryWithDefaultFacets(query: Query): Query {
        with(query) {
            getRankingInfo = true
            clickAnalytics = true
            enablePersonalization = true

            facets{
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
        return query
    }

    /**
     * Like getQueryWithDefaultFacets but sets only personalization and the facet list, without
     * ranking info or click analytics.
     */
    private fun getQueryWithFacets(query: Query): Query {

        query.enablePersonalization = true

        query.facets{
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

        return query
    }

    /**
     * Searches a fixed index with a fixed store filter and maps every hit through AlgoliaProduct
     * to Product2.
     */
    suspend fun getProducts2(searchQuery: String?): List<Product2> {
        val gson = Gson()
        val index = client.initIndex(IndexName("Product_CatalogueV2"))
        val query = Query(query = searchQuery, filters = "storeDetail.03.storeid:03")

        val response = index.search(query)
        val products = response.hits

        return Product2.fromAlgoliaProducts(response.hits.map {
            gson.fromJson(it.json.toString(), AlgoliaProduct::class.java)
        })
    }

    /**
     * Looks up a product by an exact productID facet in the default index and returns the first
     * hit, or null when none match.
     */
    suspend fun getProductDetail(productId: String, storeId: String? = null): Product2? {
        val productDetailIndexName = App.algoliaDefaultProductIndexName
        val gson = Gson()
        val index = client.initIndex(IndexName(productDetailIndexName))

        val query = Query().apply {
            enablePersonalization = true

            // With no storeId the query has no store filter, so the match may come from any
            // store's data in the index.
            storeId?.let {
                filters = "storeDetail.${storeId}.storeid:${storeId}"
            }
        }

        query.facetFilters(false) {
            and { +Filter.Facet(attribute = Attribute("productID"), value = productId) }
        }
        val response = index.search(query)
        val product = response.hits.map {
            gson.fromJson(it.json.toString(), AlgoliaProduct::class.java)
        }

        return if (product.isNotEmpty()) Product2.fromAlgoliaProduct(product.first()) else null
    }

    private fun getStoreFacets(storeId: String?): List<Filter.Facet> {
        val attribute = "storeDetail.${storeId}.storeid:${storeId}"
        return listOf(Filter.Facet(Attribute(attribute), attribute))
    }

    /**
     * Sends one related-products request, so only the first result set is read; an empty response
     * gives an empty list.
     */
    suspend fun getSimilarProducts(productId: String): List<Product2> {

        val index = App.algoliaDefaultProductIndexName

        val similarQuery = RelatedProductsQuery(indexName = IndexName(index), objectID = ObjectID(productId))

        val response = clientRecommend.getRelatedProducts(listOf(similarQuery))
        if (response.isNotEmpty()) {
            val gson = Gson()
            val algoliaProducts = response[0].hits.map {
                gson.fromJson(it.json.toString(), AlgoliaProduct::class.java)
            }
            return Product2.fromAlgoliaProducts(algoliaProducts)
        }
        return emptyList()
    }

    /**
     * Same flow as getSimilarProducts but uses the bought-together model for the given object id.
     */
    suspend fun getRecommendedProducts(productId: String): List<Product2> {

        val index = App.algoliaDefaultProductIndexName

        val similarQuery = RecommendationsQuery(indexName = IndexName(index), model = RecommendationModel.BoughtTogether, objectID = ObjectID(productId))

        val response = clientRecommend.getRecommendations(listOf(similarQuery))
        if (response.isNotEmpty()) {
            val gson = Gson()
            val algoliaProducts = response[0].hits.map {
                gson.fromJson(it.json.toString(), AlgoliaProduct::class.java)
            }
            return Product2.fromAlgoliaProducts(algoliaProducts)
        }
        return emptyList()
    }

    fun getDepartamentProducts(departamentName: String, searchFilter: String? = null){

        val departamentFilter = getFilterFacet("parentProductid2", departamentName)
        val filterList = mutableListOf(departamentFilter)
        searchFilter?.let { filterList.add(getFilterFacet("parentProductid_URL", it)) }

        val queryDefaultFacets = getQueryWithDefaultFacets(Query())
        val queryWithFacets = getQueryWithFacets(Query())

        with(queryDefaultFacets){
            facetFilters(false) {
                and { +filterList }
            }
        }

        with(queryWithFacets){
            facetFilters(false) {
                and { +mutableListOf(departamentFilter) }
            }
        }
    }

    /**
     * Builds a department searcher: department and optional subcategory facets are ANDed, the
     * extra filters form an OR group, and all groups must hold together.
     */
    fun getDepartamentProductSearcher(departamentName: String, searchFilter: String? = null, otherFilters: List<Filter.Facet>, storeId: String? = App.storeId, sortFilter: SortFilter? = null, isDiscountFilterActived: Boolean=false): HitsSearcher{
        val filterList = mutableListOf(getFilterFacet("parentProductid2", departamentName))

        searchFilter?.let { filterList.add(getFilterFacet("parentProductid_URL", it)) }

        val query = getQueryWithDefaultFacets(Query())
        // Sorted indexes are per store, so the store filter string is set only on the default
        // index; with a sort order the query has no store filter unless the discount filter is
        // applied below.
        val indexName = when (sortFilter) {
            SortFilter.ASC -> {
                ALGOLIA_SORT_BY_ASC_PRODUCT_INDEX_NAME + storeId
            }
            SortFilter.DESC -> {
                ALGOLIA_SORT_BY_DESC_PRODUCT_INDEX_NAME + storeId
            }
            else -> {
                query.filters = "storeDetail.${storeId}.storeid:${storeId}"
                App.algoliaDefaultProductIndexName
            }
        }

        with(query){
            facetFilters(false) {
                and { +filterList }
                or { +otherFilters }
            }
        }

        // Replaces any store filter set above with the discount filter.
        if (isDiscountFilterActived){
            query.filters = getDiscountFilter()
        }

        return HitsSearcher(
                client,
                IndexName(indexName),
                query,
                isDisjunctiveFacetingEnabled = false
        )
    }

    /**
     * Builds a single attribute-equals-value facet filter used by the department methods.
     */
    fun getFilterFacet(name: String, value: String): Filter.Facet {
        return Filter.Facet(attribute = Attribute(name), value = value)
    }

    /**
     * Runs a search now and returns all hits of the first page as Product2, using the same index
     * choice as getProductSearcher.
     */
    public suspend fun getProducts(searchQuery: String?= null, storeId: String? = null, sortFilter: SortFilter? = null, facetFilters: List<Filter.Facet>? = null, filters: String?=null): List<Product2>{

        val gson=Gson()
        val indexName = when (sortFilter) {
            SortFilter.ASC -> ALGOLIA_SORT_BY_ASC_PRODUCT_INDEX_NAME + storeId
            SortFilter.DESC -> ALGOLIA_SORT_BY_DESC_PRODUCT_INDEX_NAME + storeId
            else -> App.algoliaDefaultProductIndexName
        }

        val query = getQueryWithDefaultFacets(Query(searchQuery))
        // The caller's filters string, applied next, overwrites this store filter when both are
        // given.
        storeId?.let { query.filters = "storeDetail.${it}.storeid:${it}" }

        // Facets are ORed, as in getProductSearcher.
        facetFilters?.let {
            query.facetFilters(false) {
                or { +it }
            }
        }
        filters?.let { query.filters = it }

        val index = client.initIndex(IndexName(indexName))
        val response= index.search(query)
        val products = response.hits
        return Product2.fromAlgoliaProducts(products.map{gson.fromJson(it.json.toString(),AlgoliaProduct::class.java) })
    }

}
