/*
 * Defines the app's fixed set of notification channels and turns a channel id into a ready
 * NotificationCompat builder. createBuilder and prepareChannel look the id up in the channels
 * table, fall back to the 910910 entry when it is unknown, and call ensureChannel. On Android O
 * and later, ensureChannel first removes the retired channel once per process, then creates the
 * channel only if the system lacks it. buildChannel maps a ChannelInfo onto the system channel,
 * while applyChannelSettings copies the same choices onto the builder for older systems; both
 * resolve custom sounds through resIdToUri.
 */
package notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import app.context2.AppContext;
import app.push2.ActivityHostApi;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.push.service.ActionNotificationService;

import java.util.Calendar;

/**
 * 推送消息通知渠道工具类
 */
public class NotificationHelper {
    /**
     * Vibration timing in milliseconds, read as wait, vibrate, pause, vibrate: a 100 ms delay,
     * then two 360 ms pulses with 200 ms between them.
     */
    public static final long[] vibrationPattern = {100, 360, 200, 360};
    /**
     * Volatile so the unsynchronized-looking early check in deleteDeprecatedChannel sees an update
     * made on another thread.
     */
    public static volatile boolean channelsDeleted = false;


    /**
     * Settings for one channel; every field is final except soundResName.
     */
    public static class ChannelInfo {
        public final String id;
        public final String name;
        public final String description;
        public final int importance;
        public final int lockScreenVisibility;
        public final boolean playSound;
        public final boolean vibrationEnabled;
        public final boolean showBadge;
        public final boolean lightsEnabled;
        /**
         * Raw resource name for the channel sound; null or empty means the default notification
         * sound.
         */
        public String soundResName;

        public ChannelInfo(String id, String name, String description,
                           int importance, int lockScreenVisibility, boolean playSound,
                           boolean vibrationEnabled, boolean showBadge, boolean lightsEnabled) {
            this(id, name, description, importance, lockScreenVisibility,
                    playSound, vibrationEnabled, showBadge, lightsEnabled, null);
        }

        public ChannelInfo(String id, String name, String description,
                           int importance, int lockScreenVisibility, boolean playSound,
                           boolean vibrationEnabled, boolean showBadge, boolean lightsEnabled,
                           String soundResName) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.importance = importance;
            this.lockScreenVisibility = lockScreenVisibility;
            this.playSound = playSound;
            this.vibrationEnabled = vibrationEnabled;
            this.showBadge = showBadge;
            this.lightsEnabled = lightsEnabled;
            this.soundResName = soundResName;
        }
    }

    /**
     * Searched in order by findChannel, which returns only the first match, so ids must stay
     * unique. Every entry hides content on a secure lock screen and has an empty description, and
     * only 910009 names a custom sound.
     */
    public static final ChannelInfo[] channels = {
            new ChannelInfo("920001", "重要通知", "", NotificationManager.IMPORTANCE_HIGH,
                    Notification.VISIBILITY_SECRET,
                    true, true, true, true),
            new ChannelInfo("920002", "一般通知", "", NotificationManager.IMPORTANCE_DEFAULT,
                    Notification.VISIBILITY_SECRET,
                    true, true, true, true),
            new ChannelInfo("920003", "静音通知", "", NotificationManager.IMPORTANCE_DEFAULT,
                    Notification.VISIBILITY_SECRET,
                    false, true, true, true),
            new ChannelInfo("920004", "无干扰通知", "", NotificationManager.IMPORTANCE_LOW,
                    Notification.VISIBILITY_SECRET,
                    false, false, false, false),
            new ChannelInfo("920005", "私信消息通知", "", NotificationManager.IMPORTANCE_HIGH,
                    Notification.VISIBILITY_SECRET,
                    true, true, true, true),
            new ChannelInfo("920006", "好友互动通知", "", NotificationManager.IMPORTANCE_HIGH,
                    Notification.VISIBILITY_SECRET,
                    true, true, true, true),
            new ChannelInfo("920007", "直播歌房通知", "", NotificationManager.IMPORTANCE_DEFAULT,
                    Notification.VISIBILITY_SECRET,
                    true, true, true, true),
            new ChannelInfo("910009", "个性化铃声通知", "", NotificationManager.IMPORTANCE_HIGH,
                    Notification.VISIBILITY_SECRET,
                    true, true, true, true, "push_ring_2"),

            new ChannelInfo("920010", "普通通知", "", NotificationManager.IMPORTANCE_DEFAULT,
                    Notification.VISIBILITY_SECRET,
                    false, true, true, true),
            new ChannelInfo("920011", "普通横幅通知", "", NotificationManager.IMPORTANCE_HIGH,
                    Notification.VISIBILITY_SECRET,
                    false, true, true, true),
            new ChannelInfo("910910", "默认", "", NotificationManager.IMPORTANCE_DEFAULT,
                    Notification.VISIBILITY_SECRET,
                    false, false, true, false)
    };

    /**
     * Deletes channel 910008 at most once per process; synchronized so concurrent first calls run
     * it a single time. The flag is also set below O, where nothing is deleted, so later calls
     * return at once.
     */
    public synchronized static void deleteDeprecatedChannel(NotificationManager notificationManager) {
        if (channelsDeleted) {
            return;
        }
        if (channelsDeleted) {
            return;
        }
        LogUtil.i("NotificationHelper", "deleteDeprecatedChannel: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel("910008");
        }
        channelsDeleted = true;
    }

    /**
     * Linear scan by exact id; returns null for an unlisted id, which callers replace with the
     * 910910 entry.
     */
    @Nullable
    public static ChannelInfo findChannel(@NonNull String channelId) {
        for (ChannelInfo channel : channels) {
            if (channel.id.equals(channelId)) {
                return channel;
            }
        }
        return null;
    }

    /**
     * The system keeps a channel's settings once it is created, and ensureChannel calls this only
     * when the id is absent, so editing a table entry does not reach devices that already have
     * that channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static android.app.NotificationChannel buildChannel(ChannelInfo channelInfo) {
        android.app.NotificationChannel channel = new android.app.NotificationChannel(channelInfo.id, channelInfo.name, channelInfo.importance);
        channel.setDescription(channelInfo.description);
        channel.setBypassDnd(true);
        channel.setLockscreenVisibility(channelInfo.lockScreenVisibility);
        channel.enableLights(channelInfo.lightsEnabled);
        channel.setShowBadge(channelInfo.showBadge);
        channel.enableVibration(channelInfo.vibrationEnabled);
        if (channelInfo.vibrationEnabled) {
            channel.setVibrationPattern(vibrationPattern);
        }
        if (channelInfo.playSound) {
            Uri uri = null;
            // A custom name that cannot be resolved yields null, so the channel falls back to the
            // default notification sound rather than going silent.
            if (!TextUtils.isEmpty(channelInfo.soundResName)) {
                uri = resIdToUri(channelInfo.soundResName);
            }
            if (uri == null) {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            channel.setSound(uri,
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).build()
            );
        } else {
            channel.setSound(null, null);
        }
        return channel;
    }

    /**
     * Records the current date through ActivityHostApi, makes sure the chosen channel exists, then
     * returns a builder bound to it with the pre-O settings applied. For example, an unknown id
     * such as 999 resolves to 910910, so the notification is silent, without vibration or lights.
     */
    public static NotificationCompat.Builder createBuilder(@NonNull Context context, @NonNull String channelId) {
        LogUtil.i("NotificationHelper", String.format("Get NotificationBuilder channel id=[%s]", channelId));
        System.currentTimeMillis();
        final Calendar currentMessageDate = Calendar.getInstance();
        ActivityHostApi.recordMessageDate(currentMessageDate);

        ChannelInfo channelInfo = findChannel(channelId);
        if (channelInfo == null) {
            channelInfo = findChannel("910910");
        }
        // Must run before the builder is used, since on O and later a notification posted to a
        // channel that does not exist is not shown.
        ensureChannel(context, channelInfo);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelInfo.id);
        applyChannelSettings(builder, channelInfo);
        return builder;
    }

    /**
     * Copies the channel's sound, vibration and lights onto the builder as per-notification
     * settings, and derives a priority for systems that ignore channels.
     */
    public static void applyChannelSettings(@NonNull NotificationCompat.Builder builder, @NonNull ChannelInfo channelInfo) {
        // Each enabled feature adds its flag here, and the bitmask is applied once after all three
        // checks.
        int defaults = 0;
        int priority = NotificationCompat.PRIORITY_DEFAULT;
        if (channelInfo.playSound) {
            Uri uri = null;
            if (!TextUtils.isEmpty(channelInfo.soundResName)) {
                uri = resIdToUri(channelInfo.soundResName);
            }
            if (uri == null) {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            builder.setSound(uri, AudioManager.STREAM_NOTIFICATION);
            defaults |= NotificationCompat.DEFAULT_SOUND;
        } else {
            builder.setSound(null);
        }
        if (channelInfo.vibrationEnabled) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
            builder.setVibrate(vibrationPattern);
        } else {
            builder.setVibrate(null);
        }
        if (channelInfo.lightsEnabled) {
            defaults |= NotificationCompat.DEFAULT_LIGHTS;
        }
        builder.setDefaults(defaults);
        // Importance is matched by its raw int value: -1 gives PRIORITY_LOW, 1 or 2 give
        // PRIORITY_MAX, and any other value keeps PRIORITY_DEFAULT, so IMPORTANCE_DEFAULT (3)
        // stays at default priority.
        switch (channelInfo.importance) {
            case -1:
                priority = NotificationCompat.PRIORITY_LOW;
                break;
            case 1:
            case 2:
                priority = NotificationCompat.PRIORITY_MAX;
                break;
        }
        builder.setPriority(priority);
    }

    /**
     * Does nothing below O. Otherwise it creates the channel only when the system has none with
     * this id; an existing one is left untouched and its current importance, which the user may
     * have changed, is logged.
     */
    public static void ensureChannel(@NonNull Context context, @NonNull ChannelInfo channelInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = ActionNotificationService.getNotificationManager(context);
            deleteDeprecatedChannel(notificationManager);
            android.app.NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelInfo.id);
            if (notificationChannel == null) {
                notificationManager.createNotificationChannel(buildChannel(channelInfo));
            } else {
                LogUtil.d("NotificationHelper", String
                        .format("Get NotificationBuilder channel id=[%s] exists, importance=[%d]",
                                channelInfo.id, notificationChannel.getImportance()));
            }
        }
    }

    /**
     * Creates the channel for an id ahead of use, with the same fallback to 910910 as
     * createBuilder but without building a notification.
     */
    public static void prepareChannel(@NonNull Context context, @NonNull String channelId) {
        LogUtil.i("NotificationHelper", String.format("prepareChannel channel id=[%s]", channelId));
        ChannelInfo channelInfo = findChannel(channelId);
        if (channelInfo == null) {
            channelInfo = findChannel("910910");
        }
        ensureChannel(context, channelInfo);
    }

    /**
     * Turns a raw resource name into an android.resource URI made of the package name, /raw/ and
     * the name, e.g. ending in /raw/push_ring_2. It returns null for an empty name or for one with
     * no matching raw resource.
     */
    public static Uri resIdToUri(String resId) {
        if (TextUtils.isEmpty(resId)) {
            return null;
        }
        try {
            Context context = AppContext.getContext();
            Resources resources = context.getResources();
            int resIdInt = resources.getIdentifier(resId, "raw", context.getPackageName());
            // getIdentifier returns 0 for an unknown name, and asking for the name of id 0 throws,
            // so this call works as the existence check that sends missing resources to the catch.
            context.getResources().getResourceName(resIdInt);
            return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + resId);
        } catch (Throwable t) {
            LogUtil.e("NotificationHelper", "resId2Uri: " + resId, t);
            return null;
        }
    }
}
