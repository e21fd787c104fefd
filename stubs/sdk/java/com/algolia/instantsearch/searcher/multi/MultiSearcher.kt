/*
 * Stand-in for instantsearch-android 3.x (not served here): the multi-index searcher. The app only
 * creates it (its several-at-once searches go through ClientSearch.multipleQueries), so it only
 * keeps its credentials.
 */
package com.algolia.instantsearch.searcher.multi

import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID

class MultiSearcher(
    val applicationID: ApplicationID,
    val apiKey: APIKey,
)
