/*
 * Stand-in for instantsearch-android-voice (not served here): the listener that receives what the
 * user said, most likely first.
 */
package com.algolia.instantsearch.voice

class VoiceSpeechRecognizer {
    interface ResultsListener {
        fun onResults(possibleTexts: Array<out String>)
    }
}
