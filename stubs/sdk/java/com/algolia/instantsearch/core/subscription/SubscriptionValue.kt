/*
 * Stand-in for instantsearch-android 3.x (not served here): core.subscription. A value that tells
 * its subscribers each time it is set.
 */
package com.algolia.instantsearch.core.subscription

class SubscriptionValue<T>(initialValue: T) {
    private val subscriptions = mutableListOf<(T) -> Unit>()

    var value: T = initialValue
        set(value) {
            field = value
            subscriptions.toList().forEach { it(value) }
        }

    /** Called with every value set from now on. */
    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}

/**
 * Called once: at once with the value already there, or else with the first one set later.
 */
fun <T> SubscriptionValue<T>.subscribePastOnce(subscription: (T) -> Unit) {
    if (value != null) {
        subscription(value)
        return
    }
    subscribe(object : (T) -> Unit {
        override fun invoke(value: T) {
            unsubscribe(this)
            subscription(value)
        }
    })
}
