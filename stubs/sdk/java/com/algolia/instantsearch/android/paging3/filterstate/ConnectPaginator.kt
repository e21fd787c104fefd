/*
 * Stand-in for instantsearch-android-paging3 3.x (not served here): a connection that starts the
 * paginator's list again whenever the filter state changes.
 */
package com.algolia.instantsearch.android.paging3.filterstate

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.filter.state.FilterState

fun <T : Any> FilterState.connectPaginator(paginator: Paginator<T>): Connection {
    val filterState = this
    return object : Connection {
        private val listener = { paginator.invalidate() }
        override var isConnected = false

        override fun connect() {
            filterState.addListener(listener)
            isConnected = true
        }

        override fun disconnect() {
            filterState.removeListener(listener)
            isConnected = false
        }
    }
}
