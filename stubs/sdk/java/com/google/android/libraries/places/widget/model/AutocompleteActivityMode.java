/*
 * Stand-in for the Google Places SDK (not usable here, see Places): how the search screen shows.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {OVERLAY, FULLSCREEN}
