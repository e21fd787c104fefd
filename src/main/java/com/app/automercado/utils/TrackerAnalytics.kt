/*
 * Process-wide holder for the active TrackAnalytics implementation; setTracker must run before any
 * read, because reading an unset lateinit property throws.
 */
package com.app.automercado.utils

class TrackerAnalytics {
    lateinit var tracker: TrackAnalytics

    // Callers also use the Java-style accessors.
    @JvmName("trackerValue")
    fun getTracker() = tracker

    @JvmName("trackerValue")
    fun setTracker(tracker: TrackAnalytics) {
        this.tracker = tracker
    }

    companion object {
        @JvmField
        val instance = TrackerAnalytics()

        fun getInstance() = instance
    }
}
