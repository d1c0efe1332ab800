/*
 * Logs each incoming push message: always the sender, the data payload only when it is non-empty,
 * and the notification body only when a notification is present. New registration tokens are
 * logged and nothing else is done with them.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.LogTree
import logging.Logger

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.tree.prepare()
        LogTree.log("From: %s", remoteMessage.from)

        if (remoteMessage.data.isNotEmpty()) {
            Logger.tree.prepare()
            LogTree.log("Message data payload: %s", remoteMessage.data)
        }

        // Data-only messages have no notification, so this check keeps the !! below from throwing.
        if (remoteMessage.notification != null) {
            Logger.tree.prepare()
            LogTree.log("Message notification body: %s", remoteMessage.notification!!.body)
        }
    }

    override fun onNewToken(token: String) {
        LogTree.log("Refreshed token: %s", token)
    }
}
