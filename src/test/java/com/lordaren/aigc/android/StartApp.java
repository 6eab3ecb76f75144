package com.lordaren.aigc.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test (mvn test leaves it out): starts the app in Robolectric
 * from the launcher intent, or from the deep link given as -Dlink=URI the way an outside app opens
 * it, follows the screens it opens, then prints the visible texts of the screen in front and writes
 * its screenshot to -Dshot (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String link = System.getProperty("link", "");
        // A link is opened in an app that has been started once, as on a device where it is set up.
        Activity shown = follow(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        if (!link.isEmpty()) {
            shown = follow(app, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (shown == null) {
            return;
        }
        print(shown);
    }

    private static Activity follow(Application app, Intent intent) throws Exception {
        Activity shown = null;
        for (int screens = 0; intent != null && screens < 10; screens++) {
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            if (target == null) {
                System.out.println("No screen of the app opens " + intent);
                break;
            }
            Class<? extends Activity> screen = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Opened " + screen.getName());
            if (shown == null || !controller.get().isFinishing()) {
                shown = controller.get();
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    private static void print(Activity shown) throws Exception {
        System.out.println("Screen in front: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        File shot = new File(System.getProperty("shot", "target/start.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
