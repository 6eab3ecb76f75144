/*
 * Tests the container built on the Hippy engine. Pages are opened through the router as the app
 * opens them. The test waits until the engine places a HippyRootView in the activity's root view.
 * It then works the engine directly, as a page script would: it calls native modules, creates
 * views, calls their UI functions and fetches images. Polls alternate idling the main looper with
 * short sleeps because engine work runs on other threads. Bundle and image downloads come from an
 * HttpServer on loopback, bound to a free port and stopped in finally blocks.
 */
package com.lordaren.aigc.android.business.evvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import com.lordaren.modular.component.framework.ui.BaseActivity;

import com.lordaren.aigc.android.StartTest;
import com.lordaren.modular.component.evvivo.ui.EvvivoDebugActivity;
import com.lordaren.modular.component.evvivo.ui.EvvivoDebugSharePreferencesManager;
import com.lordaren.virtual.idol.android.R;
import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.adapter.image.HippyDrawable;
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader;
import com.tencent.mtt.hippy.common.HippyArray;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import com.tencent.mtt.hippy.common.HippyMap;
import org.robolectric.shadows.ShadowMediaPlayer;
import java.time.Duration;
import java.util.concurrent.CopyOnWriteArrayList;
import com.tencent.mtt.hippy.modules.Promise;
import com.lordaren.modular.common.telriren.business.PreDownloadEvvivoBundleManager;
import com.lordaren.modular.common.telriren.util.EvvivoHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import account.AccountManager;
import com.lordaren.base.login.account_login.Data.Account;
import router.Router;

/** The Evvivo container as the app starts and opens it, with its pages driven as their script would. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.ReturningUser.class)
public class EvvivoContainerTest {

    /**
     * Runs after every test, though only the module-call test signs in as 12345.
     */
    @After
    public void leave() {
        AccountManager.getInstance().removeAccount("12345");
    }

    /** Opens the container the way the app's callers do: through its route, with the page in jumpUrl. */
    private static ActivityController<EvvivoContainerActivity> open(String page) {
        // The page travels as the evvivo query parameter of jumpUrl.
        Router.getInstance().build("/evvivoModule/container")
                .withString("jumpUrl", "https://app.example?evvivo=" + page)
                .navigation();
        // navigation only records the start intent, so the activity is built from it here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(EvvivoContainerActivity.class, started).setup();
    }

    /** The page's root view once the engine has started and loaded it. */
    private static HippyRootView awaitPage(ActivityController<EvvivoContainerActivity> container) throws InterruptedException {
        ViewGroup root = container.get().findViewById(R.id.activity_root_view);
        // Up to 200 rounds of idling and a 20 ms sleep, about four seconds of wall time; after
        // that exactly one child, the page's root view, is required.
        for (int i = 0; i < 200 && root.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, root.getChildCount());
        return (HippyRootView) root.getChildAt(0);
    }

    @Test
    public void opensEachPageInAnEngineWithTheAppsModules() throws InterruptedException {
        // Each page gets its own container. Its name and launch url must carry the page, and its
        // engine must list the three module names.
        for (String page : new String[]{"mine", "explore", "photo", "edit", "initAiAvatar"}) {
            HippyRootView view = awaitPage(open(page));
            assertEquals(page, view.getName());
            assertTrue(view.getLaunchParams().getString("url").contains("evvivo=" + page));
            HippyEngine engine = view.getEngine();
            // The loader's own modules, the app's qmkege map and the town map.
            assertTrue(engine.getRegisteredNames().contains("PerformanceModule"));
            assertTrue(engine.getRegisteredNames().contains("EdenApi"));
            assertTrue(engine.getRegisteredNames().contains("OpenApi"));
        }
        // The main screen's mine tab hosts the same page in its route's fragment.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment mineTab = (Fragment) Router.getInstance().build("/evvivoModule/maintab/fragment").navigation();
        // BaseActivity only hosts the fragment, and commitNow attaches it at once so its view
        // exists before polling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mineTab).commitNow();
        ViewGroup tab = mineTab.requireView().findViewById(R.id.fragment_evvivo_container);
        // Same polling as awaitPage, on the fragment's container; the cast below fails if nothing
        // arrived.
        for (int i = 0; i < 200 && tab.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        HippyRootView view = (HippyRootView) tab.getChildAt(0);
        assertEquals("mine", view.getName());
        assertTrue(view.getEngine().getRegisteredNames().contains("EdenApi"));
    }

    @Test
    public void aModuleCallReachesTheAppAndResolvesWithItsAnswer() throws InterruptedException {
        // Signing in as 12345 gives the login info answer a known uid to check.
        AccountManager.getInstance().setAccount(new Account("12345", 1));
        HippyEngine engine = awaitPage(open("mine")).getEngine();
        HippyMap params = new HippyMap();
        params.pushString("callback", "cb1");

        HippyEngine.PagePromise promise = engine.callNativeModule("OpenApi", "webandgetUserLoginInfo", params);
        // getStatus stays null while the call is pending, and polling stops once it turns to
        // resolve or reject.
        for (int i = 0; i < 200 && promise.getStatus() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("resolve", promise.getStatus());
        HippyMap answer = (HippyMap) promise.getResult();
        // A code of 0 is the expected answer, and data.lUid must be 12345 as a long, the account
        // set above.
        assertEquals(0, answer.getInt("code"));
        assertEquals(12345L, answer.getMap("data").getLong("lUid"));
    }

    @Test
    public void aModuleCallAfterThePageClosedIsRejected() throws InterruptedException {
        ActivityController<EvvivoContainerActivity> container = open("explore");
        HippyEngine engine = awaitPage(container).getEngine();
        // Destroying the activity closes the page while the test still holds its engine.
        container.pause().stop().destroy();

        HippyEngine.PagePromise promise = engine.callNativeModule("OpenApi", "webandgetUserLoginInfo", new HippyMap());

        // No polling here: the status is read right after the call, so the rejection must be given
        // synchronously.
        assertEquals("reject", promise.getStatus());
        assertEquals(-20, ((HippyMap) promise.getResult()).getLong("code"));
    }

    @Test
    public void aPreDownloadedBundleIsUnpackedWhereTheLoaderFindsIt() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // An in-memory zip holding one entry, index.android.js, is the bundle the server hands
        // out.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.android.js"));
            out.write("page".getBytes());
        }
        // The bundle server is this machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/mine.zip", exchange -> {
            exchange.sendResponseHeaders(200, zip.size());
            exchange.getResponseBody().write(zip.toByteArray());
            exchange.close();
        });
        server.start();
        CompletableFuture<Object> answer = new CompletableFuture<>();
        try {
            // resolve and reject both complete the same future, so success is told only by the
            // answer's code being 0.
            PreDownloadEvvivoBundleManager.INSTANCE.preDownloadEvvivoBundle(
                    "http://localhost:" + server.getAddress().getPort() + "/mine.zip", "mine", "1.0.2",
                    "evvivo", false, false, new Promise() {
                        @Override public boolean isCallback() { return false; }
                        @Override public void setTransferType(HippyEngine.BridgeTransferType transferType) { }
                        @Override public void resolve(Object result) { answer.complete(result); }
                        @Override public void reject(Object result) { answer.complete(result); }
                        @Override public String getCallId() { return null; }
                    });

            // get waits up to 20 seconds and throws if no answer came.
            assertEquals(0, ((HippyMap) answer.get(20, TimeUnit.SECONDS)).getInt("code"));
        } finally {
            server.stop(0);
        }
        // Checked after the server has stopped, so the loader must already find the bundle by name
        // and version.
        assertTrue(EvvivoHelper.INSTANCE.isBundleExist("mine", "1.0.2"));
    }

    /** Waits until the page has got the named event from one of its views. */
    private static boolean awaitEvent(HippyEngine engine, String name) throws InterruptedException {
        // Checks getPageEvents for up to 200 rounds; each event is an array whose first element is
        // its name, and any event so far with that name counts.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] event : engine.getPageEvents()) {
                if (name.equals(event[0])) {
                    return true;
                }
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void aPagesAudioViewFetchesTheWordsVoiceAndPlaysIt() throws InterruptedException {
        // Every media source reports 1000 ms of length and no preparation delay, so playback
        // starts without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HippyRootView page = awaitPage(open("mine"));
        HippyEngine engine = page.getEngine();
        HippyMap props = new HippyMap();
        props.pushString("robotId", "1");
        props.pushString("word", "hello");
        // The page's script creates the view through its controller and tells it to play.
        View audio = engine.createView(page, "VidolAudioView", props);
        // The play call's single argument is a map whose data entry repeats the view's props.
        HippyMap play = new HippyMap();
        play.pushMap("data", props);
        HippyArray args = new HippyArray();
        args.pushMap(play);
        engine.callUIFunction(audio, "play", args);

        assertTrue(awaitEvent(engine, "onPlay"));
    }

    @Test
    public void aPagesAudioViewWithAutoplayPlaysTheWordsVoiceOnLoad() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HippyRootView page = awaitPage(open("mine"));
        HippyEngine engine = page.getEngine();
        HippyMap props = new HippyMap();
        props.pushString("robotId", "1");
        props.pushString("word", "good night");
        props.pushBoolean("autoplay", true);
        // The page's script only creates the view; autoplay starts it.
        engine.createView(page, "VidolAudioView", props);

        assertTrue(awaitEvent(engine, "onPlay"));
    }

    @Test
    public void aPagesVideoViewPlaysItsClipToTheEnd() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HippyRootView page = awaitPage(open("explore"));
        HippyEngine engine = page.getEngine();
        HippyMap props = new HippyMap();
        props.pushString("src", "clip.mp4");
        View video = engine.createView(page, "EvvivoVideoView", props);

        engine.callUIFunction(video, "play", new HippyArray());
        // Advancing the looper 1100 ms passes the 1000 ms length set above, so the clip reaches
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        assertTrue(awaitEvent(engine, "onEnded"));
    }

    @Test
    public void aPagesRemoteImageLoadsThroughTheAppsLoaderAndIsKept() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 6 PNG is generated so the loaded bitmap's width can be checked against 8.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        // The image server is this machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            HippyEngine engine = awaitPage(open("mine")).getEngine();
            String url = "http://localhost:" + server.getAddress().getPort() + "/a.png";
            // A CopyOnWriteArrayList because the callback may add from another thread while the
            // test thread reads.
            List<HippyDrawable> loaded = new CopyOnWriteArrayList<>();
            HippyImageLoader.Callback callback = new HippyImageLoader.Callback() {
                @Override public void onRequestSuccess(HippyDrawable drawable) { loaded.add(drawable); }
                @Override public void onRequestFail(Throwable error, String source) { }
            };

            engine.fetchImage(url, new HippyMap(), callback);
            // Up to 250 rounds; loaded.get(0) below throws if nothing arrived.
            for (int i = 0; i < 250 && loaded.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(8, loaded.get(0).bitmap.getWidth());

            // Shown again at once, from the images kept in memory.
            engine.fetchImage(url, new HippyMap(), callback);
            assertEquals(2, loaded.size());
            assertSame(loaded.get(0), loaded.get(1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theDebugScreenOpensTheModuleItNamesInTheContainer() {
        // The debug screen is also opened through its route and built from the recorded intent.
        Router.getInstance().build("/evvivoComponent/debug").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EvvivoDebugActivity debug = Robolectric.buildActivity(EvvivoDebugActivity.class, started).setup().get();
        ((EditText) debug.findViewById(R.id.input_evvivo_url)).setText("evvivo=photo");

        // The jump button starts the container with the entered text at the end of jumpUrl and
        // saves that text in the debug preferences.
        debug.findViewById(R.id.jump_evvivo_module).performClick();

        Intent container = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvvivoContainerActivity.class.getName(), container.getComponent().getClassName());
        assertTrue(container.getStringExtra("jumpUrl").endsWith("?evvivo=photo"));
        assertEquals("evvivo=photo", EvvivoDebugSharePreferencesManager.INSTANCE.getModuleInfo());
    }
}
