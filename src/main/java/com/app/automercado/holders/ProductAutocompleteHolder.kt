/*
 * Shows one search suggestion with the words that the search results matched drawn in a highlight
 * color. bind reads the suggestion's highlight map and turns its "query" entry into a QueryResult.
 * It then passes that result's matched words, together with the suggestion text, to
 * highlightKeywords, which colors each case-insensitive occurrence of each word.
 */
package com.app.automercado.holders

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.QueryResult
import com.app.automercado.models.Suggestion
import com.google.gson.Gson
import java.util.Locale

class ProductAutocompleteHolder(val view: View) : RecyclerView.ViewHolder(view){

    var container: ConstraintLayout = view.findViewById(R.id.container)
    var productName: TextView = view.findViewById(R.id.productName)

    fun bind(context: Context, suggestion: Suggestion, term: String?) {
        val query = suggestion.query
        val gson = Gson()
        var res = suggestion.highlightResult
        // Round-tripping through Gson converts the untyped map entry into a QueryResult; a missing
        // entry serializes to null and yields a null result, so no words get highlighted.
        var queryResult = gson.fromJson(gson.toJson(res?.get("query")), QueryResult::class.java)
        // The suggestion query must be non-null here, or the !! throws.
        productName.text =  highlightKeywords(ContextCompat.getColor(context, R.color.inputBorderFocused), query!!, queryResult?.matchedWords)


    }

    /**
     * Returns the message as a SpannableString; a null or empty keyword list, or blank keywords,
     * leave it unstyled.
     */
    fun highlightKeywords(
        highlightColor: Int,
        message: String,
        keywords: List<String>?
    ): SpannableString {
        val spannableString = SpannableString(message)
        if (!keywords.isNullOrEmpty()) {
            for (keyword in keywords) {
                if (keyword.isNotBlank()) {
                    // Matching uses lowercased copies, and the offsets found there are applied to
                    // the original text; for example, "Milk and MILK" with keyword "milk" gets
                    // spans at 0..4 and 9..13.
                    var start = message.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()))
                    while (start >= 0) {
                        val end = start + keyword.length
                        spannableString.setSpan(
                            ForegroundColorSpan(highlightColor),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The search resumes at the end of the last match, so overlapping
                        // occurrences are skipped: keyword "aa" in "aaa" colors only 0..2.
                        start = message.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()), start + keyword.length)
                    }
                }
            }
        }
        return spannableString
    }
}
