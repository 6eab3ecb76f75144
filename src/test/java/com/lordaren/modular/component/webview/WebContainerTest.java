/*
 * Exercises the app's web container from the page's side. Each test opens a page URL through the
 * web view service, sends bridge calls as page script does and checks both the native effect and
 * the answer the page gets back. open builds the container activity from the intent the service
 * started and returns its web view. postMessage wraps an action and its data into the bridge's
 * JSON and idles the main looper, and callback builds the exact script URL that an answer is
 * loaded as. uploaded and idleUntil poll for answers that arrive later, and content providers
 * registered under the media authority supply the device's pictures. Activity results are handed
 * to the container by hand with receiveResult, because a started screen only runs when a test
 * builds it.
 */
package com.lordaren.modular.component.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lordaren.aigc.android.StartTest;
import com.lordaren.aigc.android.component.share.ImageShareDialog;
import com.lordaren.aigc.android.component.service.mine.MineRouterConstant;
import com.lordaren.base.login.account_login.Data.Account;
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.AsrResultEventRspEventMsg;
import com.lordaren.modular.component.service.webview.IWebViewService;
import com.lordaren.modular.component.webview.business.JavaScriptInterface;
import com.lordaren.modular.component.webview.ui.KaraWebView;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.lordaren.modular.component.upload.ui.ChooseAlbumFragment;
import com.lordaren.modular.component.upload.ui.ChoosePhotoFragment;
import com.lordaren.modular.component.upload.ui.PickPhotoActivity;
import com.lordaren.modular.component.upload.album.adapter.PreviewChoosePhotoAdapter;
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo;
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam;
import com.lordaren.modular.component.upload.ui.PictureChooseLocalPageView;
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandLocalVerticalPictureChooseActivity;
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandPictureChooseFragment;
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseActivity;
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseFragment;
import com.lordaren.modular.common.ui.imagecropview.ImageCropView;
import com.lordaren.modular.component.upload.album.dnynamic.DynamicPreviewActivity;
import android.view.KeyEvent;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Color;
import org.json.JSONArray;
import org.robolectric.shadows.ShadowToast;
import java.io.FileOutputStream;
import com.lordaren.modular.component.webview.ui.input.KeyboardFragment;
import com.qq.jce.wup.UniAttribute;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import java.io.File;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import h5bundle.H5BundleManager;
import account.AccountManager;
import app.wns.WnsConfig;
import web.bridge.BridgeReporter;

/** H5 pages open in the app's web container and call native code through its bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.ReturningUser.class)
public class WebContainerTest {

    /**
     * The part after # belongs to the URL the container loads, so it has to come back unchanged as
     * the loaded URL.
     */
    private static final String URL = "https://static.app.example/html/profile/index.html#/voice";

    /** Opens a URL the way the app does and returns the page's web view. */
    private static WebView open(String url) {
        // Reads the intent the service started; the shadow hands out started intents one at a
        // time, so an activity started earlier would be returned instead.
        IWebViewService.Companion.getService().startUrl(url);
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewContainerActivity.class.getName(), started.getComponent().getClassName());
        WebViewContainerActivity container =
                Robolectric.buildActivity(WebViewContainerActivity.class, started).setup().get();
        // Idling runs the work posted during setup, such as the fragment's creation, before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        KaraWebView page = (KaraWebView) container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(page);
        // Returned as the platform web view so that shadowOf can read its loaded URLs, evaluated
        // script and bridge objects.
        return (WebView) page.mWebViewProxy.getWebView();
    }

    /**
     * Relies on the web view's context being the container activity, which holds for every web
     * view that open returns.
     */
    private static KaraWebView page(WebView webView) {
        return (KaraWebView) ((WebViewContainerActivity) webView.getContext()).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    /** Sends a call as the page does: window.kg_postmessage_bridge.postMessage({action, data}). */
    private static void postMessage(WebView webView, String action, String callback) throws Exception {
        postMessage(webView, action, new JSONObject().put("callback", callback));
    }

    /**
     * Sends exactly one call per message with data nested under the data key, and idles the main
     * looper so an answer posted there has run before the caller reads it.
     */
    private static void postMessage(WebView webView, String action, JSONObject data) throws Exception {
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("kg_postmessage_bridge");
        bridge.postMessage(new JSONObject().put("action", action).put("data", data).toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's callback as the bridge calls it, with the answer's JSON. */
    private static String callback(String name, String answer) {
        // Example: callback("copy1", "{...}") gives javascript:window.kgbridge &&
        // window.kgbridge.execEventCallback("copy1",{...}). The answer is inserted unquoted, so it
        // must already be JSON.
        return "javascript:window.kgbridge && window.kgbridge.execEventCallback(\"" + name + "\"," + answer + ")";
    }

    @Test
    public void startUrlOpensThePageInTheContainer() throws Exception {
        WebView webView = open(URL);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        // While the page loads, the container shows its loading state.
        View state = page(webView).getView().findViewById(com.lordaren.virtual.idol.android.R.id.webview_state_layout);
        // Waits up to 250 times 20 ms, about five seconds, for the state layout to become visible.
        for (int i = 0; i < 250 && state.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
        }
        // The check is on the state text inside the layout, not only on the layout.
        assertEquals(View.VISIBLE, state.findViewById(com.lordaren.virtual.idol.android.R.id.state_view_text).getVisibility());
    }

    @Test
    public void anOldDeviceModelStillGetsThePage() throws Exception {
        // Only hardware acceleration is skipped for these models.
        org.robolectric.shadows.ShadowBuild.setModel("OPPO R7s");
        // Changing the model must not change the URL that is loaded.
        assertEquals(URL, shadowOf(open(URL)).getLastLoadedUrl());
    }

    @Test
    public void aPageCallReachesTheAppsOwnProxyInEachDomain() throws Exception {
        WebView webView = open(URL);

        // tme webcontain: WebContainerProxy copies the link and answers.
        postMessage(webView, "callShareCopyLink", new JSONObject().put("callback", "copy1").put("message", "https://a.example/x"));
        // The copied text is the message field, read back as the first item of the clipboard's
        // primary clip.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://a.example/x", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy is answered with code 0 and an empty data object.
        assertEquals(callback("copy1", "{\"code\":0,\"data\":{}}"), shadowOf(webView).getLastLoadedUrl());

        // town openApi: OpenApiProxyImpl answers with the signed-in user.
        AccountManager.getInstance().setAccount(new Account("10001", 1));
        postMessage(webView, "webandgetUserLoginInfo", "login1");
        // The account exists only around the call; postMessage has already idled the looper, so
        // the answer was built while the user was signed in.
        AccountManager.getInstance().removeAccount("10001");
        // The user id 10001 comes back as the number lUid, while the other fields are empty or
        // zero.
        assertEquals(callback("login1", "{\"code\":0,\"data\":{\"lUid\":10001,\"strOpenid\":\"\",\"strKey\":\"\",\"uiExpireTime\":0}}"),
                shadowOf(webView).getLastLoadedUrl());

        // vidol common: VirtualIdolCommonProxyImpl answers with the WNS config's value.
        UniAttribute config = new UniAttribute();
        config.setEncodeName("UTF-8");
        config.put("chatUrl", "https://a.example/chat");
        // parseConfig takes a map from module name to encoded bytes, and GetWnsConfigReq then asks
        // for the same module and key.
        WnsConfig.INSTANCE.parseConfig(Map.of("WebView", config.encode()));
        postMessage(webView, "GetWnsConfigReq",
                new JSONObject().put("callback", "config1").put("module", "WebView").put("key", "chatUrl"));
        assertEquals(callback("config1", "{\"code\":0,\"data\":{\"value\":\"https://a.example/chat\"}}"),
                shadowOf(webView).getLastLoadedUrl());

        // vidol device: VidolDeviceProxyImpl answers with the network level (Robolectric's default network is
        // 2G mobile), the SIM's carrier and the Wi-Fi address (the report task gives ReportEnv the app's
        // context; Robolectric's Wi-Fi address is 0).
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimOperator("46001");
        postMessage(webView, "vidolGetNetworkType", "network1");
        assertEquals(callback("network1", "{\"code\":0,\"data\":{\"mnc\":2,\"status\":2,\"userip\":\"0.0.0.0\"}}"),
                shadowOf(webView).getLastLoadedUrl());

        // vidol detail: VirtualIdolPageProxyImpl tells the app's screens that the avatar was made.
        List<Intent> finished = new ArrayList<>();
        // A local broadcast receiver on the /create/finish action counts the broadcasts, so the
        // call must send exactly one.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { finished.add(intent); }
        }, new IntentFilter("/create/finish"));
        postMessage(webView, "initAvatarSuccess", "avatar1");
        assertEquals(1, finished.size());

        // vidol openApi: VirtualIdolOpenApiProxyImpl sets the mine tab's unread count.
        postMessage(webView, "syncMineMsgReddots",
                new JSONObject().put("callback", "reddots1").put("isShowReddots", true).put("reddotsNum", 3));
        // The unread count is read as a Long from the value that the mine tab observes.
        assertEquals(Long.valueOf(3), MineRouterConstant.Companion.getMsgNum().getValue());

        // vidol event: registering an event is answered.
        postMessage(webView, "registerasrResultEvent", "register1");
        // Registration is answered with id 0; anEventReachesThePageOnlyAfterThePageRegisteredIt
        // checks what registering enables.
        assertEquals(callback("register1", "{\"code\":0,\"data\":{\"id\":0}}"), shadowOf(webView).getLastLoadedUrl());

        // tme device: DeviceProxyImpl takes a photo, has it cropped and uploads it to the backend's file
        // store; the page gets the stored photo's address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        postMessage(webView, "photograph", "photo1");
        WebViewContainerActivity container = (WebViewContainerActivity) webView.getContext();
        Intent camera = shadowOf(container).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is never run; RESULT_OK with no data is enough for the proxy to go on to the
        // crop screen.
        shadowOf(container).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(container).getNextStartedActivity();
        // The crop screen is told where the capture is. The test writes the bytes of "picture"
        // there itself, so the uploaded content is known.
        File picture = new File(crop.getStringExtra("capture_path"));
        Files.write(picture.toPath(), "picture".getBytes());
        // The crop result hands the path back; uploaded then waits for the stored address and
        // returns the bytes served there for comparison.
        shadowOf(container).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));
        assertArrayEquals("picture".getBytes(), uploaded(webView, "photo1"));
    }

    @Test
    public void aPageStartsCreatingACharacterThroughTheCreateService() throws Exception {
        WebView webView = open(URL);
        UniAttribute config = new UniAttribute();
        config.setEncodeName("UTF-8");
        config.put("CrateAIImageUrl", "https://a.example/create?_wv=5");
        // The key is read from the Url module. Its value already holds a query, so the language
        // has to be appended after &.
        WnsConfig.INSTANCE.parseConfig(Map.of("Url", config.encode()));
        // vidol detail openGenerate: the create service opens the configured create page in the user's language.
        AccountManager.getInstance().setAccount(new Account("10001", 1));
        postMessage(webView, "openGenerate", "generate1");
        AccountManager.getInstance().removeAccount("10001");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://a.example/create?_wv=5&lang=" + language.LanguageUtil.INSTANCE.getLanguageCode(),
                started.getStringExtra("JUMP_BUNDLE_TAG_URL"));
    }

    /** The device's media store: one picture, in the cache folder. */
    public static class MediaStoreWithOnePicture extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets the same single row, whatever its URI, projection or selection: id
            // 1 in bucket 7 named Camera, pointing at avatar.png in the cache folder, which the
            // tests write before use.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_id", "bucket_display_name", "_data"});
            cursor.addRow(new Object[]{1, 7, "Camera", new File(getContext().getCacheDir(), "avatar.png").getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Inserts, deletes and updates change nothing, so the listed picture never changes.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about five seconds,
        // stopping at the first true. A timeout is left for the caller's assertions to report.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anAvatarPickedInTheAvatarChooserOnceStorageIsGrantedIsCroppedAndUploadedForThePage() throws Exception {
        WebView webView = open(URL);
        WebViewContainerActivity container = (WebViewContainerActivity) webView.getContext();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 300 by 200 PNG, so the chooser and the crop view can decode it.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Created under the media authority, so the chooser's media queries get the single
        // avatar.png row.
        Robolectric.buildContentProvider(MediaStoreWithOnePicture.class).create("media");

        // Without the storage permission the proxy asks for it; the grant restarts the choice.
        postMessage(webView, "uploadAvatar", "avatar2");
        // Nothing is started before the permission is granted.
        assertNull(shadowOf(container).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The test grants the permission in the shadow application first, so any re-check passes.
        // It then calls the container's permission callback itself with request code 17, as the
        // system would after the dialog.
        container.onRequestPermissionsResult(17, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(container).getNextStartedActivity();
        assertEquals(TownAvatarPictureChooseActivity.class.getName(), chooser.getComponent().getClassName());

        // The chooser shows the device's pictures; a tap on one opens its square crop.
        TownAvatarPictureChooseActivity avatars = Robolectric.buildActivity(TownAvatarPictureChooseActivity.class, chooser).setup().visible().get();
        TownAvatarPictureChooseFragment fragment = (TownAvatarPictureChooseFragment)
                avatars.getSupportFragmentManager().findFragmentById(android.R.id.content);
        PictureChooseLocalPageView page = fragment.mBusinessDispatcher.mPhotoShowAreaModule.mLocalPage;
        // Waits until the first grid cell is bound, since the grid fills only after the media
        // query has run.
        idleUntil(() -> page.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        ((PreviewChoosePhotoAdapter.PhotoHolder) page.mRecyclerView.findViewHolderForAdapterPosition(0)).getPhotoImage().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the picture itself, rather than its select box, opens the square crop inside the
        // same chooser activity.
        ImageCropView cropView = avatars.requireViewById(com.lordaren.virtual.idol.android.R.id.image_crop_view);
        idleUntil(() -> cropView.imageView.getDrawable() != null);
        avatars.requireViewById(com.lordaren.virtual.idol.android.R.id.crop_confirm).performClick();
        // Confirming the crop finishes the chooser, possibly after background work, so the test
        // waits for that.
        idleUntil(avatars::isFinishing);

        // The chooser's result carries the cropped file's path under result_key. It is forwarded
        // with the chooser's own start intent and result code, which is what the container's
        // result handling expects.
        Intent result = shadowOf(avatars).getResultIntent();
        String cropped = result.getStringExtra("result_key");
        shadowOf(container).receiveResult(chooser, shadowOf(avatars).getResultCode(), result);
        // The uploaded bytes must equal the cropped file, not the original 300 by 200 picture.
        assertArrayEquals(Files.readAllBytes(new File(cropped).toPath()), uploaded(webView, "avatar2"));
    }

    /** What the backend's file store serves at the avatar address that the page's callback got. */
    private static byte[] uploaded(WebView webView, String callback) throws Exception {
        // callback appends a closing parenthesis after the partial answer, so dropping the last
        // character leaves a prefix that ends at the opening quote of the avatar value; for
        // avatar2 it ends with "avatar":".
        String answered = callback(callback, "{\"code\":0,\"data\":{\"avatar\":\"");
        String prefix = answered.substring(0, answered.length() - 1);
        // Polls up to 750 times with 20 ms sleeps, about fifteen seconds. String.valueOf turns a
        // URL that is still null into the text null, so the check cannot throw before the first
        // load.
        for (int i = 0; i < 750 && !String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith(prefix); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(prefix));
        // The address runs from the end of the prefix to the next quote and is fetched with a
        // plain URL stream, so it must be reachable from the test's JVM.
        try (InputStream in = new URL(loaded.substring(prefix.length(), loaded.indexOf('"', prefix.length()))).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aPageShowsTheKeyboardAndGetsTheTypedTextOnSend() throws Exception {
        WebView webView = open(URL);
        // tme device: DeviceProxyImpl shows the web input keyboard under the page with the page's hint and text.
        postMessage(webView, "showKeyboard", new JSONObject().put("callback", "keyboard1")
                .put("placeholder", "Say something").put("content", "Hi").put("maxLength", 20));
        // Advances the main looper's clock by 100 ms so that delayed work, such as showing the
        // keyboard, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The keyboard is a child fragment of the page fragment, placed in the holder under the
        // page.
        KeyboardFragment keyboard = (KeyboardFragment) page(webView).getChildFragmentManager()
                .findFragmentById(R.id.webview_fragment_keyboard_holder);
        EditText input = keyboard.requireView().findViewById(R.id.text_input);
        assertEquals("Say something", input.getHint().toString());
        assertEquals("Hi", input.getText().toString());
        assertTrue(keyboard.isShowing());

        // The user types and sends: the page's callback gets the text and the box is emptied.
        input.append(" there");
        keyboard.requireView().findViewById(R.id.btn_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(callback("keyboard1", "{\"code\":0,\"data\":{\"content\":\"Hi there\"}}"),
                shadowOf(webView).getLastLoadedUrl());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anH5BundleIsUnpackedWhereTheContainerServesItFrom() throws Exception {
        open(URL);
        // The backend's config names the seeded demo bundle, which its file store serves.
        CompletableFuture<Integer> result = new CompletableFuture<>();
        // The callback completes the future with the download's result code, and get waits up to
        // 20 seconds for it.
        H5BundleManager.getInstance().getConfig().bundleDownloadWithProject("demo", 0, (code, message) -> result.complete(code));
        assertEquals(200, (int) result.get(20, TimeUnit.SECONDS));
        // urlMapper gives the local directory that the container serves the project from, named
        // project_version, here demo_3 for the seeded bundle.
        String served = H5BundleManager.getInstance().getConfig().urlMapper("demo");
        assertEquals("demo_3", new File(served).getName());
        assertTrue(new File(served, "index.html").isFile());
        // The newest version is the highest number: 10 after 9.
        assertTrue(new File(served).getParentFile().toPath().resolve("demo_9").toFile().mkdir());
        assertTrue(new File(served).getParentFile().toPath().resolve("demo_10").toFile().mkdir());
        // The pick is by number: compared as text, demo_9 would sort after demo_10 and win.
        assertEquals("demo_10", new File(H5BundleManager.getInstance().getConfig().urlMapper("demo")).getName());
    }

    @Test
    public void theShareModalSavesThePictureOnceTheStoragePermissionIsGranted() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 6 PNG built with the JVM's own ImageIO; the server sends its bytes unchanged.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // The picture's server is this machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/picture.png", exchange -> {
            // The body length is declared up front, so the client reads exactly png.size() bytes.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            WebView webView = open(URL);
            postMessage(webView, "showShareImageModal", new JSONObject().put("callback", "share1")
                    .put("image", "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/picture.png"));
            // postMessage has idled the looper, so the modal opened by the call is already the
            // latest dialog.
            ImageShareDialog dialog = (ImageShareDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            // The permission is granted before the save tap, so the save can go ahead.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            dialog.getViewBinding().saveLocalLayout.performClick();
            // Granted: the picture is fetched and saved, which the page's user is told.
            for (int i = 0; i < 250 && dialog.isShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse(dialog.isShowing());
            // The toast is compared with the app's own save_success string, so the check holds in
            // any language.
            assertEquals(RuntimeEnvironment.getApplication().getString(app.res3.StringIds.save_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopped with no delay inside finally, so the port is freed even when an assertion
            // fails.
            server.stop(0);
        }
    }

    @Test
    public void anEventReachesThePageOnlyAfterThePageRegisteredIt() throws Exception {
        WebView webView = open(URL);
        AsrResultEventRspEventMsg result = new AsrResultEventRspEventMsg();
        result.result = 1L;
        result.text = "hello";

        // Sent through the page's bridge event manager, as native code would send it. Without a
        // registration nothing is evaluated, so the last evaluated script stays null.
        page(webView).mLibWebBridge.getEvent().getVidolEventManager().getVidolEventEvent().sendasrResultEvent(result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(webView).getLastEvaluatedJavascript());

        postMessage(webView, "registerasrResultEvent", "register1");
        // After registerasrResultEvent, the same message reaches the page as evaluated script, not
        // as a loaded URL like call answers, with result and text in data.
        page(webView).mLibWebBridge.getEvent().getVidolEventManager().getVidolEventEvent().sendasrResultEvent(result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.kgbridge && window.kgbridge.execEventCallback(\"asrResultEvent\","
                        + "{\"code\":0,\"data\":{\"result\":1,\"text\":\"hello\"}})",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void anUnknownActionGetsTheNotHandledAnswer() throws Exception {
        // Opened first: the bridge's setup sets the app's own reporter once.
        WebView webView = open(URL);
        List<Map<String, String>> reports = new ArrayList<>();
        // Reports platform 0 and keeps only WebBridgeActionHandle events, so any other report made
        // during the call is not counted.
        BridgeReporter.setReporter(new BridgeReporter.Reporter() {
            @Override
            public int getPlatform() {
                return 0;
            }

            @Override
            public void report(String eventId, Map<String, String> params) {
                if ("WebBridgeActionHandle".equals(eventId)) {
                    reports.add(params);
                }
            }
        });
        postMessage(webView, "noSuchAction", "unknown1");
        // Exactly one report names the action and gives pluginUnSupport as its result.
        assertEquals(1, reports.size());
        assertEquals("noSuchAction", reports.get(0).get("action"));
        assertEquals("pluginUnSupport", reports.get(0).get("result"));
        // No answer naming the unknown1 callback is loaded; the last URL can still be the page
        // itself.
        assertFalse(shadowOf(webView).getLastLoadedUrl().contains("unknown1"));
    }

    @Test
    public void aPagesFileInputGetsThePicturePickedInTheAlbum() throws Exception {
        WebView webView = open(URL);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // Plain text bytes are enough here, because the test checks the file's URI, not its
        // content.
        Files.write(picture.toPath(), "picture bytes".getBytes());
        Robolectric.buildContentProvider(MediaStoreWithOnePicture.class).create("media");
        WebViewContainerActivity container = (WebViewContainerActivity) webView.getContext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AtomicReference<android.net.Uri[]> chosen = new AtomicReference<>();
        // The web chrome client is called directly, as the web view would call it for a file
        // input; chosen::set is the ValueCallback that receives the picked URIs.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, chosen::set, new android.webkit.WebChromeClient.FileChooserParams() {
            // A single-file image chooser without capture; title, filename hint and intent are
            // left null.
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        Intent chooser = shadowOf(container).getNextStartedActivity();
        assertEquals(PickPhotoActivity.class.getName(), chooser.getComponent().getClassName());

        // The album lists all photos, the folder and the system gallery; the folder shows the picture.
        PickPhotoActivity album = Robolectric.buildActivity(PickPhotoActivity.class, chooser).setup().get();
        ChooseAlbumFragment folders = (ChooseAlbumFragment) album.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Waits for all three entries; position 1 is the Camera bucket taken from the provider's
        // row.
        idleUntil(() -> folders.folderAdapter.getCount() == 3);
        assertEquals("Camera", folders.folderAdapter.getItem(1).folderName);
        // Clicking position 1 replaces the list with that folder's photo grid in the same content
        // container, so the fragment is looked up again.
        folders.listView.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ChoosePhotoFragment photos = (ChoosePhotoFragment) album.getSupportFragmentManager().findFragmentById(android.R.id.content);
        idleUntil(() -> photos.photoAdapter.getCount() == 1);
        // One tap on a photo picks it and finishes the album, with no confirm step.
        photos.gridView.performItemClick(null, 0, 0);
        assertTrue(album.isFinishing());

        // Forwarding the album's result to the container completes the page's file callback with
        // the picture's file URI.
        shadowOf(container).receiveResult(chooser, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertArrayEquals(new android.net.Uri[]{android.net.Uri.fromFile(picture)}, chosen.get());
    }

    @Test
    public void aPicturePickedInTheSystemGalleryFromTheDevicesStorageIsReturnedWithItsStoragePath() throws Exception {
        Robolectric.buildContentProvider(MediaStoreWithOnePicture.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Started on its own, without a page, to reach the album's system gallery entry directly.
        PickPhotoActivity album = Robolectric.buildActivity(PickPhotoActivity.class).setup().get();
        ChooseAlbumFragment folders = (ChooseAlbumFragment) album.getSupportFragmentManager().findFragmentById(android.R.id.content);
        idleUntil(() -> folders.folderAdapter.getCount() == 3);
        // Position 2 is the system gallery entry, which starts the system picker instead of
        // showing photos.
        folders.listView.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(album).getNextStartedActivity();

        // The system's document picker answers with a document on the primary storage.
        android.content.pm.ProviderInfo storage = new android.content.pm.ProviderInfo();
        storage.authority = "com.android.externalstorage.documents";
        android.content.pm.ResolveInfo documents = new android.content.pm.ResolveInfo();
        documents.providerInfo = storage;
        shadowOf(album.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.DocumentsContract.PROVIDER_INTERFACE), documents);
        shadowOf(album).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(
                android.provider.DocumentsContract.buildDocumentUri(storage.authority, "primary:DCIM/a.png")));
        // Worked example: the document id primary:DCIM/a.png becomes DCIM/a.png under the external
        // storage directory, returned under the key that SamplePictureUtil gives.
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/a.png").getPath(),
                shadowOf(album).getResultIntent().getStringExtra(file.util.SamplePictureUtil.INSTANCE.getResultKey()));
    }

    /** The device's media store: three pictures in the cache folder, one folder. */
    public static class MediaStoreWithThreePictures extends MediaStoreWithOnePicture {
        /**
         * Same columns as the single-picture store, with ids 1 to 3 in bucket 7, Camera, pointing
         * at p1.png to p3.png in the cache folder.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_id", "bucket_display_name", "_data"});
            for (int i = 1; i <= 3; i++) {
                cursor.addRow(new Object[]{i, 7, "Camera", new File(getContext().getCacheDir(), "p" + i + ".png").getPath()});
            }
            return cursor;
        }
    }

    /** Asks for pictures as a page does (tme device uploadImage) and returns the opened chooser's fragment. */
    private static TmeLandPictureChooseFragment chooseUpTo(WebView webView, int max, String callback) throws Exception {
        for (int i = 1; i <= 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // Each 8 by 8 picture is filled with a different red, 60, 120 and 180, so the three
            // files differ and each upload can be matched to its source by its bytes.
            bitmap.eraseColor(Color.rgb(60 * i, 0, 0));
            try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The three-picture rows are in place and read permission is granted before the call, so
        // the chooser opens at once.
        Robolectric.buildContentProvider(MediaStoreWithThreePictures.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // max is the page's limit on how many pictures can be chosen.
        postMessage(webView, "uploadImage", new JSONObject().put("callback", callback).put("max", max));
        // Read from the container activity, which is the web view's context.
        Intent chooser = shadowOf((Activity) webView.getContext()).getNextStartedActivity();
        assertEquals(TmeLandLocalVerticalPictureChooseActivity.class.getName(), chooser.getComponent().getClassName());
        TmeLandLocalVerticalPictureChooseActivity activity =
                Robolectric.buildActivity(TmeLandLocalVerticalPictureChooseActivity.class, chooser).setup().get();
        TmeLandPictureChooseFragment fragment = (TmeLandPictureChooseFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        PictureChooseLocalPageView page = fragment.mBusinessDispatcher.mPhotoShowAreaModule.mLocalPage;
        // Waits for all three photos to be listed and the third cell to be bound, so every
        // position that tapSelect uses has a view holder.
        idleUntil(() -> page.mAdapter.getPhotoCount() == 3 && page.mRecyclerView.findViewHolderForAdapterPosition(2) != null);
        return fragment;
    }

    /**
     * Taps the cell's text area, the select box, which toggles the choice; tapping the image
     * instead opens the preview.
     */
    private static void tapSelect(TmeLandPictureChooseFragment fragment, int position) {
        PictureChooseLocalPageView page = fragment.mBusinessDispatcher.mPhotoShowAreaModule.mLocalPage;
        ((PreviewChoosePhotoAdapter.PhotoHolder) page.mRecyclerView.findViewHolderForAdapterPosition(position)).getTextArea().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPageUploadsThePicturesChosenInTheMultiplePictureChooserUpToItsLimit() throws Exception {
        WebView webView = open(URL);
        TmeLandPictureChooseFragment fragment = chooseUpTo(webView, 2, "images1");
        tapSelect(fragment, 0);
        tapSelect(fragment, 2);
        // A third picture is refused: the limit is the page's max.
        tapSelect(fragment, 1);
        // The toast states the limit of 2, taken from max.
        assertEquals("最多可选择2张照片", ShadowToast.getTextOfLatestToast());
        // Only positions 0 and 2 stay selected.
        assertEquals(2, fragment.mBusinessDispatcher.getRecordDataSourceModule().getSelectedPhotoList().getValue().size());

        fragment.mRootView.findViewById(com.lordaren.virtual.idol.android.R.id.select_photo_complete_btn).performClick();
        // The fragment's host is the chooser activity, whose result the container will get.
        Activity chooser = fragment.requireActivity();
        idleUntil(chooser::isFinishing);
        Intent result = shadowOf(chooser).getResultIntent();
        ChoosePhotoFragmentResultParam chosen = result.getParcelableExtra("bundle_key_choose_photo_result_param");
        List<String> paths = new ArrayList<>();
        for (SamplePictureInfo picture : chosen.getSelectedPhotoList()) {
            paths.add(picture.getMLocalPath());
        }
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Paths come back in tap order, p1 then p3, matching positions 0 and 2.
        assertEquals(List.of(new File(cache, "p1.png").getPath(), new File(cache, "p3.png").getPath()), paths);

        // The page gets the addresses of the uploaded pictures, in the chosen order.
        WebViewContainerActivity container = (WebViewContainerActivity) webView.getContext();
        // The chooser's own start intent is passed so that the shadow can match the result to the
        // container's request.
        shadowOf(container).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), result);
        // As in uploaded, the prefix ends where the url array opens, so the wait ends only on the
        // upload's answer and not on some other load.
        String answered = callback("images1", "{\"code\":0,\"data\":{\"url\":[");
        String prefix = answered.substring(0, answered.length() - 1);
        idleUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith(prefix));
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The text between the first comma, which follows the callback name, and the closing
        // parenthesis is the answer's JSON.
        JSONArray urls = new JSONObject(loaded.substring(loaded.indexOf(',') + 1, loaded.length() - 1)).getJSONObject("data").getJSONArray("url");
        assertEquals(2, urls.length());
        for (int i = 0; i < 2; i++) {
            // Each address is fetched and compared with the file chosen in the same position.
            try (InputStream in = new URL(urls.getString(i)).openStream()) {
                assertArrayEquals(Files.readAllBytes(new File(paths.get(i)).toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void aPickCancelledInTheMultiplePictureChooserUploadsNothing() throws Exception {
        WebView webView = open(URL);
        TmeLandPictureChooseFragment fragment = chooseUpTo(webView, 9, "images2");
        // One picture is selected before backing out, so the cancel is checked with a choice
        // pending.
        tapSelect(fragment, 0);
        Activity chooser = fragment.requireActivity();
        chooser.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
        // Back ends the chooser with RESULT_CANCELED, not with the selection.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());

        WebViewContainerActivity container = (WebViewContainerActivity) webView.getContext();
        // The cancel is forwarded with no data.
        shadowOf(container).receiveResult(chooser.getIntent(), Activity.RESULT_CANCELED, null);
        // Sleeps, then idles, to give any late answer a chance to load before the test checks that
        // none mentions images2.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("images2"));
    }

    @Test
    public void aPictureTappedInTheMultiplePictureChooserIsPreviewedAndChosenThere() throws Exception {
        WebView webView = open(URL);
        TmeLandPictureChooseFragment fragment = chooseUpTo(webView, 9, "images3");
        // Tapping the image of position 1, rather than its select box, starts the preview
        // activity.
        PictureChooseLocalPageView page = fragment.mBusinessDispatcher.mPhotoShowAreaModule.mLocalPage;
        ((PreviewChoosePhotoAdapter.PhotoHolder) page.mRecyclerView.findViewHolderForAdapterPosition(1)).getPhotoImage().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent previewIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DynamicPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());

        // The preview grows out of the tapped picture; its choose box chooses it, and back closes it.
        DynamicPreviewActivity preview = Robolectric.buildActivity(DynamicPreviewActivity.class, previewIntent).setup().visible().get();
        // One second on the looper clock lets the preview's entry from the tapped cell finish
        // before its choose area is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View chooseArea = preview.requireViewById(com.lordaren.virtual.idol.android.R.id.top_selected_area);
        assertEquals(View.VISIBLE, chooseArea.getVisibility());
        chooseArea.performClick();
        // Back is sent as a down and up key pair, as a real key press delivers it.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Another second lets the closing run, so the preview is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(preview.isFinishing());

        // The choice made in the preview is kept in the chooser's selected list: one picture,
        // p2.png, from position 1.
        List<SamplePictureInfo> chosen = fragment.mBusinessDispatcher.getRecordDataSourceModule().getSelectedPhotoList().getValue();
        assertEquals(1, chosen.size());
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p2.png").getPath(), chosen.get(0).getMLocalPath());
    }
}
