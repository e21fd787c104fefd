package com.app.automercado.constants

import com.algolia.search.client.ClientInsights
import com.algolia.search.client.ClientRecommend
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationInsights
import com.algolia.search.configuration.ConfigurationRecommend
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * These are var, not const, so any code can reassign them at runtime.
 */
object AlgoliaConstants {
	var APP_ID = "YOUR_ALGOLIA_APP_ID"
	var API_KEY = "YOUR_ALGOLIA_API_KEY"
	var MAIN_INDEX = "Product_Catalogue"

	/** The search service that every client below sends its calls to (the stand-in on this machine). */
	var SEARCH_URL = "http://127.0.0.1:8090"

	fun searchClient(applicationID: ApplicationID, apiKey: APIKey) =
		ClientSearch(ConfigurationSearch(applicationID, apiKey, engine = engine()))

	fun recommendClient(applicationID: ApplicationID, apiKey: APIKey) =
		ClientRecommend(ConfigurationRecommend(applicationID, apiKey, engine = engine()))

	fun insightsClient(applicationID: ApplicationID, apiKey: APIKey) =
		ClientInsights(ConfigurationInsights(applicationID, apiKey, engine = engine()))

	/** The clients always ask for https on their own hosts: this engine sends each call to SEARCH_URL. */
	private fun engine() = OkHttp.create {
		addInterceptor { chain ->
			val target = SEARCH_URL.toHttpUrl()
			val url = chain.request().url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
			chain.proceed(chain.request().newBuilder().url(url).build())
		}
	}
}
