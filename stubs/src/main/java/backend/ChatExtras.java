/*
 * The backend's chat-side commands other than the IM ones: the AI characters that the chat tab's
 * welcome screen offers (the PGC list for a signed-out user, the discovery cards for a signed-in
 * one), made from State's characters; the chat screens' more panel (the seeded entries of each
 * scene, entrance.<scene>.<type>=title|link) and the reply suggestions that the chat's input offers
 * (the seeded lines inspire.answer to the character's last message in the user's chat with it,
 * inspire.opening before it has said anything).
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ChatExtras {
    private ChatExtras() {
    }

    /** The first `count` characters (all when count is 0 or less). */
    private static List<State.Robot> first(long count) {
        List<State.Robot> robots = State.robots();
        return count > 0 && count < robots.size() ? robots.subList(0, (int) count) : robots;
    }

    static void register() {
        // GetPGCListReq{lUid, iNum, strPassback, iScene} -> GetPGCListRsp{vecPGCItem, bHasMore, strPassback}
        Backend.serve("vi.ai_pgc.webapp.list", call -> {
            List<Object> items = new ArrayList<>();
            for (State.Robot robot : first(Jce.request(call).num(1))) {
                // PGCItem{lUid, strNick, vecPic[Pic{strPicUrl}], vecLabel, strRoleLabel, strDesc, iSex}
                items.add(new Jce.Struct().put(0, robot.id).put(1, robot.name)
                        .put(2, Collections.singletonList(new Jce.Struct().put(0, robot.avatar)))
                        .put(5, robot.desc).put(6, robot.gender));
            }
            return Jce.answer(call, "mitavio.GetPGCListRsp", new Jce.Struct().put(0, items).put(1, false));
        });
        // GetContentListReq{pageSize, passBack} -> GetContentListRsp{cardContentList, hasMore}
        Backend.serve("vi.discovery.webapp.get_content_list", call -> {
            List<Object> cards = new ArrayList<>();
            for (State.Robot robot : first(Jce.request(call).num(0))) {
                // CardContent{lRobotID, strNickName, vecPic[Pic{picUrl}], vecTags, strDesc, uGender}
                cards.add(new Jce.Struct().put(0, robot.id).put(1, robot.name)
                        .put(2, Collections.singletonList(new Jce.Struct().put(0, robot.avatar)))
                        .put(5, robot.desc).put(6, robot.gender));
            }
            return Jce.answer(call, "brilarix.GetContentListRsp", new Jce.Struct().put(0, cards).put(1, false));
        });
        // GetChatEntranceConfReq{aiId, scene (0 a character's chat, 1 a group chat), groupId}
        // -> GetChatEntranceConfRsp{confList: ChatEntranceItem{type, title, logo, schema}}
        Backend.serve("vi.ai_chat.webapp.get_chat_entrance_conf", call -> {
            String scene = "entrance." + Jce.request(call).num(1) + ".";
            List<Object> items = new ArrayList<>();
            for (String type : State.seedIds(scene, "")) {
                String[] entry = State.seed(scene + type, "").split("\\|", 2);
                items.add(new Jce.Struct().put(0, Long.parseLong(type)).put(1, entry[0]).put(3, entry.length > 1 ? entry[1] : ""));
            }
            return Jce.answer(call, "fenlatra.GetChatEntranceConfRsp", new Jce.Struct().put(0, items));
        });
        // UserReplyInspirationReq{lAiId, eOpType} -> UserReplyInspirationRsp{userReplyList: AiResponseMessage{Content{uContentFormat, strContent}}}
        Backend.serve("vi.ai_chat.webapp.user_reply_inspiration", call -> {
            long aiId = Jce.request(call).num(0);
            State.Robot robot = State.robot(aiId);
            if (robot == null) {
                return Jce.error(Backend.SERVER_ERROR, "no such character");
            }
            Jce.Struct said = Chats.lastReply(call.uid, aiId, null);
            List<Object> replies = new ArrayList<>();
            for (String line : State.seed(said == null ? "inspire.opening" : "inspire.answer", "").split("\\|")) {
                String text = line.replace("{name}", robot.name).replace("{said}", said == null ? "" : said.struct(0).str(6));
                replies.add(new Jce.Struct().put(0, new Jce.Struct().put(0, 1L).put(1, text)));
            }
            return Jce.answer(call, "fenlatra.UserReplyInspirationRsp", new Jce.Struct().put(1, replies));
        });
    }
}
