/*
 * Stand-in for the Singular attribution SDK (not served here): the members the app calls. It keeps
 * the custom user id; events are only logged, nothing is sent.
 */
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class Singular {
    private static SingularConfig config;
    private static String customUserId;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        return true;
    }

    public static void setCustomUserId(String id) {
        customUserId = id;
    }

    public static boolean eventJSON(String name, JSONObject args) {
        Log.d("Singular", name + " " + args);
        return true;
    }

    public static boolean customRevenue(String eventName, String currency, int amount) {
        Log.d("Singular", eventName + " " + amount + " " + currency);
        return true;
    }
}
