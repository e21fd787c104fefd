/*
 * Stand-in for instantsearch-android-voice (not served here): the voice input dialog, a plain
 * DialogFragment.
 */
package com.algolia.instantsearch.voice.ui

import androidx.fragment.app.DialogFragment

class VoiceInputDialogFragment : DialogFragment()
