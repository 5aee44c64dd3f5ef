// Stand-in for Firebase Messaging's RemoteMessage: built from the delivery intent's extras, where
// keys starting with "gcm.notification." form the notification payload (title, body, image) and
// the other string extras, less the "gcm." / "google." ones, are the data entries.
package com.google.firebase.messaging

import android.net.Uri
import android.os.Bundle

class RemoteMessage(extras: Bundle?) {

    val data: Map<String, String>

    val notification: Notification?

    init {
        val all = extras?.keySet().orEmpty().mapNotNull { k -> extras?.getString(k)?.let { k to it } }.toMap()
        data = all.filterKeys { !it.startsWith("gcm.") && !it.startsWith("google.") }
        val payload = all.filterKeys { it.startsWith(NOTIFICATION_PREFIX) }.mapKeys { it.key.removePrefix(NOTIFICATION_PREFIX) }
        notification = if (payload.isEmpty()) null else Notification(payload)
    }

    class Notification internal constructor(payload: Map<String, String>) {
        val title: String? = payload["title"]
        val body: String? = payload["body"]
        val imageUrl: Uri? = payload["image"]?.let { Uri.parse(it) }
    }

    companion object {
        const val NOTIFICATION_PREFIX = "gcm.notification."
    }
}
