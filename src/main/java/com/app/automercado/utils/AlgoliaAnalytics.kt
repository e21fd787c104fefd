/*
 * Sends Algolia Insights events for product interactions that came from a search. Construction
 * builds an insights client and registers the Insights library for the default product index,
 * using the same application ID, key and index name for both. The public on* methods take a
 * Product2 and a nullable user ID, and drop the event when the user or the product's queryId is
 * missing. The private senders build a Click, View or Conversion event and post it on an IO
 * coroutine without waiting. The companion keeps a shared instance that is created when the class
 * is first loaded.
 */
package com.app.automercado.utils

import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.insights.registerInsights
import com.algolia.instantsearch.insights.sharedInsights
import com.algolia.search.client.ClientInsights
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.InsightsEvent
import com.algolia.search.model.insights.UserToken
import com.app.automercado.App
import com.app.automercado.constants.AlgoliaConstants
import com.app.automercado.models.Product2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlgoliaAnalytics {
    private var insights: ClientInsights
    private var indexName: IndexName

    lateinit var tracker : AlgoliaAnalytics

    /**
     * instance is built when the class loads, so App.algoliaDefaultProductIndexName and
     * App.appContext must already be set by then.
     */
    companion object {
        @JvmField
        val instance: AlgoliaAnalytics = AlgoliaAnalytics()

        fun getInstance() = instance
    }



    init {
        // The index name is fixed at construction, so every event goes to this one index even if
        // the App value changes later.
        indexName = IndexName(App.algoliaDefaultProductIndexName)

        val applicationId: ApplicationID = ApplicationID("YOUR_ALGOLIA_APP_ID")
        val apiKey: APIKey = APIKey("YOUR_ALGOLIA_API_KEY")

        insights = AlgoliaConstants.insightsClient(applicationId, apiKey)

        val mInstance = registerInsights(
            context = App.appContext,
            applicationId = applicationId,
            apiKey = apiKey,
            indexName = indexName,
            configuration = Insights.Configuration(5000, 5000)

        )
        // Logging is switched on both on the registered object and on the shared one that
        // sharedInsights returns for the index.
        mInstance.setLoggingEnabled(true)
        sharedInsights(indexName).setLoggingEnabled(true)
    }

    private fun sendClickEvent(eventName: String, queryId: String, userId: String, productId: String, positions: List<Int> = listOf()){

        // The timestamp is taken when the event is built rather than when it is sent, so the IO
        // delay does not shift it.
        val event = InsightsEvent.Click(
            eventName = EventName(eventName),
            indexName = indexName,
            userToken = UserToken(userId),
            timestamp = System.currentTimeMillis(),
            queryID = QueryID(queryId),
            resources = InsightsEvent.Resources.ObjectIDs(listOf(ObjectID(productId))),
            positions = positions
        )
        // This is fire-and-forget on GlobalScope: the caller returns at once, and runCatching
        // swallows any network or API error, so a failed event is lost and never retried.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { insights.sendEvents(listOf(event)) }
        }
    }

    private fun sendViewEvent(eventName: String, queryId: String, eventType: String, userId: String, productId: String, positions: List<Int> = listOf()){

        val event = InsightsEvent.View(
            eventName = EventName(eventName),
            indexName = indexName,
            userToken = UserToken(userId),
            timestamp = System.currentTimeMillis(),
            queryID = QueryID(queryId),
            resources = InsightsEvent.Resources.ObjectIDs(listOf(ObjectID(productId)))
        )
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { insights.sendEvents(listOf(event)) }
        }
    }

    private fun sendConversionEvent(eventName: String, queryId: String, userId: String, productId: String){

        val event = InsightsEvent.Conversion(
            eventName = EventName(eventName),
            indexName = indexName,
            userToken = UserToken(userId),
            timestamp = System.currentTimeMillis(),
            queryID = QueryID(queryId),
            resources = InsightsEvent.Resources.ObjectIDs(listOf(ObjectID(productId)))
        )

        GlobalScope.launch(Dispatchers.IO) {
            runCatching { insights.sendEvents(listOf(event)) }
        }
    }

    /**
     * An add to cart is reported as a conversion tied to the search query; for example, a product
     * with no queryId sends nothing.
     */
    fun onAddToCart(userId: String?, product: Product2) {
        val queryId = product.queryId
        val productId = product.id.toString()
        val position = product.position?.toInt()

        // Both IDs are needed because the event requires a user token and a query ID; without
        // either, the call does nothing.
        if (userId != null && queryId != null ) {
            sendConversionEvent("add-to-cart", queryId, userId, productId)
        }

    }

    fun onProductDetail(userId: String?, product: Product2) {
        val queryId = product.queryId
        val productId = product.id.toString()
        // A missing position falls back to 0, so the event still carries one position.
        val position = product.position?.toInt() ?: 0

        if (userId != null && queryId != null ) {
            sendViewEvent("view-details", queryId, "view", userId, productId, mutableListOf(position))
        }
    }

    fun onProductClick(userId: String?, product: Product2) {
        val queryId = product.queryId
        val productId = product.id.toString()
        val position = product.position?.toInt() ?: 0

        if (userId != null && queryId != null ) {
            sendClickEvent("click", queryId, userId, productId, mutableListOf(position))
        }

    }

    fun onAddToShoppingList(userId: String?, product: Product2) {
        val queryId = product.queryId
        val productId = product.id.toString()
        val position = product.position?.toInt() ?: 0

        if (userId != null && queryId != null ) {
            // Adding to the shopping list is sent as a click event named add-to-favorites, not as
            // a conversion.
            sendClickEvent("add-to-favorites", queryId, userId, productId, mutableListOf(position))
        }

    }
}
