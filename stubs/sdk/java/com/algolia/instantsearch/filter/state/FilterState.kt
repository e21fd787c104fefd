/*
 * Stand-in for instantsearch-android 3.x (not served here): the filter state, with the members the
 * app calls. Whatever is connected to it hears each notifyChange().
 */
package com.algolia.instantsearch.filter.state

class FilterState {
    private val listeners = mutableListOf<() -> Unit>()

    fun notifyChange() {
        listeners.toList().forEach { it() }
    }

    internal fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    internal fun removeListener(listener: () -> Unit) {
        listeners -= listener
    }
}
