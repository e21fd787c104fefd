/*
 * Stand-in for instantsearch-insights-android 3.x (not served here): the registry of insights
 * instances by index. The app sends its events through the served ClientInsights, so an instance
 * here only keeps its settings.
 */
package com.algolia.instantsearch.insights

import android.content.Context
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName

class Insights(val indexName: IndexName, val configuration: Configuration) {
    var isLoggingEnabled = false
        private set

    fun setLoggingEnabled(enabled: Boolean) {
        isLoggingEnabled = enabled
    }

    class Configuration(val connectTimeoutInMilliseconds: Long, val readTimeoutInMilliseconds: Long)
}

private val registered = mutableMapOf<IndexName, Insights>()

fun registerInsights(
    context: Context,
    applicationId: ApplicationID,
    apiKey: APIKey,
    indexName: IndexName,
    configuration: Insights.Configuration,
): Insights = Insights(indexName, configuration).also { registered[indexName] = it }

/** The instance registered for [indexName]; throws if none is. */
fun sharedInsights(indexName: IndexName): Insights =
    registered[indexName] ?: throw IllegalStateException("No insights registered for index $indexName")
