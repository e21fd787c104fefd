/*
 * Search suggestion filled by Gson, with the JSON key _highlightResult read into highlightResult.
 */
package com.app.automercado.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Suggestion {
    @SerializedName("_highlightResult")
    var highlightResult: HashMap<String, Any>? = null
        private set
    val objectID: String = ""
    var query: String = ""

    /**
     * Recomputed on every access: the map's query entry is written back to JSON and parsed as a
     * QueryResult, and with no highlight map a new default QueryResult is returned.
     */
    val queryResult: QueryResult
        get() {
            if (highlightResult != null) {
                val gson = Gson()
                val json = gson.toJson(highlightResult!!["query"])
                return gson.fromJson(json, QueryResult::class.java)
            } else {
                return QueryResult()
            }
        }
}
