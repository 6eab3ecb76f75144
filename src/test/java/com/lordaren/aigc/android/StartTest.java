/*
 * Robolectric tests of the app's cold start: the order in which the module dispatcher runs its
 * tasks, the splash's hand-off to the main screen, and the build channel read by the flavor
 * checks. Two application subclasses set up each start. FirstStart clears the dispatcher's static
 * list of finished tasks before the real onCreate, and in onTerminate it drains pending pool and
 * main-looper work. ReturningUser marks the install as not the first before that same start. Tests
 * record router navigations through a listener, launch the splash from the package's launcher
 * intent, and read the next started activity, which must be MainActivity.
 */
package com.lordaren.aigc.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Delayed;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import aigc.app.AigcThemeInitializer;
import app.base.router.RouterEventDispatcher;
import app.base.router.RouterListener;
import app.context2.AppContext;
import app.init2.ModularDispatcher;
import app.init3.ModuleRegistry;
import app.install.InstallTag;
import com.tencent.wns.client.WnsServiceHost;
import com.lordaren.aigc.android.main.MainActivity;
import com.lordaren.aigc.android.splash.VirtualIdolSplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.lordaren.virtual.idol.android.R;
import init.task.Task;
import platform.flavor.FlavorChecker;
import push.PushManager;
import com.lordaren.aigc.android.initializer.BusinessPushInitializer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app as a device starts it, with the dispatcher's finished tasks of earlier tests forgotten. */
    public static class FirstStart extends AIGCApplication {
        @Override
        public void onCreate() {
            // A device has its Android id (the reports carry it).
            android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c0d1e5b7a46");
            // finishedIds is static, so it outlives one test's application; clearing it before
            // super.onCreate leaves only this start's task ids, in the order they finish.
            ModularDispatcher.finishedIds.clear();
            super.onCreate();
        }

        /**
         * The test's end: the backend's answers still under way come in and what they post to the
         * main thread (a toast, a screen) runs now, so no work of this test runs in the next one.
         */
        @Override
        public void onTerminate() {
            // Read by reflection from the static field named worker on the service host class, so
            // the same pool is seen across tests in the process.
            ThreadPoolExecutor wns = ReflectionHelpers.getStaticField(WnsServiceHost.class, "worker");
            // Keeps going while a task is running, a queued task's delay has run out (each queued
            // task is cast to Delayed), or the main looper still has messages; at most 1000 rounds
            // of 10 ms, roughly 10 seconds of sleeping.
            for (int i = 0; i < 1000 && (wns.getActiveCount() > 0 || wns.getQueue().stream().anyMatch(task -> ((Delayed) task).getDelay(TimeUnit.MILLISECONDS) <= 0)
                    || !Looper.getMainLooper().getQueue().isIdle()); i++) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt ends the draining early; teardown still goes on to
                    // super.onTerminate.
                    break;
                }
                // Runs what background work posted to the main thread during the sleep, which can
                // queue more pool work and keep the loop going.
                shadowOf(Looper.getMainLooper()).idle();
            }
            super.onTerminate();
        }
    }

    /** The app started again by a user who has already agreed to the privacy policy. */
    public static class ReturningUser extends FirstStart {
        @Override
        public void onCreate() {
            // AppContext gets this application before InstallTag is written, ahead of FirstStart's
            // onCreate.
            AppContext.init(this);
            InstallTag.INSTANCE.setFirstInstall(false);
            super.onCreate();
        }
    }

    /**
     * Filled in call order by the router listener; JUnit makes a new test instance for each test
     * method, so each test starts with an empty list.
     */
    private final List<String> navigations = new ArrayList<>();

    /** The screens navigated to: the teen task's lookup of the user-info service is left out. */
    private List<String> screens() {
        return navigations.stream().filter(path -> !path.equals("/business_login/repository/basic_robot_info")).toList();
    }

    private void recordNavigations() {
        // Sets the listener on the shared dispatcher singleton; only onNavigation records
        // anything.
        RouterEventDispatcher.INSTANCE.setListener(new RouterListener() {
            @Override
            public void onRoute(String path, String schema) {
            }

            @Override
            public void onRouteNotFound(String path, String schema) {
            }

            @Override
            public void onNavigation(String path) {
                navigations.add(path);
            }

            @Override
            public void onPathInvalid(String oldPath, String newPath) {
            }
        });
    }

    private static VirtualIdolSplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the manifest's launcher intent so the test starts whatever the launcher would
        // start; the cast fails if that is not the splash.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives create, start and resume, so the splash's routing happens inside this call.
        return (VirtualIdolSplashActivity) Robolectric.buildActivity(VirtualIdolSplashActivity.class, launcher).setup().get();
    }

    /** The intent the splash started, which is the main screen's. */
    private static Intent startedMain() {
        // getNextStartedActivity takes the intent off the recorded list, so calling it again gives
        // the following one, or null.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    @Config(application = ReturningUser.class)
    public void coldStartRunsEveryRegisteredTaskInOrderAndOpensTheSplash() {
        // Copied so that the checks work on this start's ids as they stood.
        List<String> finished = new ArrayList<>(ModularDispatcher.finishedIds);
        List<Task> registered = ModuleRegistry.createModules();
        // Equal counts, with each registered id found below, mean no extra task ran, as long as
        // ids do not repeat.
        assertEquals(registered.size(), finished.size());
        for (Task task : registered) {
            int at = finished.indexOf(task.id());
            assertTrue(task.id(), at >= 0);
            List<String> parents = task.dependsOnTasks();
            // A task whose dependency list is null is treated as having none.
            for (String parent : parents == null ? new ArrayList<String>() : parents) {
                // Compares run positions: a parent at 2 and a task at 5 passes, while 5 and 2
                // fails.
                assertTrue(parent + " before " + task.id(), finished.indexOf(parent) < at);
            }
        }
        // BusinessPush ran: the chat pushes go to KIM through its interceptor.
        assertTrue(PushManager.getInstance().interceptors.stream().anyMatch(i -> i instanceof BusinessPushInitializer));
        recordNavigations();
        VirtualIdolSplashActivity splash = launch();
        // The splash has already finished itself after routing on to main.
        assertTrue(splash.isFinishing());
        assertEquals(List.of("/business_main/main"), screens());
        // Builds main from the very intent the splash started, so main sees the extras the splash
        // set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startedMain()).setup().get();
        assertEquals(0, ((TabLayout) main.findViewById(R.id.main_tab_layout)).getSelectedTabPosition());
    }

    @Test
    @Config(application = FirstStart.class)
    public void firstInstallConsentRunsTheFullInitAndGoesToMain() {
        // Before the launch this task has not run; the launch and the consent it records make it
        // run.
        assertFalse(ModularDispatcher.isFinished("common-downloader"));
        recordNavigations();
        launch();
        // get returns a Boolean, so a missing key would unbox null and throw instead of failing
        // the assertion.
        assertTrue(ModularDispatcher.conditionStates.get("accept_privacy"));
        assertTrue(ModularDispatcher.isFinished("common-downloader"));
        assertFalse(InstallTag.INSTANCE.isFirstInstall());
        assertEquals(List.of("/business_main/main"), screens());
        startedMain();
    }

    /** The flavor is the build's channel: VIGP for this build, a foreign build's own for that build. */
    @Test
    public void theFlavorChecksReadTheBuildsChannel() {
        assertTrue(FlavorChecker.INSTANCE.isVigp());
        Application app = RuntimeEnvironment.getApplication();
        // Changes the metadata in Robolectric's package manager, then reruns initTheme; the next
        // assertion shows FlavorChecker reading the new channel.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("CHANNEL", "AMGP");
        AigcThemeInitializer.INSTANCE.initTheme();
        assertTrue(FlavorChecker.INSTANCE.isAmgp());
    }
}
