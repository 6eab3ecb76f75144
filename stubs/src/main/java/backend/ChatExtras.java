/*
 * The backend's chat-side commands other than the IM ones: the AI characters that the chat tab's
 * welcome screen offers (the PGC list for a signed-out user, the discovery cards for a signed-in
 * one), made from State's characters.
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
    }
}
