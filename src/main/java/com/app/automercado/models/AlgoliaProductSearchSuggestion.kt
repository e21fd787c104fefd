/*
 * Holds one search suggestion as Gson reads it from JSON. The "_highlightResult" key maps onto
 * highlightResult, which nests a Query with the highlighted value and its match details.
 */
package com.app.automercado.models

import com.google.gson.annotations.SerializedName

class AlgoliaProductSearchSuggestion {

    var query: String? = null

    /**
     * Private setters make these read-only to other code, while Gson writes the fields directly.
     */
    var objectID: String? = null
        private set

    @SerializedName("_highlightResult")
    var highlightResult: HighlightResult? = null
        private set

    class HighlightResult {
        var query: Query? = null
            private set
    }

    class Query {
        var value: String? = null
            private set

        var matchLevel: String? = null
            private set

        var matchedWords: List<String>? = null
            private set

        var fullyHighlighted: String? = null
            private set
    }
}
