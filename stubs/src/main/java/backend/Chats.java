/*
 * The backend's chat commands ("comm_im.webapp.*", which the app's IM library KIM sends): each
 * user's sessions and messages, kept in order (every message has its session sequence, and every
 * message in a user's mailbox its mail sequence, which sync_msg pages by). A text sent to an AI
 * character is answered by the character (State.Robot.reply), unless it holds a word that the safety
 * check refuses (CreateIdol.refusal); a message to another user is stored for both. The receiver
 * gets a chat push (push id 5010, an IMPushData in custom_data), after which the app syncs. A user's
 * mailbox starts with the chat history that the seed file gives the user.
 */
package backend;

import com.qq.jce.wup.UniAttribute;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Chats {
    private static final String CMD = "comm_im.webapp.";
    private static final int C2C = 10;
    private static final long TOP = 2L;
    private static final long HIDDEN = 8L;
    private static final AtomicLong msgIds = new AtomicLong(1);
    private static final AtomicLong clock = new AtomicLong();

    private Chats() {
    }

    /** One session of a user: with one other user or AI character. */
    static final class Session {
        String key;
        long target;
        long mask;
        long minSeq;
        long readSeq;
        long time;
        final List<Jce.Struct> msgs = new ArrayList<>();

        long maxSeq() {
            return msgs.isEmpty() ? minSeq : msgs.get(msgs.size() - 1).struct(0).num(10);
        }
    }

    /** A user's sessions and mailbox. */
    static final class Box {
        final Map<String, Session> sessions = new LinkedHashMap<>();
        final List<Jce.Struct> mail = new ArrayList<>();
        /** The ids of the messages the user deleted: get_msg and sync_msg leave them out. */
        final Set<String> deleted = new HashSet<>();
        boolean seeded;
    }

    static Box box(String uid) {
        Box box = State.of(uid, Box.class);
        synchronized (box) {
            if (!box.seeded) {
                box.seeded = true;
                seed(uid);
            }
        }
        return box;
    }

    /**
     * The seed file's chat.<uid>.<robot id>.<n>: what the character sent the user, oldest first. "photo <file>
     * <width>x<height>" is a picture message (custom type 1008, its PicMessage under 10009), "gift" the same
     * as a free gift (scene 1, the file its asset id), "video <file> <seconds> <cover file> <width>x<height>" a
     * video message (custom type 1006, its VideoMessage under 10007, with its length), "giftvideo" the same as a
     * free gift; the files are the file store's media.
     */
    private static void seed(String uid) {
        for (String id : State.seedIds("chat." + uid + ".", "")) {
            String[] item = State.seed("chat." + uid + "." + id, "").split(" ");
            String[] size = item[item.length - 1].split("x");
            Jce.Struct cover = new Jce.Struct().put(0, Files.media(item[item.length - 2]))
                    .put(1, Float.parseFloat(size[0])).put(2, Float.parseFloat(size[1]));
            boolean photo = !item[0].endsWith("video");
            Jce.Struct content = photo ? new Jce.Struct().put(0, List.of(cover))
                    : new Jce.Struct().put(0, Files.media(item[1])).put(1, cover).put(5, Long.parseLong(item[2]));
            if (item[0].startsWith("gift")) {
                content.put(photo ? 2 : 3, new Jce.Struct().put(1, item[1])).put(photo ? 3 : 4, 1L);
            }
            Jce.Struct sent = new Jce.Struct().put(3, 100L).put(4, photo ? 1008L : 1006L).put(7, now())
                    .put(20, Map.of(photo ? 10009 : 10007, content.encode()));
            long robot = Long.parseLong(id.substring(0, id.indexOf('.')));
            store(uid, robot, robot, Long.parseLong(uid), sent, now());
        }
    }

    /** A time that only grows, so messages keep their order even within one millisecond. */
    private static long now() {
        return clock.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    private static Session session(Box box, String uid, long target, boolean create) {
        String key = "c2c_" + uid + "_" + target;
        Session session = box.sessions.get(key);
        if (session == null && create) {
            session = new Session();
            session.key = key;
            session.target = target;
            session.time = now();
            box.sessions.put(key, session);
        }
        return session;
    }

    /** Stores a message in the session of owner with peer, and in owner's mailbox. */
    private static Jce.Struct store(String owner, long peer, long sender, long receiver, Jce.Struct sent, long time) {
        Box box = box(owner);
        synchronized (box) {
            Session session = session(box, owner, peer, true);
            session.mask &= ~HIDDEN;
            session.time = time;
            Jce.Struct db = new Jce.Struct().put(0, sender).put(1, receiver).put(3, sent.num(7))
                    .put(4, sent.num(3)).put(5, sent.num(4)).put(6, sent.str(5)).put(7, sent.get(6))
                    .put(8, time).put(9, (long) box.mail.size() + 1).put(10, session.maxSeq() + 1)
                    .put(14, sent.num(10)).put(20, sent.get(20)).put(22, sent.num(22));
            Jce.Struct msg = new Jce.Struct().put(0, db).put(1, "msg" + msgIds.getAndIncrement()).put(2, session.key);
            session.msgs.add(msg);
            box.mail.add(msg);
            return msg;
        }
    }

    /** A chat's peer as the viewer sees it (UserInfo); a character's carries the viewer's medal with it (custom data 6). */
    private static Jce.Struct user(String viewer, long uid) throws java.io.IOException {
        State.Robot robot = State.robot(uid);
        Jce.Struct user = new Jce.Struct().put(0, uid);
        if (robot != null) {
            return user.put(1, robot.name).put(2, robot.avatar).put(3, (long) robot.gender)
                    .put(10, Map.of(6, Intimacy.medal(viewer, uid).encode()));
        }
        Profiles.Profile profile = Profiles.of(String.valueOf(uid));
        return user.put(1, profile.nick).put(2, profile.avatar).put(3, (long) profile.gender);
    }

    /** The session as the app reads it (SessionInfo): its state, latest message, its sender and peer. */
    private static Jce.Struct info(String uid, Session s) throws java.io.IOException {
        Jce.Struct last = s.msgs.isEmpty() ? null : s.msgs.get(s.msgs.size() - 1);
        long unread = s.msgs.stream().filter(m -> m.struct(0).num(0) != Long.parseLong(uid)
                && m.struct(0).num(10) > s.readSeq).count();
        Jce.Struct db = new Jce.Struct().put(0, (long) C2C).put(1, s.minSeq).put(2, s.maxSeq()).put(3, unread)
                .put(5, s.time).put(7, s.mask).put(8, s.target).put(10, s.readSeq);
        if (last != null) {
            Jce.Struct m = last.struct(0);
            db.put(6, m.str(6)).put(9, new Jce.Struct().put(0, last.str(1)).put(1, m.num(0)).put(2, m.num(4))
                    .put(3, m.num(10)).put(4, m.num(14)).put(6, m.num(5)));
        }
        Jce.Struct target = new Jce.Struct().put(0, (long) C2C).put(1, user(uid, s.target));
        Jce.Struct info = new Jce.Struct().put(0, db).put(1, s.key).put(3, target);
        return last == null ? info : info.put(2, user(uid, last.struct(0).num(0)));
    }

    private static Session byKey(String uid, String key) {
        Box box = box(uid);
        synchronized (box) {
            return box.sessions.get(key);
        }
    }

    private static Backend.Reply ok(Backend.Call call, String rsp) {
        return Jce.answer(call, "zalrarix." + rsp, new Jce.Struct());
    }

    static void register() {
        Backend.serve(CMD + "send_msg", Chats::send);
        Backend.serve(CMD + "sync_msg", call -> {
            long from = Jce.request(call).num(1);
            Box box = box(call.uid);
            List<Object> page = new ArrayList<>();
            long last = from;
            boolean more;
            synchronized (box) {
                for (int i = (int) from; i < box.mail.size() && page.size() < 50; i++) {
                    if (!box.deleted.contains(box.mail.get(i).str(1))) {
                        page.add(box.mail.get(i));
                    }
                    last = i + 1;
                }
                more = last < box.mail.size();
            }
            return Jce.answer(call, "zalrarix.SyncMsgRsp", new Jce.Struct().put(0, page).put(1, more ? 1L : 0L)
                    .put(4, last).put(5, now()));
        });
        Backend.serve(CMD + "get_msg", call -> {
            Jce.Struct req = Jce.request(call);
            Session s = byKey(call.uid, req.str(1));
            long before = req.num(2) <= 0 ? Long.MAX_VALUE : req.num(2);
            long num = req.num(4) <= 0 ? 20 : req.num(4);
            List<Object> page = new ArrayList<>();
            boolean more = false;
            if (s != null) {
                Box box = box(call.uid);
                synchronized (box) {
                    List<Jce.Struct> older = new ArrayList<>();
                    for (Jce.Struct m : s.msgs) {
                        long seq = m.struct(0).num(10);
                        if (seq < before && seq > s.minSeq && !box.deleted.contains(m.str(1))) {
                            older.add(m);
                        }
                    }
                    more = older.size() > num;
                    page.addAll(older.subList((int) Math.max(0, older.size() - num), older.size()));
                }
            }
            return Jce.answer(call, "zalrarix.GetMsgRsp", new Jce.Struct().put(0, page).put(1, more ? 1L : 0L).put(3, now()));
        });
        Backend.serve(CMD + "get_session_list", call -> {
            Box box = box(call.uid);
            List<Object> list = new ArrayList<>();
            synchronized (box) {
                for (Session s : box.sessions.values()) {
                    list.add(info(call.uid, s));
                }
            }
            return Jce.answer(call, "zalrarix.GetSessionListRsp", new Jce.Struct().put(0, list).put(1, 0L)
                    .put(3, (long) box.mail.size()));
        });
        Backend.serve(CMD + "get_session_detail", call -> {
            Jce.Struct req = Jce.request(call);
            Box box = box(call.uid);
            Jce.Struct found = null;
            synchronized (box) {
                Session s = req.str(1).isEmpty()
                        ? session(box, call.uid, req.struct(2).num(2), req.num(3) == 1)
                        : box.sessions.get(req.str(1));
                if (s != null) {
                    if (req.num(3) == 1) {
                        s.mask &= ~HIDDEN;
                    }
                    found = info(call.uid, s);
                }
            }
            return Jce.answer(call, "zalrarix.GetSessionDetailRsp", new Jce.Struct().put(0, found));
        });
        Backend.serve(CMD + "batch_get_target_info", call -> {
            Map<Object, Object> users = new HashMap<>();
            for (Object uid : Jce.request(call).list(1)) {
                long id = ((Number) uid).longValue();
                users.put(id, new Jce.Struct().put(0, 0L).put(1, user(call.uid, id)));
            }
            return Jce.answer(call, "zalrarix.BatchGetTargetInfoRsp", new Jce.Struct().put(0, users));
        });
        Backend.serve(CMD + "clear_session_unread", call -> {
            Jce.Struct req = Jce.request(call);
            Session s = byKey(call.uid, req.str(1));
            if (s != null) {
                synchronized (box(call.uid)) {
                    s.readSeq = Math.max(s.readSeq, req.num(2) > 0 ? req.num(2) : s.maxSeq());
                }
            }
            return ok(call, "ClearSessionUnreadRsp");
        });
        Backend.serve(CMD + "hide_session", call -> {
            Session s = byKey(call.uid, Jce.request(call).str(1));
            if (s != null) {
                synchronized (box(call.uid)) {
                    s.mask |= HIDDEN;
                    s.readSeq = s.maxSeq();
                }
            }
            return ok(call, "HideSessionRsp");
        });
        Backend.serve(CMD + "del_session_item", call -> {
            Box box = box(call.uid);
            synchronized (box) {
                box.sessions.remove(Jce.request(call).str(1));
            }
            return ok(call, "DelSessionItemRsp");
        });
        Backend.serve(CMD + "top_session", call -> {
            Jce.Struct req = Jce.request(call);
            Session s = byKey(call.uid, req.str(1));
            if (s != null) {
                synchronized (box(call.uid)) {
                    s.mask = req.num(2) == 1 ? s.mask | TOP : s.mask & ~TOP;
                }
            }
            return ok(call, "TopSessionRsp");
        });
        Backend.serve(CMD + "clear_session_msg", call -> {
            Session s = byKey(call.uid, Jce.request(call).str(1));
            if (s != null) {
                synchronized (box(call.uid)) {
                    s.minSeq = s.maxSeq();
                    s.readSeq = s.minSeq;
                }
            }
            return ok(call, "ClearSessionMsgRsp");
        });
        // DelSingleMsgReq{appConfig, msgId}, BatchDelMsgReq{appConfig, vecMsgId}: the ids are the messages' (MsgInfo at 1).
        Backend.serve(CMD + "del_single_msg", call -> delete(call, List.of(Jce.request(call).str(1)), "DelSingleMsgRsp"));
        Backend.serve(CMD + "batch_del_msg", call -> delete(call, Jce.request(call).list(1), "BatchDelMsgRsp"));
    }

    /** Deletes the user's messages with these ids; their sequences stay taken. */
    private static Backend.Reply delete(Backend.Call call, List<?> ids, String rsp) {
        Box box = box(call.uid);
        synchronized (box) {
            for (Object id : ids) {
                box.deleted.add(String.valueOf(id));
            }
        }
        return ok(call, rsp);
    }

    /** Stores each message for its sender and receiver; an AI character answers a text. */
    private static Backend.Reply send(Backend.Call call) {
        long uid = Long.parseLong(call.uid);
        Map<Object, Object> results = new HashMap<>();
        List<long[]> answers = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (Object item : Jce.request(call).list(1)) {
            Jce.Struct sent = (Jce.Struct) item;
            long target = sent.num(1);
            State.Robot robot = State.robot(target);
            String refusal = robot != null && sent.num(3) == 1 ? CreateIdol.refusal(sent.str(5)) : null;
            if (refusal != null) {
                // Refused for good (noRetry), neither stored nor answered.
                results.put(sent.num(7), new Jce.Struct().put(0, (long) CreateIdol.REFUSED).put(2, 1L).put(3, refusal));
                continue;
            }
            long time = now();
            Jce.Struct msg = store(call.uid, target, uid, target, sent, time);
            if (robot == null) {
                store(String.valueOf(target), uid, uid, target, sent, time);
                answers.add(new long[]{target, 0});
                texts.add(sent.str(5));
            } else if (sent.num(3) == 1) {
                Intimacy.chatted(call.uid, target);
                answers.add(new long[]{target, 1});
                texts.add(robot.reply(sent.str(5)));
            }
            results.put(sent.num(7), new Jce.Struct().put(0, 0L).put(1, msg).put(2, 0L));
        }
        Backend.Reply reply = Jce.answer(call, "zalrarix.SendMsgRsp", new Jce.Struct().put(0, results).put(1, now()));
        for (int i = 0; i < answers.size(); i++) {
            long peer = answers.get(i)[0];
            if (answers.get(i)[1] == 0) {
                push(peer, texts.get(i));
                continue;
            }
            Jce.Struct text = new Jce.Struct().put(3, 1L).put(5, texts.get(i)).put(7, now());
            store(call.uid, peer, peer, uid, text, now());
            push(uid, texts.get(i));
        }
        return reply;
    }

    /** The character's latest reply to uid (with this text, if given), or null. */
    static Jce.Struct lastReply(String uid, long robot, String text) {
        Box box = box(uid);
        synchronized (box) {
            Session s = session(box, uid, robot, false);
            for (int i = s == null ? -1 : s.msgs.size() - 1; i >= 0; i--) {
                Jce.Struct db = s.msgs.get(i).struct(0);
                if (db.num(0) == robot && (text == null || text.isEmpty() || text.equals(db.str(6)))) {
                    return s.msgs.get(i);
                }
            }
            return null;
        }
    }

    /** The user's text that a reply answers: the user's latest message before it. */
    static String question(String uid, long robot, Jce.Struct reply) {
        Box box = box(uid);
        synchronized (box) {
            List<Jce.Struct> msgs = session(box, uid, robot, true).msgs;
            for (int i = msgs.indexOf(reply); i >= 0; i--) {
                if (msgs.get(i).struct(0).num(0) == Long.parseLong(uid)) {
                    return msgs.get(i).struct(0).str(6);
                }
            }
            return "";
        }
    }

    /**
     * Gives a stored message a new text: a newer version (cas) of it, which reaches the app as a
     * message-update command (type 300, subtype 1) in the mailbox, then the chat push.
     */
    static void replace(String uid, long peer, Jce.Struct msg, String text) {
        Box box = box(uid);
        synchronized (box) {
            Jce.Struct db = msg.struct(0).put(6, text).put(11, msg.struct(0).num(11) + 1);
            Jce.Struct update = new Jce.Struct().put(0, Long.parseLong(uid)).put(1, msg);
            Jce.Struct cmd = new Jce.Struct().put(0, peer).put(1, Long.parseLong(uid)).put(4, 300L).put(5, 1L)
                    .put(7, update.encode()).put(8, now()).put(9, (long) box.mail.size() + 1).put(10, db.num(10));
            box.mail.add(new Jce.Struct().put(0, cmd).put(1, "msg" + msgIds.getAndIncrement()).put(2, msg.str(2)));
        }
        push(Long.parseLong(uid), text);
    }

    /** The chat push: the app's push packet with push id 5010 and the KIM push data. */
    static void push(long uid, String content) {
        long time = now();
        Jce.Struct data = new Jce.Struct().put(0, 1L).put(1, uid).put(3, time);
        UniAttribute packet = new UniAttribute();
        packet.setEncodeName("utf-8");
        packet.put("type", "1");
        packet.put("custom_data", Base64.getEncoder().encodeToString(data.encode()));
        packet.put("date", String.valueOf(time / 1000));
        packet.put("uid", String.valueOf(uid));
        packet.put("ext", "5010_" + time);
        packet.put("title", "");
        packet.put("content", content);
        Backend.push(packet.encode());
    }
}
