/*
 * Stand-in for the app's servers (which can't be had): a small in-process backend that the WNS
 * client stand-in (com.tencent.wns.client.WnsClient) hands every request to, by command name.
 * A command answers through the Handler registered for it; a command that nobody registered gets
 * the unknown-command error, so the app's own error path runs. Server pushes go out through push(),
 * and what a character streams into a video room goes to the client that entered it (enterRoom()).
 * The backend's own handlers live one class per area in this package (see Jce for the codec and
 * State for what is kept); each has a static register() that serves its commands through serve()
 * and is called from the static block below. A test may register() another handler over one for an
 * error path; unregister() puts the backend's own back.
 */
package backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Backend {
    /** Business code of the answer to a command that no handler serves. */
    public static final int UNKNOWN_COMMAND = -404;
    /** Business code of the answer when a handler fails. */
    public static final int SERVER_ERROR = -500;

    /** One incoming request: the full command name, the sender's uid and the encoded body. */
    public static final class Call {
        public final String command;
        public final String uid;
        public final byte[] body;

        public Call(String command, String uid, byte[] body) {
            this.command = command;
            this.uid = uid;
            this.body = body;
        }
    }

    /** The server's answer: a transport code, a business code and message, and the encoded body. */
    public static final class Reply {
        public final int wnsCode;
        public final int bizCode;
        public final String bizMsg;
        public final byte[] body;

        public Reply(int wnsCode, int bizCode, String bizMsg, byte[] body) {
            this.wnsCode = wnsCode;
            this.bizCode = bizCode;
            this.bizMsg = bizMsg;
            this.body = body;
        }

        public static Reply ok(byte[] body) {
            return new Reply(0, 0, "", body);
        }

        public static Reply error(int bizCode, String bizMsg) {
            return new Reply(0, bizCode, bizMsg, null);
        }
    }

    /** Serves one command. Returning null sends no answer at all, so the caller times out. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** Receives what the server pushes to the connected clients. */
    public interface PushSink {
        void onPush(long time, byte[] data);
    }

    /** A client in a video room: gets what the others stream into it, the words said and the message (SEI) carried. */
    public interface RoomSink {
        void onStream(String userId, String words, byte[] sei);
    }

    private static final Map<Long, RoomSink> rooms = new ConcurrentHashMap<>();
    private static final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private static final Map<String, Handler> own = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<PushSink> sinks = new CopyOnWriteArrayList<>();

    static {
        register("wns.http", new HttpProxy());
        Profiles.register();
        Accounts.register();
        Calls.register();
        Messages.register();
        Groups.register();
        Robots.register();
        Files.register();
        Config.register();
        Intimacy.register();
        Feeds.register();
        CreateIdol.register();
        Chats.register();
        LoginScreens.register();
        ChatExtras.register();
        ChatSafety.register();
        ReAnswers.register();
    }

    private Backend() {
    }

    /** The address of the backend's HTTP server (files, device ids), http://host:port. */
    public static String httpAddress() throws java.io.IOException {
        return Files.address();
    }

    /** Serves a command with the backend's own handler. */
    static void serve(String command, Handler handler) {
        own.put(command, handler);
        handlers.put(command, handler);
    }

    public static void register(String command, Handler handler) {
        handlers.put(command, handler);
    }

    public static void unregister(String command) {
        Handler handler = own.get(command);
        if (handler == null) {
            handlers.remove(command);
        } else {
            handlers.put(command, handler);
        }
    }

    public static Reply handle(Call call) {
        Handler handler = handlers.get(call.command);
        if (handler == null) {
            return Reply.error(UNKNOWN_COMMAND, "unknown command: " + call.command);
        }
        try {
            return handler.handle(call);
        } catch (Exception e) {
            return Reply.error(SERVER_ERROR, String.valueOf(e.getMessage()));
        }
    }

    public static void connect(PushSink sink) {
        sinks.addIfAbsent(sink);
    }

    /** Enters the user's client into a video room; returns who streams in it (nobody in a room the user does not have). */
    public static List<String> enterRoom(String uid, long roomId, RoomSink sink) {
        rooms.put(roomId, sink);
        return Calls.streaming(uid, roomId);
    }

    public static void exitRoom(long roomId) {
        rooms.remove(roomId);
    }

    /** Streams into a room: the client in it, if any, gets the words and the message. */
    static void stream(long roomId, String userId, String words, byte[] sei) {
        RoomSink sink = rooms.get(roomId);
        if (sink != null) {
            sink.onStream(userId, words, sei);
        }
    }

    /** Pushes data to every connected client; returns how many got it. */
    public static int push(byte[] data) {
        long now = System.currentTimeMillis();
        for (PushSink sink : sinks) {
            sink.onPush(now, data);
        }
        return sinks.size();
    }
}
