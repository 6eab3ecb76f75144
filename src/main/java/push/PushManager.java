/*
 * Turns incoming push payloads into Android notifications or direct launches. WNS data arrives
 * through onData after startWnsPushService registers this object, other channels through
 * onPushReceivedFrom; both reach handlePushData, which decodes with parsePushInfo, builds a launch
 * Intent with reporting extras, then opens it directly or, unless an interceptor claims it,
 * records it as activePush and displays it. Display runs through showNotification, which fixes the
 * id, optionally downloads an icon then a big picture, and ends in notificationInternal and
 * notifyByNotificationManager. Ids come from shared counters that startThirdPushService resets.
 */
package push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompatBridge;

import app.context2.AppContext;
import app.context2.Factory;
import app.push.PushRoute;
import pushutil.ImageUrlValidator;
import app.push2.PushImageTask;
import pushutil.PushSwitch;
import app.wns.WnsManager;

import activity.ActivityStack;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolProxy;
import com.lordaren.modular.component.push.bean.PushInfo;
import com.lordaren.modular.component.push.service.MagicPushService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.rentarex.RequestSender;
import notification.NotificationHelper;
import login.LoginManager2;
import push.report.WnsPushReporter;
import reporting.ReportManager;
import com.tencent.component.thirdpartypush.ThirdPartyPushManager;
import com.qq.jce.wup.UniAttribute;

public class PushManager implements RequestSender.DataCallback {

    /**
     * getInstance returns whatever get(null) on this factory yields; create ignores its Void
     * argument and builds a fresh manager, and the field is public and non-final so the factory
     * can be swapped.
     */
    public static Factory<PushManager, Void> instanceFactory = new Factory<PushManager, Void>() {
        @Override
        public PushManager create(Void object) {
            return new PushManager();
        }
    };

    public static PushManager getInstance() {
        return instanceFactory.get(null);
    }

    /**
     * Route of the push most recently accepted by handlePushData; showNotification reads it once
     * into a local, writes the final notification id into it and, with replaceNotification set,
     * reuses its resultCode as the id.
     */
    public volatile PushRoute activePush = null;
    /**
     * Normal pushes counted since startThirdPushService reset it; the first sMaxNotiCount (5) get
     * their own rotating slots, and from the sixth on every push takes the merge path because the
     * count only grows until that reset.
     */
    public int pushCount = 0;
    public long lastNotifyTime;
    public NotificationManager notificationManager;
    /**
     * When true and activePush is set, showNotification replaces the computed id with the route's
     * resultCode, so the new notification overwrites that earlier one.
     */
    public boolean replaceNotification = false;

    public static boolean thirdPushStarted;
    public static boolean wnsPushStarted;

    /**
     * Grows by one per schema push; the id is this plus 30322, so the first schema push gets
     * 30323.
     */
    public static int sNotiIndex;
    public static int sMaxNotiCount = 5;
    /**
     * Last rotating slot handed out by obtainNormalNotificationId, within 30834..30838; 0 means
     * none yet, so the next request starts again at 30834.
     */
    public static int sCurrentNormalNotificationId;

    /**
     * Consulted in insertion order by runInterceptors; both that method and addInterceptor lock on
     * the list itself.
     */
    public final List<PushInterceptor> interceptors = new ArrayList<PushInterceptor>();

    public interface PushInterceptor {
        /**
         * Returning 0 lets the push go on to display; any other value stops it and is what
         * runInterceptors returns.
         */
        int intercept(PushInfo pushInfo, Intent intent);
    }

    /**
     * Reads the UniAttribute map from the raw bytes into a PushInfo. It returns null when decoding
     * throws, when type is missing or empty, or when date or uid do not parse as longs; failures
     * in the other fields only leave their defaults.
     */
    @VisibleForTesting
    public static PushInfo parsePushInfo(byte[] data) {
        UniAttribute pocket = new UniAttribute();
        pocket.setEncodeName("utf-8");
        try {
            pocket.decode(data);
        } catch (Throwable th) {
            LogUtil.w("PushBusiness", "decode push info error: " + th.getMessage());
            return null;
        }
        PushInfo pushInfo = new PushInfo();
        pushInfo.originData = data;
        String type = (String) pocket.get("type");
        if (TextUtils.isEmpty(type)) {
            LogUtil.w("PushBusiness", "type is empty, return null");
            return null;
        }
        try {
            // A value that is not a String fails the cast with a RuntimeException, leaving
            // customData null instead of aborting the parse.
            pushInfo.customData = (String) pocket.get("custom_data", "");
        } catch (RuntimeException e) {
            LogUtil.w("PushBusiness", "PushCustomDataException");
            pushInfo.customData = null;
        }
        // The three reads share one try, so a failure stops at the first bad field: if push-style
        // is missing or non-numeric, Image and MutableContent are not read and keep their
        // defaults, since Integer.parseInt(null) also throws.
        try {
            pushInfo.PushStyle = Integer.parseInt((String) pocket.get("push-style"));
            pushInfo.Image = (String) pocket.get("image");
            pushInfo.MutableContent = Integer.parseInt((String) pocket.get("mutable-content"));
        } catch (Exception e) {
            LogUtil.w("PushBusiness", "NumberFormatException");
        }
        LogUtil.w("PushBusiness", "type: " + type);
        pushInfo.Type = Integer.parseInt(type);
        try {
            // date and uid are both required: Long.parseLong throws NumberFormatException on null
            // or non-numeric text, so either one missing rejects the whole push.
            String time = (String) pocket.get("date");
            LogUtil.w("PushBusiness", "time: " + time);
            pushInfo.Time = Long.parseLong(time);
            pushInfo.Uid = Long.parseLong((String) pocket.get("uid"));
        } catch (NumberFormatException e) {
            LogUtil.w("PushBusiness", "NumberFormatException, return null");
            return null;
        }
        // A failing cast here stops the block, so the fields after it stay unset, and the error is
        // swallowed.
        try {
            pushInfo.Title = (String) pocket.get("title");
            pushInfo.Content = (String) pocket.get("content");
            pushInfo.Url = (String) pocket.get("url");
            pushInfo.ext = (String) pocket.get("ext");
        } catch (Exception e) {
        }
        if (pushInfo.ext != null) {
            try {
                // ext starts with "<pushId>_"
                int indexOf = pushInfo.ext.indexOf(95);
                // Example: ext "123_abc" sets pushId to 123; with no separator pushId is left as
                // is, and a non-numeric prefix such as "x_1" is logged and ignored.
                if (indexOf != -1) {
                    pushInfo.pushId = Long.parseLong(pushInfo.ext.substring(0, indexOf));
                }
            } catch (Exception e) {
                LogUtil.w("PushBusiness", "decodePushInfo: decode pushId error: " + e.getMessage());
            }
        }
        // Title and Content are normalised to "" so notification text is not null; Url and ext may
        // remain null and are checked where used.
        if (pushInfo.Content == null) {
            pushInfo.Content = "";
        }
        if (pushInfo.Title == null) {
            pushInfo.Title = "";
        }
        return pushInfo;
    }

    /**
     * Entry point for non-WNS channels; from names the channel as in getPushSourceName, and
     * isTokenExpired is fixed to false, unlike onData.
     */
    public void onPushReceivedFrom(long seq, byte[] data, int from, boolean hasDisplay, String thirdPartyMessageId, boolean isSkipCache) {
        handlePushData(seq, data, from, hasDisplay, false, thirdPartyMessageId, isSkipCache);
    }

    /**
     * Only PushStyle 2 carries a big picture; any other style, or null, gives "", which makes
     * scheduleBigImageNotification skip the download.
     */
    public static String getBigImage(PushInfo pushInfo) {
        return (pushInfo == null || pushInfo.PushStyle != 2) ? "" : pushInfo.BigImage;
    }

    /**
     * PushStyle 3 shows PureImage; otherwise Image is used only when MutableContent is non-zero.
     * Example: style 1 with MutableContent 0 gives "", so showNotification goes straight to the
     * big-image step with no icon.
     */
    public static String getNotificationImage(PushInfo pushInfo) {
        if (pushInfo != null && pushInfo.PushStyle == 3) {
            return pushInfo.PureImage;
        }
        return (pushInfo == null || pushInfo.MutableContent == 0) ? "" : pushInfo.Image;
    }

    public final void putUrlExtra(PushInfo pushInfo, Intent intent) {
        intent.putExtra("url", pushInfo.Url);
    }

    /**
     * Schema pushes use their URL as intent data only when it is a non-web link; empty or http(s)
     * URLs return early and leave the data handlePushData set.
     */
    public final void applyUrlData(PushInfo pushInfo, Intent intent) {
        String url = pushInfo.Url;
        LogUtil.i("PushBusiness", url);
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return;
        }
        intent.setData(Uri.parse(url));
    }

    /**
     * Opens the push target directly instead of posting a notification; handlePushData calls it
     * when the channel reports the message as already displayed. A click report with pushType and
     * pushId goes out first, and a missing handler activity is only logged.
     */
    public final void onPushClicked(PushInfo pushInfo, Intent intent) {
        if (pushInfo.Type != 16) {
            putUrlExtra(pushInfo, intent);
        } else {
            applyUrlData(pushInfo, intent);
        }
        Map<String, String> arrayMap = new HashMap<>();
        arrayMap.put("int1", "" + pushInfo.pushType);
        arrayMap.put("int2", "" + pushInfo.pushId);
        ReportManager.getInstance().report("push_main#push_content#push_title#click#109", arrayMap);
        intent.setFlags(268435456);
        intent.setComponent(new ComponentName(AppContext.getPackageName(), PushEnvHolder.INSTANCE.getPushEnv().getIntentHandlerClass().getName()));
        try {
            AppContext.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.i("PushBusiness", "ActivityNotFoundException");
        }
    }

    /**
     * Type 16 takes the schema path, everything else the normal path; the notify-or-block report
     * (2001) depends only on PushSwitch and is sent after the notification has been requested.
     */
    public final void displayPush(PushInfo pushInfo, Intent intent) {
        if (pushInfo.Type != 16) {
            displayNormalPush(pushInfo, intent);
        } else {
            displaySchemaPush(pushInfo, intent);
        }
        if (PushSwitch.isEnabled()) {
            WnsPushReporter.INSTANCE.reportNotify(intent);
        } else {
            WnsPushReporter.INSTANCE.reportBlock(intent, 2001);
        }
    }

    public final void displaySchemaPush(PushInfo pushInfo, Intent intent) {
        LogUtil.i("PushBusiness", "handleSchemaPush");
        if (pushInfo == null || intent == null) {
            return;
        }
        // sNotiIndex only grows, so the nth schema push gets 30322 + n, and uniqueRequestCode true
        // gives each its own request code.
        sNotiIndex++;
        LogUtil.i("PushBusiness", "show notification >>> mNotiIndex=" + sNotiIndex);
        int notifyId = sNotiIndex + 30322;
        showNotification(intent, pushInfo.Title, pushInfo.Content, notifyId, true, pushInfo.Badge_number, getNotificationImage(pushInfo), getBigImage(pushInfo), true, pushInfo);
    }

    /**
     * Only Type 1 pushes show their Content; other normal types show the title with empty text.
     */
    public final void displayNormalPush(PushInfo pushInfo, Intent intent) {
        putUrlExtra(pushInfo, intent);
        String content = "";
        if (pushInfo.Type == 1) {
            content = pushInfo.Content;
        }
        int count = this.pushCount;
        // Under the limit each push gets its own slot; ids of 30838 and above (the last rotating
        // slot or any push-specific id) use the shared request code 0 in notificationInternal,
        // lower slots use their id.
        if (count < sMaxNotiCount) {
            this.pushCount = count + 1;
            int obtainNormalNotificationId = obtainNormalNotificationId(pushInfo.notifyId);
            if (obtainNormalNotificationId >= 30838) {
                showNotification(intent, pushInfo.Title, content, obtainNormalNotificationId, false, pushInfo.Badge_number, getNotificationImage(pushInfo), getBigImage(pushInfo), true, pushInfo);
            } else {
                showNotification(intent, pushInfo.Title, content, obtainNormalNotificationId, true, pushInfo.Badge_number, getNotificationImage(pushInfo), getBigImage(pushInfo), true, pushInfo);
            }
        } else {
            // Too many pushes: clear the rotating slots and show a merged summary
            this.pushCount = count + 1;
            // Cancels all five rotating slots and resets the rotation, so the summary plus slot
            // 30834 replace the individual notifications. Example: the sixth push sets pushCount
            // to 6, posts the summary as id 30833 with 6 in its text, then itself in 30834.
            for (int i = 30834; i <= 30838; i++) {
                NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService("notification");
                if (manager != null) {
                    manager.cancel(i);
                }
                sCurrentNormalNotificationId = 0;
            }
            // The clone carries the merge and resetUnreadNumber extras so they stay off the intent
            // used for the push's own notification.
            Intent mergeIntent = (Intent) intent.clone();
            mergeIntent.putExtra("action", "merge");
            mergeIntent.putExtra("resetUnreadNumber", true);
            showNotification(mergeIntent, pushInfo.Title, String.format("有%1$d条推送消息", this.pushCount), 30833, false, pushInfo.Badge_number, "", "", false, pushInfo);
            // Later pushes land here again because pushCount stays above the limit; each repeats
            // the cancel, refreshes the summary count and reuses slot 30834.
            showNotification(intent, pushInfo.Title, content, 30834, true, pushInfo.Badge_number, getNotificationImage(pushInfo), getBigImage(pushInfo), true, pushInfo);
        }
    }

    /**
     * The first interceptor returning non-zero wins and later ones are not called; the size check
     * outside the lock skips locking when the list is empty.
     */
    public final int runInterceptors(PushInfo pushInfo, Intent intent) {
        if (this.interceptors.size() != 0) {
            synchronized (this.interceptors) {
                Iterator<PushInterceptor> it = this.interceptors.iterator();
                while (it.hasNext()) {
                    int intercept = it.next().intercept(pushInfo, intent);
                    if (intercept != 0) {
                        return intercept;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Id precedence: a push-specific notifyId (mapped by obtainNormalNotificationId) overrides the
     * caller's id, and replaceNotification with an active route overrides both. The id is stored
     * in activePush; a valid icon URL is loaded first, otherwise the big-image step runs with no
     * icon.
     */
    public final synchronized void showNotification(Intent intent, String title, String content, int notifyId, boolean uniqueRequestCode, int number, String imageUrl, String bigImageUrl, boolean isSingle, PushInfo pushInfo) {
        int pushNotifyId = pushInfo.notifyId;
        if (pushNotifyId > 0) {
            notifyId = obtainNormalNotificationId(pushNotifyId);
        }
        final PushRoute pushRoute = activePush;
        if (replaceNotification && pushRoute != null) {
            notifyId = pushRoute.resultCode;
        }
        if (pushRoute != null) {
            LogUtil.i("PushBusiness", "notification id is : " + notifyId);
            pushRoute.setResultCode(notifyId);
        }
        if (TextUtils.isEmpty(imageUrl) || !ImageUrlValidator.isValid(imageUrl)) {
            scheduleBigImageNotification(intent, title, content, notifyId, uniqueRequestCode, number, null, bigImageUrl, isSingle, pushInfo);
        } else {
            scheduleImageNotification(intent, title, content, notifyId, uniqueRequestCode, number, imageUrl, bigImageUrl, pushInfo);
        }
    }

    /**
     * Loads the icon asynchronously; success, failure and timeout all continue to the big-image
     * step, so a failed download drops only the large icon, not the notification.
     */
    public final void scheduleImageNotification(final Intent intent, final String title, final String content, final int notifyId, final boolean uniqueRequestCode, final int number, String imageUrl, final String bigImageUrl, final PushInfo pushInfo) {
        LogUtil.i("PushBusiness", "scheduleImageNotification >>> title=" + title + ", content=" + content);
        new PushImageTask(30000L, imageUrl).load(new PushImageTask.ImageLoadCallback() {
            @Override
            public void onFailure() {
                LogUtil.w("PushBusiness", "scheduleImageNotification >>> onFail");
                relayBigImageNotification(PushManager.this, intent, title, content, notifyId, uniqueRequestCode, number, null, bigImageUrl, true, pushInfo);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                LogUtil.i("PushBusiness", "scheduleImageNotification >>> onSuccess, isMutable=" + bitmap.isMutable());
                relayBigImageNotification(PushManager.this, intent, title, content, notifyId, uniqueRequestCode, number, bitmap, bigImageUrl, true, pushInfo);
            }

            @Override
            public void onTimeout() {
                LogUtil.w("PushBusiness", "scheduleImageNotification >>> onTimeout");
                relayBigImageNotification(PushManager.this, intent, title, content, notifyId, uniqueRequestCode, number, null, bigImageUrl, true, pushInfo);
            }
        });
    }

    /**
     * Second stage: loads the big picture if its URL is valid, keeping the icon bitmap from the
     * first stage; every load outcome, or an empty or invalid URL, ends in notificationInternal
     * with whatever bitmaps exist. Callbacks run later and reacquire the lock through
     * notificationInternal.
     */
    public final synchronized void scheduleBigImageNotification(final Intent intent, final String title, final String content, final int notifyId, final boolean uniqueRequestCode, final int number, final Bitmap bitmap, String bigImageUrl, final boolean isSingle, final PushInfo pushInfo) {
        LogUtil.i("PushBusiness", "scheduleBigImageNotification >>> title=" + title + ", content=" + content + ", bigImageUrl=" + bigImageUrl);
        if (!TextUtils.isEmpty(bigImageUrl) && ImageUrlValidator.isValid(bigImageUrl)) {
            new PushImageTask(30000L, bigImageUrl).load(new PushImageTask.ImageLoadCallback() {
                @Override
                public void onFailure() {
                    LogUtil.w("PushBusiness", "scheduleImageNotification >>> onFail");
                    relayImageNotification(PushManager.this, intent, title, content, notifyId, uniqueRequestCode, number, bitmap, null, true, pushInfo);
                }

                @Override
                public void onSuccess(Bitmap loadedBitmap) {
                    LogUtil.i("PushBusiness", "scheduleImageNotification >>> onSuccess, isMutable=" + loadedBitmap.isMutable());
                    relayImageNotification(PushManager.this, intent, title, content, notifyId, uniqueRequestCode, number, bitmap, loadedBitmap, true, pushInfo);
                }

                @Override
                public void onTimeout() {
                    LogUtil.w("PushBusiness", "scheduleImageNotification >>> onTimeout");
                    relayImageNotification(PushManager.this, intent, title, content, notifyId, uniqueRequestCode, number, bitmap, null, true, pushInfo);
                }
            });
        } else {
            notificationInternal(intent, title, content, notifyId, uniqueRequestCode, number, bitmap, null, true, pushInfo);
        }
    }

    /**
     * Static bridges let the anonymous callbacks reach the synchronized instance methods of the
     * given manager.
     */
    public static void relayBigImageNotification(PushManager manager, Intent intent, String title, String content, int notifyId, boolean uniqueRequestCode, int number, Bitmap bitmap, String bigImageUrl, boolean isSingle, PushInfo pushInfo) {
        manager.scheduleBigImageNotification(intent, title, content, notifyId, uniqueRequestCode, number, bitmap, bigImageUrl, isSingle, pushInfo);
    }

    public static void relayImageNotification(PushManager manager, Intent intent, String title, String content, int notifyId, boolean uniqueRequestCode, int number, Bitmap bitmap, Bitmap bigBitmap, boolean isSingle, PushInfo pushInfo) {
        manager.notificationInternal(intent, title, content, notifyId, uniqueRequestCode, number, bitmap, bigBitmap, isSingle, pushInfo);
    }

    /**
     * Builds and posts the notification on channel "920011" with the app icon; the PendingIntent
     * uses notifyId as request code when uniqueRequestCode is set, else 0.
     */
    public final synchronized void notificationInternal(Intent intent, String title, String content, int notifyId, boolean uniqueRequestCode, int number, Bitmap bitmap, Bitmap bigBitmap, boolean isSingle, PushInfo pushInfo) {
        LogUtil.i("PushBusiness", "notificationInternal >>> title=" + title + ", content=" + content);
        Context context = AppContext.getContext();
        NotificationCompat.Builder builder;
        int styled = 0;
        PendingIntent activity = uniqueRequestCode ? PendingIntent.getActivity(context, notifyId, intent, 335544320) : PendingIntent.getActivity(context, 0, intent, 201326592);
        // A null pushInfo throws here, outside the try below, so it reaches the caller instead of
        // being logged.
        Objects.requireNonNull(pushInfo);
        builder = NotificationHelper.createBuilder(context, "920011");
        LogUtil.d("PushBusiness", "Create push with channel:");
        builder.setSmallIcon(AppIconRes.app_icon);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        // 30833 is the merged summary notification, which gets no rich style
        if (bigBitmap != null && notifyId != 30833) {
            // A later setStyle replaces an earlier one, so style 4 or 5 overrides this big
            // picture; styled marks that a style is set so the text fallback below is skipped.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigBitmap));
            styled = 1;
        }
        if (notifyId != 30833) {
            int pushStyle = pushInfo.PushStyle;
            // Styles 1 and 3 swap in a custom layout showing the icon bitmap, only when an icon
            // loaded, and leave styled at 0.
            if (pushStyle == 1 || pushStyle == 3) {
                if (bitmap != null) {
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), NotificationLayoutRes.image_notification_layout);
                    remoteViews.setImageViewBitmap(CustomNotificationRes.img_custom_notification_image, bitmap);
                    builder.setContent(remoteViews);
                }
            } else if (pushStyle == 4) {
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
                styled = 1;
            } else if (pushStyle == 5) {
                builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle());
                styled = 1;
            }
        }
        // Long text falls back to BigTextStyle when no style was set; the limit is 20 characters,
        // or 16 with an icon. Example: 18 characters with an icon expand, without one they stay
        // plain.
        int maxLength = bitmap == null ? 20 : 16;
        if (styled == 0 && content != null && content.length() > maxLength) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setTicker(content);
        builder.setContentIntent(activity);
        builder.setAutoCancel(true);
        try {
            LogUtil.w("PushBusiness", "Why not has PushNotificationData!");
            NotificationCompatBridge.getChannelId(builder);
            notifyByNotificationManager(builder, notifyId, number, pushInfo, intent, null, false);
        } catch (Throwable th) {
            LogUtil.e("PushBusiness", "notificationInternal: ", th);
        }
    }

    /**
     * The badge number is set only when positive and the app is not in the foreground. Mandatory
     * pushes (Mandatory 1), except the merged summary, go to MagicPushService instead of the
     * NotificationManager, and only the direct path updates lastNotifyTime.
     */
    public final void notifyByNotificationManager(NotificationCompat.Builder builder, int notifyId, int number, PushInfo pushInfo, Intent intent, String remark, boolean isSingle) {
        Notification notification;
        try {
            AppContext.getContext();
            String channelId = NotificationCompatBridge.getChannelId(builder);
            LogUtil.i("PushBusiness", "notifyByNotificationManager: " + pushInfo + ", channelId： " + channelId);
            if (number <= 0 || ActivityStack.getInstance().isAppFront()) {
                notification = builder.build();
            } else {
                builder.setNumber(number);
                notification = builder.build();
            }
            notificationManager = (NotificationManager) AppContext.getContext().getSystemService("notification");
            if (notifyId == 30833 || pushInfo.Mandatory != 1) {
                LogUtil.i("PushBusiness", "notifyByNotificationManager: ");
                notificationManager.notify(notifyId, notification);
                lastNotifyTime = System.currentTimeMillis();
            } else {
                notifyByMagicPushService(notification);
            }
        } catch (Throwable th) {
            LogUtil.e("PushBusiness", "notifyByNotificationManager: ", th);
        }
    }

    public final void notifyByMagicPushService(Notification notification) {
        LogUtil.i("PushBusiness", "notifyByMagicPushService: ");
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, MagicPushService.class);
        intent.putExtra("notification", notification);
        AppContext.getContext().startService(intent);
    }

    // Pushes with their own id map above 30848; others rotate through 30834..30838
    public final int obtainNormalNotificationId(int notifyId) {
        // Example: notifyId 5 gives 30853 and leaves the rotation untouched.
        if (notifyId > 0) {
            LogUtil.i("PushBusiness", "obtainNormalNotificationId >>> notifyId is " + notifyId);
            return notifyId + 30848;
        } else if (sCurrentNormalNotificationId < 30834 || sCurrentNormalNotificationId > 30838) {
            LogUtil.i("PushBusiness", "obtainNormalNotificationId >>> current notification id not in range, reset to min");
            sCurrentNormalNotificationId = 30834;
            LogUtil.i("PushBusiness", "obtainNormalNotificationId >>> sCurrentNormalNotificationId=0x" + Integer.toHexString(sCurrentNormalNotificationId));
            return sCurrentNormalNotificationId;
        } else {
            int next = sCurrentNormalNotificationId + 1;
            sCurrentNormalNotificationId = next;
            if (next > 30838) {
                LogUtil.i("PushBusiness", "obtainNormalNotificationId >>> current notification id exceeded  range, reset to max");
                sCurrentNormalNotificationId = 30838;
            }
            LogUtil.i("PushBusiness", "obtainNormalNotificationId >>> sCurrentNormalNotificationId=0x" + Integer.toHexString(sCurrentNormalNotificationId));
            return sCurrentNormalNotificationId;
        }
    }

    /**
     * Does nothing until startWnsPushService has run, so startThirdPushService sends its flag 1
     * only if WNS push started first.
     */
    public void setPushFlags(int flags) {
        LogUtil.i("PushBusiness", "setPushFlags");
        if (wnsPushStarted) {
            WnsManager.INSTANCE.getNetworkEngine().pushResult(LoginManager2.getInstance().getCurrentUid(), flags);
        }
    }

    /**
     * WNS delivery callback: source 1, token-expired flag passed through, not already displayed
     * and not skipping the cache.
     */
    @Override
    public void onData(long seq, byte[] data, boolean isTokenExpired) {
        LogUtil.i("PushBusiness", "onPushReceived");
        handlePushData(seq, data, 1, false, isTokenExpired, null, false);
    }

    /**
     * Drops null data, unparsable payloads and negative types. Cacheable pushes, unless
     * isSkipCache is set, are not shown: only an empty wnsSendTime becomes "0". Others get
     * notifyTime in seconds and a launch intent with source and id extras, then go to
     * onPushClicked if already displayed, or through interceptors to displayPush.
     */
    public final void handlePushData(long seq, byte[] data, int from, boolean hasDisplay, boolean isTokenExpired, String thirdPartyMessageId, boolean isSkipCache) {
        LogUtil.e("PushBusiness", "[onPushReceived] from: " + getPushSourceName(from) + "(" + from + "), hasDisplay: " + hasDisplay + ", thirdPartyMessageId: " + thirdPartyMessageId + ", isSkipCache: " + isSkipCache);
        if (data == null) {
            LogUtil.e("PushBusiness", "onPushReceived >>> data is null, skip");
            return;
        }
        PushInfo parsePushInfo = parsePushInfo(data);
        if (parsePushInfo == null) {
            LogUtil.i("PushBusiness", "push info is null");
        } else if (parsePushInfo.Type < 0) {
            LogUtil.i("PushBusiness", "push info type: " + parsePushInfo.Type);
        } else {
            LogUtil.i("PushBusiness", "[onPushReceived], pushInfo: " + parsePushInfo + ",Url: " + parsePushInfo.Url);
            parsePushInfo.from = from;
            parsePushInfo.thirdPartyMessageId = thirdPartyMessageId;
            if (parsePushInfo.NeedCache && !isSkipCache) {
                LogUtil.w("PushBusiness", "onPushReceived: offer");
                if (parsePushInfo.wnsSendTime == null || parsePushInfo.wnsSendTime.isEmpty()) {
                    parsePushInfo.wnsSendTime = "0";
                }
            } else {
                parsePushInfo.notifyTime = System.currentTimeMillis() / 1000;
                Intent intent = new Intent("com.lordaren.virtual.idol.android.action.PUSH");
                if (parsePushInfo.Url != null) {
                    intent.setData(Uri.parse(parsePushInfo.Url));
                }
                intent.removeExtra("from");
                intent.removeExtra("third_party_message_id");
                intent.removeExtra("is_token_expired");
                intent.removeExtra("push_type");
                intent.removeExtra("push_id");
                intent.putExtra("from", from);
                intent.putExtra("third_party_message_id", thirdPartyMessageId);
                intent.putExtra("push_id", "" + parsePushInfo.pushId);
                intent.putExtra("push_type", "" + parsePushInfo.pushType);
                intent.putExtra("is_token_expired", isTokenExpired);
                WnsPushReporter.INSTANCE.attachPushExtras(intent, parsePushInfo);
                int source = parsePushInfo.from;
                // Arrival is reported only for sources 8 and 1; every displayed push still gets
                // the exposure report below.
                if (source == 8) {
                    WnsPushReporter.INSTANCE.reportArrive(intent);
                } else if (source == 1) {
                    WnsPushReporter.INSTANCE.reportArriveAlt(intent);
                }
                Map<String, String> arrayMap = new HashMap<>();
                arrayMap.put("int1", "" + parsePushInfo.pushType);
                arrayMap.put("int2", "" + parsePushInfo.pushId);
                ReportManager.getInstance().report("push_main#push_content#push_title#exposure#109", arrayMap);
                if (hasDisplay) {
                    onPushClicked(parsePushInfo, intent);
                    return;
                }
                if (parsePushInfo.Type == 16) {
                    applyUrlData(parsePushInfo, intent);
                }
                // Without interception activePush is replaced before display so showNotification
                // records this push's id in it; a non-zero result leaves both untouched.
                if (runInterceptors(parsePushInfo, intent) == 0) {
                    activePush = new PushRoute(parsePushInfo, intent);
                    displayPush(parsePushInfo, intent);
                    return;
                }
                LogUtil.i("PushBusiness", "displayPush -> interruptDisplayPush");
            }
        }
    }

    public static String getPushSourceName(int from) {
        if (from == 8) {
            return "getui";
        }
        if (from == 1) {
            return "default";
        }
        if (from == 2) {
            return "xiaomi";
        }
        if (from == 3) {
            return "huawei";
        }
        if (from == 4) {
            return "oppo";
        }
        return from != 5 ? "unknown" : "vivo";
    }

    public static void initThirdPushSdk() {
        ThirdPartyPushManager.init();
    }

    /**
     * Runs at most once while the static flag stays set: resets pushCount and the rotation, sends
     * flag 1, then initialises the third-party SDK on the default thread pool so the caller does
     * not wait.
     */
    public synchronized void startThirdPushService() {
        LogUtil.i("PushBusiness", "has start Third Push Service : " + thirdPushStarted);
        if (!thirdPushStarted) {
            this.pushCount = 0;
            sCurrentNormalNotificationId = 0;
            setPushFlags(1);
            thirdPushStarted = true;
            ThreadPoolProxy.defaultPool.execute(new Runnable() {
                @Override
                public void run() {
                    PushManager.initThirdPushSdk();
                }
            });
        }
    }

    /**
     * Registers this object for WNS data at most once; the static flag is shared with any other
     * instance.
     */
    public synchronized void startWnsPushService() {
        LogUtil.i("PushBusiness", "has start Wns Push Service : " + wnsPushStarted);
        if (!wnsPushStarted) {
            WnsManager.INSTANCE.getNetworkEngine().registerCallback(this);
            wnsPushStarted = true;
        }
    }

    public void addInterceptor(@NonNull PushInterceptor pushInterceptor) {
        synchronized (this.interceptors) {
            this.interceptors.add(pushInterceptor);
        }
    }
}
