/*
 * A second FCM service that logs each message's sender, data payload and notification body, and
 * passes any non-empty data map to handleDeepLinkingUrl, which reads its keys and its custom
 * entry.
 */
package com.app.automercado.bgservices

import com.fullstory.FS
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessagingService2 : FirebaseMessagingService() {
    
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        FS.log_d(TAG, "From: ${remoteMessage.from}")
        
        if (remoteMessage.data.isNotEmpty()) {
            FS.log_d(TAG, "Message data payload: " + remoteMessage.data)
            // Messages with an empty data map never reach the deep-link step.
            handleDeepLinkingUrl(remoteMessage.data)
        }
        
        remoteMessage.notification?.let {
            FS.log_d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    private fun handleDeepLinkingUrl(data: MutableMap<String, String>) {
        val name = data.keys
        val deepLink = data["custom"] // deep link url.

    }
    
    override fun onNewToken(token: String) {
    }
    
    companion object {
        private const val TAG = "MessagingService2"
    }
}
