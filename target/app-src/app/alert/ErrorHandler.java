package app.alert;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

import handler.BaseHandler;

public final class ErrorHandler extends BaseHandler {
    public final ImageFailureReporter availability;
    public final Context appContext;

    public ErrorHandler(ImageFailureReporter controller, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = controller;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) return;
        int version = ServicesVersion.versionCode;
        ImageFailureReporter controller = this.availability;
        Context context = this.appContext;
        int result = controller.checkAvailability(context, version);
        AtomicBoolean atomicBoolean = AvailabilityState.flag;
        boolean error = result == 1 || result == 2 || result == 3 || result == 9;
        if (error) {
            Intent intent = controller.getResolutionIntent(context, result, "");
            PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592);
            controller.showErrorNotification(context, result, pendingIntent);
        }
    }
}
