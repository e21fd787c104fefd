/*
 * Stand-in for the Google Places SDK (the served 6.x needs Compose 1.10, the build has 1.7.6; 3.x
 * is not served): the members the app calls. initialize() keeps the key; nothing is fetched.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
