/*
 * Posts a system notification for each incoming push message, unless the stored
 * notifications_enabled preference is false, and passes refreshed push tokens to ApiClient. Title,
 * body, image, navigation target and tracking id come from the notification payload first, then
 * from data keys, then from fixed defaults. Tapping the notification opens MainActivity with the
 * target tab and tracking id as extras. An image URL, if present, is downloaded and decoded inside
 * the handler and shown as a big picture; a failed download or decode leaves the notification
 * text-only.
 */
package com.welvavia.cashrank.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import notifications.NotificationChannels
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        // A missing preference counts as enabled, so messages are shown until the flag is stored
        // as false.
        val notificationsEnabled = prefs.getBoolean("notifications_enabled", true)
        if (!notificationsEnabled) {
            return
        }
        remoteMessage.data.toString()
        val data = remoteMessage.data
        val notification = remoteMessage.notification
        val title = notification?.title ?: data["title"] ?: "CashRank"
        // The body falls back through data body, then message; a data-only payload such as
        // {message: Hi} shows Hi.
        val body = notification?.body ?: data["body"] ?: data["message"] ?: "New Reward!"
        val image = (notification?.imageUrl?.toString() ?: data["image"])
        val targetTab = data["navigation_target"] ?: data["target"] ?: "dashboard"
        // Non-numeric values give null from toIntOrNull and fall through; for example, tracking_id
        // abc with id 7 yields 7, and neither key present yields 0.
        val trackingId = data["tracking_id"]?.toIntOrNull()
            ?: data["id"]?.toIntOrNull()
            ?: 0

        val resultIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("navigation_target", targetTab)
            putExtra("tracking_id", trackingId)
        }

        // A random request code makes it unlikely to match an earlier PendingIntent and reuse its
        // extras; FLAG_ONE_SHOT lets the intent fire only once.
        val resultPendingIntent = PendingIntent.getActivity(
            this,
            Random.nextInt(),
            resultIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, "cashrank_default_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri) // Play the default sound
            .setContentIntent(resultPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH) // Important for heads-up notifications

        if (!image.isNullOrEmpty()) {
            val bitmap: Bitmap? = try {
                val url = URL(image)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    // use closes the stream even if decoding throws; decodeStream returns null for
                    // undecodable data, which skips the large image below.
                    connection.inputStream.use { inputStream ->
                        BitmapFactory.decodeStream(inputStream)
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.message
                null
            }

            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap)
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
            }
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Create Notification Channel (required for Android 8.0 Oreo and above)
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            // The channel is set up and registered on every message before notify, on Oreo and
            // above only.
            NotificationChannels.setup()
            val channel: NotificationChannel = NotificationChannels.channel()
            notificationManager.createNotificationChannel(channel)
        }

        // A random id makes each message post its own notification instead of replacing the last
        // one, except on a chance collision.
        val technicalId = Random.nextInt()

        notificationManager.notify(
            technicalId /* ID of notification */,
            notificationBuilder.build()
        )
    }

    override fun onNewToken(token: String) {
        // Pass the new token to the API client
        try {
            // Any exception from the token update is caught and printed, so a failed upload does
            // not end onNewToken with an error.
            ApiClient.updateFcmToken(applicationContext, token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
