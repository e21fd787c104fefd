/*
 * Stand-in for instantsearch-android 3.x (not served here): the hits searcher. It hands each search
 * to the served search client (com.algolia.search ClientSearch) that it is given, and keeps the last
 * response for its subscribers, who are told on the main thread.
 */
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HitsSearcher(
    val client: ClientSearch,
    val indexName: IndexName,
    val query: Query = Query(),
    val isDisjunctiveFacetingEnabled: Boolean = true,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val response = SubscriptionValue<ResponseSearch?>(null)
    val error = SubscriptionValue<Throwable?>(null)

    /** Runs the query once and sets [response] (or [error]). */
    suspend fun search(): ResponseSearch {
        try {
            val result = client.initIndex(indexName).search(query)
            withContext(Dispatchers.Main) { response.value = result }
            return result
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { error.value = e }
            throw e
        }
    }

    fun searchAsync(): Job = scope.launch {
        runCatching { search() }
    }

    fun cancel() {
        scope.coroutineContext.cancelChildren()
    }
}
