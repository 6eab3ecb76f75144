/*
 * The backend's AI character commands: each user's list of characters (all of them but the ones
 * the user blacklisted), the user's relation with a character (the nickname it calls the user by,
 * and the bond), the blacklist, and the likes of feeds (topics).
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Robots {
    private Robots() {
    }

    /** One user's characters: relations (Relation{userNick, userGender, relationDesc}) and blacklist. */
    static final class Mine {
        final Map<Long, Jce.Struct> relations = new HashMap<>();
        final Set<Long> blacklist = new HashSet<>();
    }

    /** The users who like each topic. */
    static final Map<String, Set<Long>> likes = new HashMap<>();

    /** The characters this user sees: all but the blacklisted ones. */
    static List<State.Robot> visible(String uid) {
        Mine mine = State.of(uid, Mine.class);
        List<State.Robot> robots = new ArrayList<>();
        synchronized (mine) {
            for (State.Robot robot : State.robots()) {
                if (!mine.blacklist.contains(robot.id)) {
                    robots.add(robot);
                }
            }
        }
        return robots;
    }

    private static Backend.Reply like(Backend.Call call, boolean add, String typeName) {
        Jce.Struct req = Jce.request(call);
        synchronized (likes) {
            Set<Long> users = likes.computeIfAbsent(req.str(1), topic -> new HashSet<>());
            if (add ? !users.add(req.num(0)) : !users.remove(req.num(0))) {
                return Backend.Reply.error(Backend.SERVER_ERROR, add ? "already liked" : "not liked");
            }
            return Jce.answer(call, typeName, new Jce.Struct().put(0, users.size()));
        }
    }

    static void register() {
        // Kuikly: AiRobotListRequest -> AiRobotListResponse{robots{uid, encryptUid, name, avatar}, passBack, hasMore};
        // WUP: GetWbAiRobotListReq -> GetWbAiRobotListRsp{.., total (the user's own characters), uTotalLimit}
        Backend.serve("vi.ai_robot.webapp.get_wb_ai_robot_list", call -> {
            List<Jce.Struct> robots = new ArrayList<>();
            int own = 0;
            for (State.Robot robot : visible(call.uid)) {
                robots.add(new Jce.Struct().put(0, robot.id).put(1, String.valueOf(robot.id)).put(2, robot.name).put(3, robot.avatar));
                own += robot.creator.equals(call.uid) ? 1 : 0;
            }
            if (!Jce.wup(call)) {
                return Jce.answer(call, "", new Jce.Struct().put(0, robots).put(1, "").put(2, false));
            }
            return Jce.answer(call, "valtetix.GetWbAiRobotListRsp", new Jce.Struct().put(1, "").put(2, false)
                    .put(3, own).put(4, Integer.parseInt(State.seed("robot.max", "5"))));
        });
        // UpdateRobotReq{setType, robotId, bitMask, base, chat{.., relation at 5}} -> UpdateRobotRsp{errCode, errMsg}
        Backend.serve("vi.ai_robot.webapp.v1_update_robot", call -> {
            Jce.Struct req = Jce.request(call);
            if (State.robot(req.num(1)) == null) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "no such character");
            }
            Mine mine = State.of(call.uid, Mine.class);
            synchronized (mine) {
                mine.relations.put(req.num(1), req.struct(4).struct(5));
            }
            return Jce.answer(call, "obdevik.UpdateRobotRsp", new Jce.Struct());
        });
        // AddBlackReq{lUid, lBlackUser, eScene} -> AddBlackRsp
        Backend.serve("vi.ai_relation.webapp.addblack", call -> {
            Jce.Struct req = Jce.request(call);
            Mine mine = State.of(String.valueOf(req.num(0)), Mine.class);
            synchronized (mine) {
                mine.blacklist.add(req.num(1));
            }
            return Jce.answer(call, "zenlaren.AddBlackRsp", new Jce.Struct());
        });
        // {uid, strTopicId} -> {unTotal}: a user likes a topic once.
        Backend.serve("vi.like.webapp.gen_topic_like", call -> like(call, true, "valdanix.GenTopicLikeRsp"));
        Backend.serve("vi.like.webapp.cancel_topic_like", call -> like(call, false, "valdanix.CancelTopicLikeRsp"));
    }
}
