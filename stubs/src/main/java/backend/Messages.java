/*
 * The backend's messages of the mine screen (ai_msg): each user's list, newest first. A user starts
 * with a greeting comment from each starting AI character (its line of description); the other
 * areas add to it with add().
 */
package backend;

import java.util.ArrayList;
import java.util.List;

final class Messages {
    private Messages() {
    }

    /** Type and sub-type of a message: a like, a comment, a reply to the user's comment. */
    static final int LIKE = 1, LIKE_FEED = 100, COMMENT = 2, COMMENT_ON = 200, REPLY = 201;

    /** One user's messages, newest first. */
    static final class Box {
        final List<Jce.Struct> items = new ArrayList<>();
        boolean greeted;
        long next;
    }

    static Box of(String uid) {
        Box box = State.of(uid, Box.class);
        synchronized (box) {
            if (!box.greeted) {
                box.greeted = true;
                for (State.Robot robot : State.robots()) {
                    add(box, COMMENT, COMMENT_ON, robot, robot.desc, "");
                }
            }
        }
        return box;
    }

    /** Adds a message from a character: MsgItem{type, eSubType, msgId, operUser, opTime, content, replyNick}. */
    static void add(String uid, int type, int subType, State.Robot from, String content, String replyNick) {
        Box box = of(uid);
        synchronized (box) {
            add(box, type, subType, from, content, replyNick);
        }
    }

    private static void add(Box box, int type, int subType, State.Robot from, String content, String replyNick) {
        Jce.Struct user = new Jce.Struct().put(0, from.id).put(1, from.name).put(2, from.avatar);
        box.items.add(0, new Jce.Struct().put(1, type).put(2, subType).put(3, "m" + ++box.next).put(4, user)
                .put(5, System.currentTimeMillis()).put(7, content).put(10, String.valueOf(from.id)).put(11, replyNick));
    }

    static void register() {
        // GetMsgListReq{lUid, iNum, strPassback: the index to go on from} -> GetMsgListRsp{vecMsgItem, bHasMore, strPassback}
        Backend.serve("vi.ai_msg.webapp.list", call -> {
            Jce.Struct req = Jce.request(call);
            Box box = of(call.uid);
            synchronized (box) {
                int from = req.str(2).isEmpty() ? 0 : Integer.parseInt(req.str(2));
                int to = (int) Math.min(box.items.size(), from + Math.max(1, req.num(1)));
                Jce.Struct rsp = new Jce.Struct().put(0, new ArrayList<>(box.items.subList(Math.min(from, to), to)))
                        .put(1, to < box.items.size()).put(2, String.valueOf(to));
                return Jce.answer(call, "oblarel.GetMsgListRsp", rsp);
            }
        });
    }
}
