/*
 * The backend's file store: an HTTP server on this machine (host and port are settings in
 * seed.properties; port 0 takes a free one). The pre-upload (kg.qnu.webapp.preupload) hands out an
 * address /upload/<n> that takes the file by POST; the post-upload names the stored file,
 * /files/<n>/<name>, which GET serves; /bundles/<name> serves the H5 bundles beside this class,
 * /media/<name> the media of the seeded chats (see Chats) and the intimacy pictures' placeholders;
 * /trpc/proxy answers the device-id requests (see DeviceIds).
 * The upload commands carry bare JCE structs, not a UniAttribute.
 */
package backend;

import com.qq.taf.jce.JceOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Files {
    private Files() {
    }

    private static final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong();
    private static String address;

    /** The store's address, http://host:port; the server starts on first use. */
    static synchronized String address() throws IOException {
        if (address == null) {
            String host = State.seed("files.host", "localhost");
            HttpServer server = HttpServer.create(new InetSocketAddress(host, Integer.parseInt(State.seed("files.port", "0"))), 0);
            server.createContext("/", Files::serve);
            server.setExecutor(null);
            server.start();
            address = "http://" + host + ":" + server.getAddress().getPort();
        }
        return address;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (exchange.getRequestMethod().equals("POST") && path.startsWith("/upload/")) {
            try (InputStream in = exchange.getRequestBody()) {
                stored.put(path.substring(8), in.readAllBytes());
            }
            body = new byte[0];
        } else if (exchange.getRequestMethod().equals("POST") && path.equals("/trpc/proxy")) {
            try (InputStream in = exchange.getRequestBody()) {
                body = DeviceIds.answer(in.readAllBytes());
            }
        } else if (path.startsWith("/files/")) {
            String rest = path.substring(7);
            body = stored.get(rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest);
        } else if ((path.startsWith("/bundles/") || path.startsWith("/media/")) && !path.contains("..")) {
            // An intimacy picture, /media/intimacy/<robot>-<name>.png, is the placeholder of its kind (level, right, card, R, SR, SSR).
            try (InputStream in = Files.class.getResourceAsStream(path.substring(1).replaceFirst("^media/intimacy/\\d+-([A-Za-z]+).*", "media/intimacy-$1.png"))) {
                body = in == null ? null : in.readAllBytes();
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** The address of a medium beside this class, in media/. */
    static String media(String name) {
        try {
            return address() + "/media/" + name;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** QnuCommRsp{sUrl}. */
    private static Backend.Reply url(String url) {
        JceOutputStream os = new JceOutputStream();
        os.write(url, 0);
        return Backend.Reply.ok(os.toByteArray());
    }

    static void register() {
        // {fileName, size, sha1, fileType, uid, appId, control, uploadType} -> {sUrl: where to POST the file}
        Backend.serve("kg.qnu.webapp.preupload", call -> url(address() + "/upload/" + next.incrementAndGet()));
        // {address, fileName, size, sha1} -> {sUrl: the stored file}
        Backend.serve("kg.qnu.webapp.postupload", call -> {
            Jce.Struct req = Jce.parse(call.body);
            String upload = req.str(0);
            String id = upload.substring(upload.lastIndexOf('/') + 1);
            if (!upload.startsWith(address() + "/upload/") || !stored.containsKey(id)) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "nothing uploaded there");
            }
            return url(address() + "/files/" + id + "/" + req.str(1));
        });
    }
}
