package com.app.automercado.utils

class TrackerAnalytics {
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: TrackAnalytics
    companion object {
        val instance = TrackerAnalytics()
    }
}
