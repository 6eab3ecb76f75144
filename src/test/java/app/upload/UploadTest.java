package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lordaren.aigc.android.StartTest;
import com.lordaren.modular.component.upload.UploadResult;
import com.sun.net.httpserver.HttpServer;
import com.tencent.wns.util.WupTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import qnu_upload.QnuCommRsp;

/** A picture is uploaded the way the app's pages upload one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.ReturningUser.class)
public class UploadTest {

    private static byte[] answer(String url) {
        QnuCommRsp rsp = new QnuCommRsp();
        rsp.sUrl = url;
        return WupTool.encodeWup(rsp);
    }

    @Test
    public void aPictureGoesWhereThePreUploadSaysAndItsAddressComesBack() throws Exception {
        byte[] picture = "picture bytes".getBytes();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        Files.write(file.toPath(), picture);
        AtomicReference<byte[]> received = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/store", exchange -> {
            received.set(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Backend.register("kg.qnu.webapp.preupload",
                call -> Backend.Reply.ok(answer("http://localhost:" + server.getAddress().getPort() + "/store")));
        Backend.register("kg.qnu.webapp.postupload", call -> Backend.Reply.ok(answer("https://img.app.example/cover.png")));
        AtomicReference<SingleUploadResultInfo> result = new AtomicReference<>();
        try {
            LiveCoverUploader.INSTANCE.upload(RuntimeEnvironment.getApplication(), file.getPath(), new UploadCallback() {
                @Override public void onSingleResult(SingleUploadResultInfo uploadResult) { result.set(uploadResult); }
                @Override public void onMultipleResult(MultipleUploadResultInfo uploadResult) { }
                @Override public void onProgress(float process) { }
            });
            for (int i = 0; i < 500 && result.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            server.stop(0);
            Backend.unregister("kg.qnu.webapp.preupload");
            Backend.unregister("kg.qnu.webapp.postupload");
        }
        assertEquals(new SingleUploadResultInfo(UploadResult.UploadSuccess, "https://img.app.example/cover.png"), result.get());
        assertArrayEquals(picture, received.get());
    }
}
