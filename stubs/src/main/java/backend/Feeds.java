/*
 * The backend's character pages: an AI character's abstract, its circle feed (seeded from
 * seed.properties as feed.<robot id>.<n>.text, the feed id being <robot id>-<n>), each feed's
 * comments and replies with the likes that backend.Robots keeps, the user's blacklist as a list
 * (blocking is Robots') and the user's intimacy medal with a character (from backend.Intimacy).
 * Feeds and comments are shared by everyone.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Feeds {
    private Feeds() {
    }

    /** A feed of an AI character's circle. */
    static final class Feed {
        final String id;
        final long robotId;
        final String text;
        final long time;
        final List<Comment> comments = new ArrayList<>();

        Feed(String id, long robotId, String text, long time) {
            this.id = id;
            this.robotId = robotId;
            this.text = text;
            this.time = time;
        }
    }

    /** A comment on a feed; a reply names its root comment and the user it answers. */
    static final class Comment {
        final String id;
        final String uid;
        final String text;
        final String rootId;
        final Jce.Struct replyer;
        final long level;
        final long time = System.currentTimeMillis();

        Comment(String id, String uid, String text, String rootId, Jce.Struct replyer, long level) {
            this.id = id;
            this.uid = uid;
            this.text = text;
            this.rootId = rootId;
            this.replyer = replyer;
            this.level = level;
        }
    }

    private static final Map<String, Feed> feeds = new LinkedHashMap<>();
    private static final AtomicLong ids = new AtomicLong();
    private static final int PAGE = 10;

    static {
        for (State.Robot robot : State.robots()) {
            for (int n = 1; ; n++) {
                String text = State.seed("feed." + robot.id + "." + n + ".text", null);
                if (text == null) {
                    break;
                }
                String id = robot.id + "-" + n;
                feeds.put(id, new Feed(id, robot.id, text, System.currentTimeMillis() - n * 3_600_000L));
            }
        }
    }

    private static synchronized Feed feed(String id) {
        return feeds.get(id);
    }

    /** The feed as the app reads it: its cells encoded by cell number (WebappShowFeed). */
    private static Jce.Struct show(Feed feed, String uid) {
        State.Robot robot = State.robot(feed.robotId);
        Map<Integer, byte[]> cells = new HashMap<>();
        cells.put(0, new Jce.Struct().put(0, feed.id).put(1, 0L).put(2, feed.time).encode());
        cells.put(1, new Jce.Struct().put(0, new Jce.Struct().put(0, feed.robotId).put(1, robot == null ? "" : robot.name)).encode());
        cells.put(2, new Jce.Struct().put(0, feed.text).put(1, new ArrayList<>()).encode());
        synchronized (Feeds.class) {
            cells.put(3, new Jce.Struct().put(0, (long) feed.comments.size()).encode());
        }
        synchronized (Robots.likes) {
            Set<Long> likes = Robots.likes.getOrDefault(feed.id, Collections.emptySet());
            cells.put(4, new Jce.Struct().put(0, (long) likes.size()).put(1, likes.contains(parse(uid))).encode());
        }
        return new Jce.Struct().put(0, cells);
    }

    private static Jce.Struct user(String uid) {
        Profiles.Profile profile = Profiles.of(uid);
        return new Jce.Struct().put(0, parse(uid)).put(1, profile.nick).put(2, profile.avatar);
    }

    /** The comment as the app reads it (Comment). */
    private static Jce.Struct comment(Feed feed, Comment c) {
        long children = 0;
        for (Comment other : feed.comments) {
            if (c.id.equals(other.rootId)) {
                children++;
            }
        }
        return new Jce.Struct().put(0, c.id).put(1, c.time).put(2, user(c.uid)).put(3, feed.id).put(4, c.text)
                .put(5, c.replyer).put(7, c.rootId).put(9, c.level).put(10, children);
    }

    private static long parse(String number) {
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int offset(Object passback) {
        return passback instanceof byte[] ? (int) parse(new String((byte[]) passback, StandardCharsets.UTF_8)) : 0;
    }

    private static byte[] passback(int offset) {
        return String.valueOf(offset).getBytes(StandardCharsets.UTF_8);
    }

    /** One page of the list from the offset: the page, whether more follow, the next offset. */
    private static <T> List<T> page(List<T> list, int offset, int size) {
        return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + Math.max(size, 1), list.size())));
    }

    static void register() {
        Backend.serve("vi.ai_robot.webapp.get_wb_ai_robot_abstract", call -> {
            State.Robot robot = State.robot(Jce.request(call).num(0));
            Jce.Struct rsp = new Jce.Struct();
            if (robot != null) {
                // A live character: no prop (RobotProp), so its status, the chat's delete state, reads as 0, not deleted;
                // its vid is its IM id, its id (a group made from its chat invites it by that).
                rsp.put(0, new Jce.Struct().put(1, robot.creator).put(2, new Jce.Struct().put(0, robot.desc))
                        .put(6, robot.id).put(7, robot.name).put(8, (long) robot.gender).put(15, String.valueOf(robot.id)));
                // The user's relation with it, as v1_update_robot keeps it.
                Robots.Mine mine = State.of(call.uid, Robots.Mine.class);
                synchronized (mine) {
                    rsp.put(1, mine.relations.get(robot.id));
                }
            }
            return Jce.answer(call, "valtetix.GetWbAiRobotAbsRsp", rsp);
        });
        Backend.serve("vi.feed.webapp.get_list", call -> {
            Jce.Struct req = Jce.request(call);
            long robotId = req.num(1);
            Object passback = req.get(2) instanceof Map ? ((Map<?, ?>) req.get(2)).get("offset") : null;
            int offset = passback == null ? 0 : (int) parse(passback.toString());
            List<Feed> all = new ArrayList<>();
            synchronized (Feeds.class) {
                for (Feed feed : feeds.values()) {
                    if (feed.robotId == robotId) {
                        all.add(feed);
                    }
                }
            }
            List<Object> shown = new ArrayList<>();
            for (Feed feed : page(all, offset, PAGE)) {
                shown.add(show(feed, call.uid));
            }
            Map<String, String> next = new HashMap<>();
            next.put("offset", String.valueOf(offset + shown.size()));
            return Jce.answer(call, "ralririx.GetFeedListRsp",
                    new Jce.Struct().put(0, shown).put(1, offset + shown.size() < all.size()).put(2, next));
        });
        Backend.serve("vi.feed.webapp.get_detail", call -> {
            Feed feed = feed(Jce.request(call).str(2));
            return Jce.answer(call, "ralririx.GetFeedDetailByIdRsp", feed == null ? new Jce.Struct() : new Jce.Struct().put(0, show(feed, call.uid)));
        });
        Backend.serve("vi.ai_comment.webapp.add", call -> {
            Jce.Struct req = Jce.request(call);
            Feed feed = feed(req.str(0));
            String text = req.str(1).trim();
            if (feed == null || text.isEmpty()) {
                return Backend.Reply.error(Backend.SERVER_ERROR, feed == null ? "no such feed" : "empty comment");
            }
            synchronized (Feeds.class) {
                Comment target = null;
                for (Comment c : feed.comments) {
                    if (c.id.equals(req.str(3))) {
                        target = c;
                    }
                }
                String id = "c" + ids.incrementAndGet();
                Comment added = target == null
                        ? new Comment(id, call.uid, text, "", null, 0)
                        : new Comment(id, call.uid, text, target.rootId.isEmpty() ? target.id : target.rootId,
                        user(target.uid), Math.min(target.level + 1, 2));
                feed.comments.add(added);
                return Jce.answer(call, "evnevik.AddCommentRsp", new Jce.Struct().put(0, id).put(1, text));
            }
        });
        Backend.serve("vi.ai_comment.webapp.delete", call -> {
            Jce.Struct req = Jce.request(call);
            Feed feed = feed(req.str(0));
            String id = req.str(1);
            boolean removed = false;
            if (feed != null) {
                synchronized (Feeds.class) {
                    removed = feed.comments.removeIf(c -> c.id.equals(id) && c.uid.equals(call.uid));
                    if (removed) {
                        feed.comments.removeIf(c -> c.rootId.equals(id));
                    }
                }
            }
            return Jce.answer(call, "evnevik.DeleteCommentRsp", new Jce.Struct().put(0, removed ? 0L : 1L));
        });
        Backend.serve("vi.ai_comment.webapp.query_rootcomment", call -> {
            Jce.Struct req = Jce.request(call);
            Feed feed = feed(req.str(0));
            if (feed == null) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "no such feed");
            }
            int offset = offset(req.get(2));
            synchronized (Feeds.class) {
                List<Comment> roots = new ArrayList<>();
                for (Comment c : feed.comments) {
                    if (c.rootId.isEmpty()) {
                        roots.add(0, c);
                    }
                }
                List<Object> shown = new ArrayList<>();
                Map<String, Object> subs = new HashMap<>();
                for (Comment root : page(roots, offset, (int) req.num(1))) {
                    shown.add(comment(feed, root));
                    List<Object> replies = new ArrayList<>();
                    for (Comment c : feed.comments) {
                        if (c.rootId.equals(root.id)) {
                            replies.add(comment(feed, c));
                        }
                    }
                    subs.put(root.id, new Jce.Struct().put(0, page(replies, 0, 2)).put(1, passback(Math.min(2, replies.size())))
                            .put(2, replies.size() > 2).put(3, (long) replies.size()));
                }
                int next = offset + shown.size();
                return Jce.answer(call, "evnevik.QueryRootCommentRsp", new Jce.Struct().put(0, shown).put(1, subs)
                        .put(3, (long) feed.comments.size()).put(4, next < roots.size()).put(5, passback(next)).put(6, (long) roots.size()));
            }
        });
        Backend.serve("vi.ai_comment.webapp.query_subcomment", call -> {
            Jce.Struct req = Jce.request(call);
            Feed feed = feed(req.str(0));
            if (feed == null) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "no such feed");
            }
            int offset = offset(req.get(3));
            synchronized (Feeds.class) {
                List<Object> replies = new ArrayList<>();
                for (Comment c : feed.comments) {
                    if (c.rootId.equals(req.str(1))) {
                        replies.add(comment(feed, c));
                    }
                }
                List<Object> shown = page(replies, offset, (int) req.num(2));
                int next = offset + shown.size();
                return Jce.answer(call, "evnevik.QuerySubCommentRsp", new Jce.Struct().put(0, shown)
                        .put(3, (long) replies.size()).put(4, next < replies.size()).put(5, passback(next)));
            }
        });
        Backend.serve("vi.ai_relation.webapp.removeblack", call -> {
            Robots.Mine mine = State.of(String.valueOf(Jce.request(call).num(0)), Robots.Mine.class);
            synchronized (mine) {
                mine.blacklist.remove(Jce.request(call).num(1));
            }
            return Jce.answer(call, "zenlaren.RemoveBlackRsp", new Jce.Struct().put(0, 0L));
        });
        Backend.serve("vi.ai_relation.webapp.getblacklist", call -> {
            Robots.Mine mine = State.of(String.valueOf(Jce.request(call).num(0)), Robots.Mine.class);
            List<Object> users = new ArrayList<>();
            synchronized (mine) {
                for (Long id : mine.blacklist) {
                    State.Robot robot = State.robot(id);
                    Jce.Struct user = new Jce.Struct().put(0, id);
                    if (robot != null) {
                        user.put(2, robot.name).put(3, robot.desc).put(4, robot.avatar).put(7, 0L);
                    } else {
                        Profiles.Profile profile = Profiles.of(String.valueOf(id));
                        user.put(2, profile.nick).put(4, profile.avatar).put(7, 1L);
                    }
                    users.add(user);
                }
            }
            return Jce.answer(call, "zenlaren.GetBlackListRsp", new Jce.Struct().put(0, users).put(1, "").put(2, false));
        });
        // GetGrowthMedalReq{uID, robotID} -> GetGrowthMedalRsp{growthValue, medalInfo{level, color, icon, title, GrowthValue (the level's goal)}}
        Backend.serve("vi.growth.webapp.get_growth_medal", call -> {
            Jce.Struct req = Jce.request(call);
            Intimacy.Bond bond = Intimacy.bond(String.valueOf(req.num(0)), req.num(1));
            synchronized (bond) {
                int level = Intimacy.level(bond);
                String[] goals = State.seed("intimacy.levels", "10").split(",");
                Jce.Struct medal = new Jce.Struct().put(0, (long) level).put(1, "F5A623").put(3, "Lv." + level)
                        .put(4, parse(goals[Math.min(level, goals.length) - 1].trim()));
                return Jce.answer(call, "veltetor.GetGrowthMedalRsp", new Jce.Struct().put(0, (long) bond.intimacy).put(1, medal));
            }
        });
    }
}
