/*
 * Stand-in for the Google Places SDK (not usable here, see Places): the place search screen. There
 * is no place search service, so it closes at once as cancelled. Declared in the manifest.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
