package com.lordaren.aigc.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The README's start command, not a test (mvn test leaves it out): starts the app in Robolectric
 * from the launcher intent, or from the deep link given as -Dlink=URI the way an outside app opens
 * it, follows the screens it opens, then prints the visible texts of the screen in front and writes
 * its screenshot to -Dshot (default target/start.png). -Ddo=STEPS then acts as a user, step by step
 * (separated by |): tap:TEXT touches the shown view whose text or content description is TEXT (or,
 * as tap:#name, whose resource id is name) at its centre, scrolling a list down to it and the view
 * into the shown part of its screen as a user does, hold:TEXT holds it there for a second,
 * type:TEXT puts TEXT into the focused or first shown text field, enter presses the keyboard's action
 * key on it, link:URI opens a deep link as an outside app does, wait:SECONDS lets that much time pass,
 * tap:notification:TEXT taps the shown notification whose title or text is TEXT, screenshot takes a
 * screenshot as the system does (its file and row go into the device's media store, whose new
 * pictures are printed), grant answers the system's permission screen as a user who taps
 * Allow, back presses the back key. After each step it follows the screens the step opens and prints
 * the toasts and notifications it showed and the screen in front; the screenshot is of the last. A
 * dialog shown over the screen is the screen in front; the system's permission screen waits for
 * grant. As on Android, a screen opened over another pauses and stops it, and the one beneath
 * resumes (restarts) when the one in front closes, after the results of the screens it opened for one; the device's
 * screen turns sideways for a screen that asks for landscape. With -Dwechat.account=NAME WeChat (played by its SDK's stand-in) is installed on this
 * device; with -Ddebuggable=true the app is installed as a debug build. The screen is a common phone's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private Application app;
    private final List<Activity> opened = new ArrayList<>();
    /** Each opened screen's controller, and where its life cycle stands. */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private final Map<Activity, String> states = new HashMap<>();
    /** The screen in front when each screen opened, which gets its result if it was asked for one. */
    private final Map<Activity, Activity> openers = new HashMap<>();
    /** The system's permission screen in front: its request, and the screen that asked. */
    private Intent permissionRequest;
    private Activity asking;
    private Gallery gallery;
    private int toasts;
    private int pictures;
    private final Set<Notification> notified = new HashSet<>();

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("debuggable")) {
            app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        }
        // The system fires the alarms as the device's clock reaches them.
        ShadowAlarmManager.setAutoSchedule(true);
        // The device's player plays a WAV file as long as its header says.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = Uri.parse(ReflectionHelpers.getField(source, "dataSource")).getPath();
            try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
                ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                file.readFully(head.array());
                return head.getInt(8) != 0x45564157 ? null : new ShadowMediaPlayer.MediaInfo((int) (head.getInt(40) * 1000L / head.getInt(28)), 0);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        });
        // The device's media store.
        gallery = Robolectric.buildContentProvider(Gallery.class).create("media").get();
        // A device has its Android id (the reports carry it).
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c0d1e5b7a46");
        // The other apps on the device (-Dapps=com.whatsapp,...), and WeChat for a WeChat account.
        String apps = System.getProperty("apps", "") + (System.getProperty("wechat.account", "").isEmpty() ? "" : ",com.tencent.mm");
        for (String name : apps.split(",")) {
            if (!name.isEmpty()) {
                PackageInfo other = new PackageInfo();
                other.packageName = name;
                shadowOf(app.getPackageManager()).installPackage(other);
            }
        }
        if (System.getProperty("evronia.proxy") == null) {
            System.setProperty("evronia.proxy", backend.Backend.httpAddress());
        }
        String link = System.getProperty("link", "");
        // A link is opened in an app that has been started once, as on a device where it is set up.
        follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        if (!link.isEmpty()) {
            follow(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (front() == null) {
            return;
        }
        printShown();
        print();
        for (String step : System.getProperty("do", "").split("\\|")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("Step " + step);
            if (!act(step)) {
                break;
            }
            follow(null);
            printShown();
            print();
        }
        shoot();
    }

    /** Opens the given screen and the ones it starts, lets the app run, and follows what it opens. */
    private void follow(Intent intent) throws Exception {
        for (int quiet = 0, screens = 0; quiet < 20 && screens < 10; ) {
            if (intent == null && (intent = shadowOf(app).getNextStartedActivity()) == null) {
                settle();
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                quiet++;
                continue;
            }
            if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
                permissionRequest = intent;
                asking = front();
                // The system's screen opens over the asking one, which pauses.
                move(asking, "paused");
                System.out.println("Opened the system's permission screen");
                break;
            }
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            if (target == null) {
                System.out.println("No screen of the app opens " + intent.toUri(0));
                break;
            }
            Class<? extends Activity> screen = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
            turn(target.activityInfo.screenOrientation);
            // The screen in front pauses before the new one opens over it.
            if (front() != null) {
                move(front(), "paused");
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Opened " + screen.getName());
            openers.put(controller.get(), front());
            opened.add(controller.get());
            controllers.put(controller.get(), controller);
            states.put(controller.get(), "resumed");
            intent = shadowOf(app).getNextStartedActivity();
            quiet = 0;
            screens++;
        }
        settle();
    }

    /**
     * Drives the screens as Android does once no screen is opening: a closing one is paused,
     * stopped and destroyed, the screen in front is resumed (restarted when it was stopped), and
     * the screens it covers are paused and, unless it lets them show through, stopped.
     */
    private void settle() {
        Activity top = front();
        if (top == null || top.isFinishing()) {
            return;
        }
        for (Activity screen : opened) {
            if (screen.isFinishing()) {
                move(screen, "paused");
            }
        }
        if (permissionRequest == null) {
            int asked = top.getRequestedOrientation();
            turn(asked != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ? asked : ReflectionHelpers.<ActivityInfo>getField(top, "mActivityInfo").screenOrientation);
            move(top, "resumed");
            top = fit(top);
        }
        TypedArray window = top.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        boolean seeThrough = window.getBoolean(0, false);
        window.recycle();
        for (Activity screen : opened) {
            if (screen != top) {
                move(screen, screen.isFinishing() ? "destroyed" : seeThrough ? "paused" : "stopped");
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the device's screen as Android does for the screen in front: sideways when it asks for landscape, else upright. */
    private static void turn(int orientation) {
        boolean landscape = ActivityInfo.isFixedOrientationLandscape(orientation);
        if (landscape != RuntimeEnvironment.getQualifiers().contains("-land")) {
            RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
        }
    }

    /**
     * Lays the screen in front out for the device's turn, as Android does when a screen asks for a turn or comes back
     * to the front on a turned device: a screen whose configuration is of the other turn is given the device's (and
     * recreated where it does not handle the change itself), and a window of the other turn's size takes the screen's.
     */
    private Activity fit(Activity top) {
        ActivityController<? extends Activity> controller = controllers.get(top);
        if (ReflectionHelpers.<Configuration>getField(top, "mCurrentConfig").orientation != app.getResources().getConfiguration().orientation) {
            Activity recreated = controller.configurationChange().get();
            if (recreated != top) {
                controller.visible();
                opened.set(opened.indexOf(top), recreated);
                controllers.put(recreated, controllers.remove(top));
                states.put(recreated, states.remove(top));
                openers.put(recreated, openers.remove(top));
                openers.replaceAll((screen, opener) -> opener == top ? recreated : opener);
                return fit(recreated);
            }
        }
        View window = top.getWindow().getDecorView();
        DisplayMetrics screen = top.getResources().getDisplayMetrics();
        if (window.getWidth() > window.getHeight() != screen.widthPixels > screen.heightPixels) {
            Shadow.<ShadowViewRootImpl>extract(window.getViewRootImpl()).callDispatchResized();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return top;
    }

    /** As Android does before the screen resumes: each closed screen that it opened for a result (a request code) hands it its result. */
    private void handResults(Activity screen) {
        Map<Intent.FilterComparison, Object> asked = ReflectionHelpers.getField(Shadow.extract(
                ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "intentRequestCodeMap");
        for (Activity closed : opened) {
            Object request = asked.get(new Intent.FilterComparison(closed.getIntent()));
            if (closed.isFinishing() && request != null && (int) ReflectionHelpers.getField(request, "requestCode") >= 0 && openers.remove(closed, screen)) {
                shadowOf(screen).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
            }
        }
    }

    /** Takes the screen's life cycle to the given state (resumed, paused, stopped, destroyed), when it lies ahead of it or is resumed. */
    private void move(Activity screen, String state) {
        List<String> order = List.of("resumed", "paused", "stopped", "destroyed");
        ActivityController<? extends Activity> controller = controllers.get(screen);
        int now = order.indexOf(states.get(screen)), to = order.indexOf(state);
        if (to == 0 && now > 0 && now < 3) {
            if (now == 2) {
                controller.restart();
            }
            handResults(screen);
            controller.resume();
            states.put(screen, state);
        }
        for (int at = now + 1; at <= to; at++) {
            if (at == 1) {
                controller.pause();
            } else if (at == 2) {
                controller.stop();
            } else {
                controller.destroy();
            }
            states.put(screen, order.get(at));
        }
    }

    /** The screen in front: the last one opened that is not closing, or the first one. */
    private Activity front() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).isFinishing()) {
                return opened.get(i);
            }
        }
        return opened.isEmpty() ? null : opened.get(0);
    }

    /** The dialog shown over the screen in front, if there is one. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(context instanceof Activity) || context == front())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The popup window shown over the screen (a reply's dislike reasons), if there is one. */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private boolean act(String step) throws Exception {
        if (step.equals("grant") || step.equals("back") && permissionRequest != null) {
            if (permissionRequest == null) {
                System.out.println("No permission screen is in front");
                return false;
            }
            String[] names = permissionRequest.getStringArrayExtra(PERMISSION_NAMES);
            int[] results = new int[names.length];
            if (step.equals("grant")) {
                shadowOf(app).grantPermissions(names);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            Intent answer = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
            Intent request = permissionRequest;
            permissionRequest = null;
            shadowOf(asking).receiveResult(request, Activity.RESULT_OK, answer);
            return true;
        }
        if (step.startsWith("link:")) {
            follow(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        if (step.startsWith("wait:")) {
            // The device's clock and the app's threads go on together, a tenth of a second at a time.
            for (long left = (long) (Double.parseDouble(step.substring(5)) * 1000); left > 0; left -= 100) {
                Thread.sleep(Math.min(left, 100));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
            }
            return true;
        }
        if (step.startsWith("tap:notification:")) {
            String text = step.substring(17);
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            for (StatusBarNotification shown : manager.getActiveNotifications()) {
                Notification notification = shown.getNotification();
                if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        || text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                        manager.cancel(shown.getTag(), shown.getId());
                    }
                    try {
                        notification.contentIntent.send();
                    } catch (android.app.PendingIntent.CanceledException e) {
                        System.out.println("The notification's intent is cancelled");
                    }
                    return true;
                }
            }
            System.out.println("No shown notification says " + text);
            return false;
        }
        Dialog dialog = dialog();
        PopupWindow popup = popup();
        View root = popup != null ? popup.getContentView().getRootView()
                : dialog != null ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
        if (step.equals("back")) {
            long now = SystemClock.uptimeMillis();
            root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            root.dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            return true;
        }
        if (step.startsWith("tap:") || step.startsWith("hold:")) {
            String text = step.substring(step.indexOf(':') + 1);
            View view = find(root, text, TextView.class, true);
            // A view further down a list is scrolled to, as a user does.
            for (View list = root; view == null && (list = scrollable(root)) != null; view = find(root, text, TextView.class, true)) {
                list.scrollBy(0, list.getHeight() * 3 / 4);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (view == null) {
                System.out.println("No shown view says " + text);
                return false;
            }
            // A view beyond the shown part of its screen is scrolled into it first, as a finger scrolls there.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            // A finger's touch at the view's centre, handed to the window, which gives it to the view under it.
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            if (step.startsWith("hold:")) {
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            return true;
        }
        View focused = root.findFocus() instanceof EditText ? root.findFocus() : find(root, null, EditText.class, false);
        if (step.startsWith("type:") || step.equals("enter")) {
            if (focused == null) {
                System.out.println("No text field is shown");
                return false;
            }
            if (step.equals("enter")) {
                // The keyboard's action key sends the action that the field asks the keyboard for.
                EditorInfo asked = new EditorInfo();
                focused.onCreateInputConnection(asked);
                ((EditText) focused).onEditorAction(asked.imeOptions & EditorInfo.IME_MASK_ACTION);
            } else {
                ((EditText) focused).setText(step.substring(5));
            }
            return true;
        }
        if (step.equals("screenshot")) {
            // The system writes the screen's picture into its screenshots folder and puts its row into the media store.
            File shot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots/Screenshot_" + System.currentTimeMillis() + ".png");
            shot.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(shot)) {
                screen().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.ImageColumns.DATA, shot.getPath());
            row.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            row.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            return true;
        }
        System.out.println("Unknown step " + step + " (tap:TEXT, tap:#id, hold:TEXT, type:TEXT, enter, link:URI, wait:SECONDS, tap:notification:TEXT, screenshot, grant, back)");
        return false;
    }

    /** The toasts, notifications and media store's pictures shown or added since the last look. */
    private void printShown() {
        for (; pictures < gallery.pictures.size(); pictures++) {
            File file = new File(gallery.pictures.get(pictures).getAsString(MediaStore.MediaColumns.DATA));
            String shared = Environment.getExternalStoragePublicDirectory("").getPath() + "/";
            System.out.println("Media store: " + file.getPath().replace(shared, "") + " (folder "
                    + gallery.pictures.get(pictures).getAsString(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME) + "), "
                    + (file.length() > 0 ? "its file " + file.length() + " bytes" : "no file"));
        }
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Toast toast = shown.get(toasts);
            Object text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            System.out.println("Toast: " + (text != null || toast.getView() == null ? text : texts(toast.getView())));
        }
        for (StatusBarNotification active : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification notification = active.getNotification();
            if (notified.add(notification)) {
                System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    /**
     * The first shown view whose text or content description is text (any text when null) of the
     * given type, or, for #name, whose resource id's entry name is name.
     */
    private static View find(View view, String text, Class<?> type, boolean orDescribed) {
        if (!view.isShown()) {
            return null;
        }
        if (text != null && text.startsWith("#") ? text.substring(1).equals(idName(view))
                : type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))
                || orDescribed && text != null && text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, type, orDescribed);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view that can scroll further down. */
    private static View scrollable(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view.canScrollVertically(1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    /** The texts that a view shows, in order. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(' ').append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString().trim();
    }

    private void print() {
        if (permissionRequest != null) {
            System.out.println("Screen in front: the system's permission screen, over " + asking.getClass().getName());
            System.out.println("  asks for " + Arrays.toString(permissionRequest.getStringArrayExtra(PERMISSION_NAMES)) + " (grant answers it)");
            return;
        }
        System.out.println("Screen in front: " + front().getClass().getName());
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("Dialog in front: " + dialog.getClass().getName());
        }
        printTexts(dialog != null ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView());
        if (popup() != null) {
            System.out.println("Popup in front:");
            printTexts(popup().getContentView());
        }
    }

    private void shoot() throws Exception {
        File shot = new File(System.getProperty("shot", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }

    /** The picture of the screen in front, with the dialog shown over it. */
    private Bitmap screen() {
        View root = front().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = permissionRequest == null ? dialog() : null;
        if (dialog != null) {
            View sheet = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            canvas.translate((bitmap.getWidth() - sheet.getWidth()) / 2f,
                    gravity == Gravity.BOTTOM ? bitmap.getHeight() - sheet.getHeight()
                            : gravity == Gravity.TOP ? 0 : (bitmap.getHeight() - sheet.getHeight()) / 2f);
            sheet.draw(canvas);
        }
        return bitmap;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /**
     * The device's media store: it keeps the pictures' rows (the newest first in a query, kept to a
     * selection such as bucket_id=?), each with its file in the shared storage (DATA, or made from
     * RELATIVE_PATH and DISPLAY_NAME) and the folder (bucket) that holds the file, and tells the
     * observers of each new one.
     */
    public static class Gallery extends ContentProvider {
        public final List<ContentValues> pictures = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            if (row.getAsString(MediaStore.MediaColumns.DATA) == null) {
                File in = Environment.getExternalStoragePublicDirectory(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
                row.put(MediaStore.MediaColumns.DATA, new File(in, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
            }
            File folder = new File(row.getAsString(MediaStore.MediaColumns.DATA)).getParentFile();
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
            row.put(MediaStore.MediaColumns.BUCKET_ID, folder.getPath().toLowerCase().hashCode());
            row.put(MediaStore.MediaColumns._ID, pictures.size() + 1);
            pictures.add(row);
            getContext().getContentResolver().notifyChange(uri, null);
            return ContentUris.withAppendedId(uri, pictures.size());
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A selection such as bucket_id=? keeps the rows whose column holds the argument.
            String column = selection == null || args == null ? null : selection.replace("=?", "").trim();
            for (int i = pictures.size() - 1; i >= 0; i--) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < row.length; c++) {
                    row[c] = pictures.get(i).get(projection[c]);
                }
                if (column == null || args[0].equals(pictures.get(i).getAsString(column))) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(pictures.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.DATA));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            pictures.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }
}
