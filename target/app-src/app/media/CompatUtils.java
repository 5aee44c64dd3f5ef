package app.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.media.AudioFocusRequest;
import android.os.StrictMode;
import android.os.VibrationEffect;

public abstract class CompatUtils {
    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static NotificationChannel createNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static Intent registerReceiverWithPermission(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission) {
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, null, 2);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(2);
    }

    public static VibrationEffect createOneShotVibration(long millis) {
        return VibrationEffect.createOneShot(millis, -1);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setFontVariationSettings(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
