// Stand-in for androidx.core's NotificationCompat (androidx.core is not on the build path): the
// called Builder setters and BigPictureStyle, handed on to the platform's Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

object NotificationCompat {
    const val PRIORITY_HIGH = 1

    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }
        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun setLargeIcon(icon: Bitmap?) = apply { builder.setLargeIcon(icon) }
        fun setStyle(style: BigPictureStyle?) = apply { builder.setStyle(style?.style) }

        // Sound and priority belong to the channel from Android 8 on; they are kept for older ones.
        @Suppress("DEPRECATION")
        fun setSound(sound: Uri?) = apply { builder.setSound(sound) }
        @Suppress("DEPRECATION")
        fun setPriority(priority: Int) = apply { builder.setPriority(priority) }

        fun build(): Notification = builder.build()
    }

    class BigPictureStyle {
        internal val style = Notification.BigPictureStyle()

        fun bigPicture(picture: Bitmap?) = apply { style.bigPicture(picture) }
        fun bigLargeIcon(icon: Bitmap?) = apply { style.bigLargeIcon(icon) }
    }
}
