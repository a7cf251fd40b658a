/*
 * Builds sync notifications on the SYNC channel, either as a bare Notification or wrapped in
 * WorkManager's ForegroundInfo. Both public methods register the channel with high importance and
 * then share buildNotification. postSyncNotification also takes its notification id from a counter
 * kept under notification_id_key in the private config preferences, so each call moves that
 * counter forward. NotificationChannel needs API level 26 or later.
 */
package attachments;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.oracle.aconex.R;

import androidx.core.app.NotificationCompat;

import androidx.work.ForegroundInfo;

public final class NotificationHelper {

    public static final ForegroundInfo postSyncNotification(
            Context context, String text, String title) {
        NotificationChannelType channelType = NotificationChannelType.SYNC;
        String channelId = channelType.getChannelId();
        String channelName = channelType.getChannelName();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel on every call does not add a second channel, because registering an
        // existing channel id with the same values has no effect.
        NotificationChannel channel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);

        Notification notification = buildNotification(context, channelId, channel, text, title);

        // hands out the stored id and stores the next one
        SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        int notificationCount = preferences.getInt("notification_id_key", 0);
        // id 0 is not accepted for a foreground notification, so a stored 0 hands out 1.
        if (notificationCount == 0) {
            notificationCount = 1;
        }
        // Worked numbers: a stored 5 hands out 5 and stores 6. At MAX_VALUE - 1 the sum is
        // MAX_VALUE, the modulo gives 0, and the next call turns that 0 into 1, so the counter
        // wraps without going negative.
        int notificationId = (notificationCount + 1) % Integer.MAX_VALUE;
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.edit().putInt("notification_id_key", notificationId).apply();

        // The id returned is the value read before the increment, so the first id ever handed out
        // is 1.
        return new ForegroundInfo(notificationCount, notification, 0);
    }

    public static final Notification buildSyncNotification(
            Context context, String text, String title) {
        NotificationChannelType channelType = NotificationChannelType.SYNC;
        String channelId = channelType.getChannelId();
        String channelName = channelType.getChannelName();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);

        return buildNotification(context, channelId, channel, text, title);
    }

    private static Notification buildNotification(
            Context context, String channelId, NotificationChannel channel, String text, String title) {
        // The channel id reaches the builder twice, here and through setChannelId below. Both are
        // the same id, because the channel was created with channelId.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setTicker(title);
        notificationBuilder.setContentText(text);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        // not an ongoing notification, so it can be dismissed
        notificationBuilder.setOngoing(false);
        notificationBuilder.setChannelId(channel.getId());
        return notificationBuilder.build();
    }

}
