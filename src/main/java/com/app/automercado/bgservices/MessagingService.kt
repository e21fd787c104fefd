/*
 * Turns incoming Firebase Cloud Messaging pushes into a system notification, and hands refreshed
 * device tokens to UserService. onMessageReceived logs the sender and payload. It calls
 * sendNotification only when the message has a notification part with a non-null body.
 * sendNotification wraps a MainActivity launch intent, which may carry the serialized data map, in
 * a PendingIntent and posts it on the default channel.
 */
package com.app.automercado.bgservices

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.automercado.R
import com.app.automercado.activities.MainActivity
import com.app.automercado.services.UserService
import com.app.automercado.utils.LAUNCH_TRANSFERRED_SEAL_NOTIFICATION_DIALOG
import com.fullstory.FS
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent

class MessagingService : FirebaseMessagingService() {
    
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        FS.log_e(TAG, "From: ${remoteMessage.from}")
        
        if (remoteMessage.data.isNotEmpty()) {
            FS.log_e(TAG, "Message data payload: " + remoteMessage.data)
        }

        remoteMessage.notification?.let {
            FS.log_e(TAG, "Message Notification Body: ${it.body}")
            // A data-only message, or a notification without a body, posts nothing.
            it.body?.let { body ->
                sendNotification(body, remoteMessage.data)
            }
        }
    }
    
    override fun onNewToken(token: String) {
        FS.log_e(TAG, "getting new token>>>>>>>>>>>>>>>>>>>>")
        // Each refreshed token goes straight to UserService, which is built on the application
        // object rather than this service.
        UserService(application).storeAndSaveNewToken(token)
    }
    
    private fun sendNotification(messageBody: String, data: Map<String, String>) {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK makes a
        // tap rebuild MainActivity's task from scratch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        
        // Request code 0 with FLAG_UPDATE_CURRENT means a later push reuses the same PendingIntent
        // and overwrites its extras; FLAG_ONE_SHOT lets it fire once.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            addTransferredSealExtra(intent, data),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_push)
            .setContentTitle(getString(R.string.fcm_message))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        
        // The fixed id 0 makes each new push replace the one already shown instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * If the data has a transferStickers key, the whole map is written as JSON under the dialog
     * extra, not just that key, so {transferStickers=2, x=y} becomes
     * {"transferStickers":"2","x":"y"}. Otherwise nothing is added, and the same Intent is
     * returned either way.
     */
    private fun addTransferredSealExtra(intent: Intent, data: Map<String, String>): Intent {
        val gson = Gson()
        if (data["transferStickers"] != null) {
            val sealJson = gson.toJson(data)
            intent.putExtra(LAUNCH_TRANSFERRED_SEAL_NOTIFICATION_DIALOG, sealJson)
        }
        return intent;
    }

    companion object {
        private const val TAG = "MessagingService"
    }
}
