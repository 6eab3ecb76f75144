/*
 * The backend's intimacy commands (Kuikly pages' form): each user's bond with each character. A
 * chat round (chatted()) adds a point of intimacy, up to a daily limit, and a draw chance when the
 * day's rounds reach one of the seeded counts; a new bond starts with intimacy.first_draws chances.
 * The levels (medals) need the seeded intimacy each; the current level's card can be claimed once,
 * and a chance buys a drawn card. A drawing is a task that is done when first asked about: a
 * claimed card's rarity follows its level (R, SR, SSR), a drawn card is R. A change of the card got
 * last takes one of the seeded changes that each claimed or drawn card allows, no chance, and gives
 * another card of its rarity in its place. A card set as the chat's
 * background is what the chat screen's background query answers, and the chat screen's medal is the
 * bond's level.
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Intimacy {
    private Intimacy() {
    }

    static final class Bond {
        int intimacy;
        int roundsToday;
        LocalDate day = LocalDate.now();
        int draws = Integer.parseInt(State.seed("intimacy.first_draws", "1"));
        /** The cards got: GrowthCardInfo2{cardId, cardName, visible, iconUrl}. */
        final List<Jce.Struct> cards = new ArrayList<>();
        final Set<Integer> claimed = new HashSet<>();
        /** Drawings not yet asked about: task id -> {level (0 for a draw)}. */
        final Map<String, Integer> tasks = new HashMap<>();
        /** The changes left of the card got last, and the drawings that change it. */
        int changes;
        final Set<String> changing = new HashSet<>();
        Jce.Struct background;
    }

    /** One user's bonds, by character id. */
    static final class Bonds {
        final Map<Long, Bond> byRobot = new HashMap<>();
    }

    private static int[] ints(String key, String defaultValue) {
        String[] parts = State.seed(key, defaultValue).split(",");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }

    static Bond bond(String uid, long robotId) {
        Bonds bonds = State.of(uid, Bonds.class);
        synchronized (bonds) {
            Bond bond = bonds.byRobot.computeIfAbsent(robotId, id -> new Bond());
            if (!bond.day.equals(LocalDate.now())) {
                bond.day = LocalDate.now();
                bond.roundsToday = 0;
            }
            return bond;
        }
    }

    /** One chat round of the user with the character. */
    static void chatted(String uid, long robotId) {
        Bond bond = bond(uid, robotId);
        synchronized (bond) {
            bond.roundsToday++;
            if (bond.roundsToday <= Integer.parseInt(State.seed("intimacy.daily_limit", "5"))) {
                bond.intimacy++;
            }
            for (int rounds : ints("intimacy.rounds", "3")) {
                bond.draws += rounds == bond.roundsToday ? 1 : 0;
            }
        }
    }

    /** The current level: the first one whose intimacy is not yet reached, or the last. */
    static int level(Bond bond) {
        int[] levels = ints("intimacy.levels", "10");
        for (int i = 0; i < levels.length; i++) {
            if (bond.intimacy < levels[i]) {
                return i + 1;
            }
        }
        return levels.length;
    }

    /** The user's medal with the character, MedalInfo{level, color, icon, title, GrowthValue}: the bond's level. */
    static Jce.Struct medal(String uid, long robotId) throws java.io.IOException {
        Bond bond = bond(uid, robotId);
        synchronized (bond) {
            int level = level(bond);
            return new Jce.Struct().put(0, level).put(1, "F5A623").put(2, image(robotId, "level" + level))
                    .put(3, "Lv." + level).put(4, bond.intimacy);
        }
    }

    /** The picture of a level, a level's right, a card or a rarity, which the file store serves. */
    private static String image(long robotId, String name) {
        return Files.media("intimacy/" + robotId + "-" + name + ".png");
    }

    static void register() {
        // IntimacyCardRequest{uid, robotId} -> IntimacyCardResponse{cardList, cardNum, roundList}
        Backend.serve("vi.growth.webapp.get_growth_card", call -> {
            Bond bond = bond(call.uid, Jce.request(call).num(1));
            List<Integer> rounds = new ArrayList<>();
            for (int r : ints("intimacy.rounds", "3")) {
                rounds.add(r);
            }
            synchronized (bond) {
                return Jce.answer(call, "", new Jce.Struct().put(0, new ArrayList<>(bond.cards)).put(1, bond.draws).put(2, rounds));
            }
        });
        // IntimacyLevelListRequest{uid, robotId} -> GrowthAbsRsp{growthRightInfos, medalInfos, currentMedalId, curIntimacy, drawRights}
        Backend.serve("vi.growth.webapp.get_growth_abs", call -> {
            long robotId = Jce.request(call).num(1);
            Bond bond = bond(call.uid, robotId);
            int[] levels = ints("intimacy.levels", "10");
            Map<Integer, Jce.Struct> rights = new HashMap<>();
            List<Jce.Struct> medals = new ArrayList<>();
            Map<Integer, Boolean> claimed = new HashMap<>();
            synchronized (bond) {
                for (int id = 1; id <= levels.length; id++) {
                    rights.put(id, new Jce.Struct().put(0, image(robotId, "right" + id)).put(1, "Level " + id + " card"));
                    medals.add(new Jce.Struct().put(0, id).put(1, "LV." + id).put(2, image(robotId, "level" + id))
                            .put(3, "Level " + id).put(4, levels[id - 1]));
                    claimed.put(id, bond.claimed.contains(id));
                }
                return Jce.answer(call, "", new Jce.Struct().put(0, rights).put(1, medals).put(2, level(bond))
                        .put(3, bond.intimacy).put(4, claimed));
            }
        });
        // GetMissionListReq{userId, robotId} -> GetMissionListRsp{Mission{missionType, missionId (the app shows it as
        // the day's rounds), progress, reward, title, description, state (shown as the day's limit)}}
        Backend.serve("vi.mission.webapp.get_mission_list", call -> {
            Bond bond = bond(call.uid, Jce.request(call).num(1));
            int limit = Integer.parseInt(State.seed("intimacy.daily_limit", "5"));
            synchronized (bond) {
                int rounds = Math.min(bond.roundsToday, limit);
                Jce.Struct mission = new Jce.Struct().put(0, 1).put(1, rounds).put(2, rounds).put(3, 1)
                        .put(4, "Daily chat").put(6, limit);
                return Jce.answer(call, "", new Jce.Struct().put(0, List.of(mission)));
            }
        });
        // SubmitDrawingRequest{uid, robotId, .., type (1 claim the level's card, 2 draw), level, isChange} -> SubmitDrawingRsp{payload: the task id}
        Backend.serve("vi.growth.webapp.submit_drawing", call -> {
            Jce.Struct req = Jce.request(call);
            Bond bond = bond(call.uid, req.num(1));
            synchronized (bond) {
                int level = (int) req.num(5);
                boolean change = req.num(6) != 0;
                if (change ? bond.changes <= 0 || bond.cards.isEmpty()
                        : req.num(4) == 1 ? level < 1 || level > level(bond) || bond.claimed.contains(level) : bond.draws <= 0) {
                    return Jce.error(Backend.SERVER_ERROR, change ? "no change left" : req.num(4) == 1 ? "card not available" : "no draw chance");
                }
                String task = "task-" + req.num(1) + "-" + (bond.cards.size() + bond.tasks.size() + 1);
                bond.tasks.put(task, req.num(4) == 1 ? level : 0);
                if (change) {
                    bond.changing.add(task);
                }
                return Jce.answer(call, "", new Jce.Struct().put(0, task));
            }
        });
        // DrawingQueryRequest{type, taskId, robotId} -> DrawingQueryResult{status (1 done), resultUrl, pollingMs, failMsg, progress, resultId, extraInfo}
        Backend.serve("vi.growth.webapp.drawing_query", call -> {
            Jce.Struct req = Jce.request(call);
            long robotId = req.num(2);
            Bond bond = bond(call.uid, robotId);
            synchronized (bond) {
                Integer level = bond.tasks.remove(req.str(1));
                if (level == null) {
                    return Jce.error(Backend.SERVER_ERROR, "no such drawing");
                }
                String rarity = level == 0 ? "R" : new String[]{"R", "SR", "SSR"}[Math.min(level, 3) - 1];
                String name = "card" + (bond.cards.size() + 1);
                if (bond.changing.remove(req.str(1))) {
                    bond.cards.remove(bond.cards.size() - 1);
                    name = "card" + (bond.cards.size() + 1) + "-" + bond.changes--;
                } else {
                    bond.changes = Integer.parseInt(State.seed("intimacy.changes", "2"));
                    if (level == 0) {
                        bond.draws--;
                    } else {
                        bond.claimed.add(level);
                    }
                }
                bond.cards.add(new Jce.Struct().put(0, name).put(1, rarity + " card").put(2, true).put(3, image(robotId, name)));
                return Jce.answer(call, "", new Jce.Struct().put(0, 1).put(1, image(robotId, name)).put(4, 100)
                        .put(5, image(robotId, rarity)).put(6, rarity));
            }
        });
        // SetChatBackgroundRequest{robotId, background} -> SetChatBackgroundResponse{ret}
        Backend.serve("vi.ai_chat.webapp.set_chat_background", call -> {
            Jce.Struct req = Jce.request(call);
            Bond bond = bond(call.uid, req.num(0));
            synchronized (bond) {
                bond.background = req.struct(1);
            }
            return Jce.answer(call, "", new Jce.Struct());
        });
        // QueryChatBackgroundReq{lAiId} -> QueryChatBackgroundRsp{background (none unless one was set)}
        Backend.serve("vi.ai_chat.webapp.query_chat_background", call -> {
            Bond bond = bond(call.uid, Jce.request(call).num(0));
            synchronized (bond) {
                return Jce.answer(call, "fenlatra.QueryChatBackgroundRsp", new Jce.Struct().put(0, bond.background));
            }
        });
        // SelectMedalReq{userId, robotID} -> SelectMedalRsp{medals: robot id -> MedalInfo{level, color, icon, title, GrowthValue}}
        Backend.serve("vi.medal.webapp.select_medal", call -> {
            Map<Long, Jce.Struct> medals = new HashMap<>();
            for (Object id : Jce.request(call).list(1)) {
                long robotId = ((Number) id).longValue();
                medals.put(robotId, medal(call.uid, robotId));
            }
            return Jce.answer(call, "zenvirio.SelectMedalRsp", new Jce.Struct().put(0, medals));
        });
    }
}
