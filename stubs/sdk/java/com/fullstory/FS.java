/*
 * Stand-in for the Fullstory session-recording SDK (not served here): the members the app calls.
 * Nothing is recorded or sent; the log calls go to logcat and the resource helpers do what they name.
 */
package com.fullstory;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.util.Map;

public final class FS {
    private FS() {
    }

    public static void init(Application application, Context base) {
    }

    public static void log_d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log_i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void log_w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void log_e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** No session is recorded here, so there is no session URL. */
    public static String getCurrentSessionURL() {
        return null;
    }

    public static void identify(String uid, Map<String, Object> userVars) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void trackWebView(WebView webView) {
    }

    public static void okhttp_addInterceptors(okhttp3.OkHttpClient.Builder builder) {
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
