/*
 * Stand-in for the OneSignal push SDK. The served 5.x starts talking to its own service as soon as
 * initWithContext runs, and no setting points it at this machine, so it is replaced here by the
 * members the app calls. It keeps the login id; with no push service there is no push subscription
 * (its id and token stay empty), and requestPermission only reports whether notifications are on.
 */
package com.onesignal;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.onesignal.debug.LogLevel;

public final class OneSignal {
    private static final Debug DEBUG = new Debug();
    private static final Notifications NOTIFICATIONS = new Notifications();
    private static final User USER = new User();
    private static Context context;
    private static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        OneSignal.context = context.getApplicationContext();
        OneSignal.appId = appId;
    }

    public static void login(String externalId) {
        USER.externalId = externalId;
    }

    public static Debug getDebug() {
        return DEBUG;
    }

    public static Notifications getNotifications() {
        return NOTIFICATIONS;
    }

    public static User getUser() {
        return USER;
    }

    public static final class Debug {
        private LogLevel logLevel = LogLevel.WARN;

        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }
    }

    public static final class Notifications {
        /** Whether notifications may be shown; no prompt is shown. */
        public boolean requestPermission(boolean fallbackToSettings) {
            return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    public static final class User {
        private final PushSubscription pushSubscription = new PushSubscription();
        String externalId;

        public PushSubscription getPushSubscription() {
            return pushSubscription;
        }
    }

    public static final class PushSubscription {
        public String getId() {
            return "";
        }

        public String getToken() {
            return "";
        }
    }
}
