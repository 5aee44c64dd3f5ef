package notifications

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's notification channel. setup() builds it once; channel() hands it out to be created
 * with the NotificationManager, which keeps the first one registered under an id.
 */
object NotificationChannels {
    const val DEFAULT_CHANNEL_ID = "cashrank_default_channel"

    private var channel: NotificationChannel? = null

    fun setup() {
        if (channel == null) {
            // High importance so rewards pop up as heads-up notifications.
            channel = NotificationChannel(DEFAULT_CHANNEL_ID, "CashRank", NotificationManager.IMPORTANCE_HIGH)
                .apply { description = "Rewards, bonuses and news" }
        }
    }

    fun channel(): NotificationChannel {
        setup()
        return channel!!
    }
}
