/*
 * The chat's re-answer service: vi.ai_chat.webapp.user_react_to_answer with action 3 gives the
 * character's next answer to the user's text (or the answer the user picked or wrote) in place of
 * its reply, which the app's KIM sync shows through a message-update command (Chats.replace);
 * vi.ai_chat.webapp.get_change_message_list lists the other answers the character gave to the
 * text of its latest reply. Other actions (like, dislike) are taken without a change. Kept per
 * user for the run.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ReAnswers {
    private ReAnswers() {
    }

    /** The answers each reply (by its message id) has had, in order. */
    static final class Record {
        final Map<String, List<String>> answers = new HashMap<>();
    }

    /** The character's answer number n (from 2: the first is its reply) to a text. */
    static String answer(State.Robot robot, String text, int n) {
        return robot.name + " heard you again (" + n + "): " + text;
    }

    private static List<String> answers(String uid, Jce.Struct reply) {
        Record record = State.of(uid, Record.class);
        synchronized (record) {
            return record.answers.computeIfAbsent(reply.str(1), k -> new ArrayList<>(List.of(reply.struct(0).str(6))));
        }
    }

    private static Jce.Struct content(String text) {
        return new Jce.Struct().put(0, 1L).put(1, text);
    }

    static void register() {
        // GetChangeMessageListReq{lUid, lAiId} -> GetChangeMessageListRsp{changeMessageList}
        Backend.serve("vi.ai_chat.webapp.get_change_message_list", call -> {
            Jce.Struct reply = Chats.lastReply(call.uid, Jce.request(call).num(1), null);
            List<Object> list = new ArrayList<>();
            if (reply != null) {
                for (String text : answers(call.uid, reply)) {
                    if (!text.equals(reply.struct(0).str(6))) {
                        list.add(new Jce.Struct().put(0, content(text)));
                    }
                }
            }
            return Jce.answer(call, "fenlatra.GetChangeMessageListRsp", new Jce.Struct().put(0, list));
        });
        // UserReactToAnswerReq{lAiId, eOpType, message, aiResMessage, feedBack, messageChange}
        // -> UserReactToAnswerRsp{aiResList}
        Backend.serve("vi.ai_chat.webapp.user_react_to_answer", call -> {
            Jce.Struct req = Jce.request(call);
            if (req.num(1) == 3) {
                long aiId = req.num(0);
                State.Robot robot = State.robot(aiId);
                Jce.Struct reply = Chats.lastReply(call.uid, aiId, req.struct(3).struct(3).str(1));
                if (robot == null || reply == null) {
                    return Jce.error(Backend.SERVER_ERROR, "no reply to answer again");
                }
                String question = req.struct(2).struct(3).str(1);
                List<String> answers = answers(call.uid, reply);
                String text = req.struct(5).str(0);
                if (text.isEmpty()) {
                    text = answer(robot, question.isEmpty() ? Chats.question(call.uid, aiId, reply) : question,
                            answers.size() + 1);
                }
                synchronized (answers) {
                    if (!answers.contains(text)) {
                        answers.add(text);
                    }
                }
                Chats.replace(call.uid, aiId, reply, text);
            }
            return Jce.answer(call, "fenlatra.UserReactToAnswerRsp", new Jce.Struct().put(1, new ArrayList<>()));
        });
    }
}
