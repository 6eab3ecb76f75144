/*
 * The backend's voice and video call commands: each user's call state (the call or room going on,
 * with its character, and what was said in it). A voice line carries its voice (as words_to_voice
 * makes it) and its text as one sentence; in a video room the character streams its answer.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

final class Calls {
    private Calls() {
    }

    /** One user's calls. */
    static final class Call {
        long seq;
        long robotId;
        /** The character of the last voice call that was hung up, who calls back with a greeting once. */
        long calledBackBy;
        /** The answers to the greeting calls (robot id and status: 1 taken, 2 refused), in order. */
        final List<long[]> greetingAnswers = new ArrayList<>();
        /** The video room going on, or 0. */
        long roomId;
        long startTime;
        /** What was said in the calls, user's and character's lines in turn. */
        final List<String> transcript = new ArrayList<>();
    }

    /** The character's name, or a plain one for an id the backend does not know. */
    static String name(long robotId) {
        State.Robot robot = State.robot(robotId);
        return robot == null ? "AI " + robotId : robot.name;
    }

    /** The character's line when it heard nothing. */
    static String heardNothing(long robotId) {
        return name(robotId) + " heard nothing. Say it again?";
    }

    static String reply(long robotId, String text) {
        State.Robot robot = State.robot(robotId);
        return robot == null ? name(robotId) + " heard you: " + text : robot.reply(text);
    }

    /** VoiceData{strFileData, strFileType, strText, vecSentence: [Sentence{uStartMs, uEndMs, strText}], uDuration}. */
    private static Jce.Struct voice(String text) {
        long millis = Config.millisToSay(text);
        return new Jce.Struct().put(0, Config.voice(text)).put(1, "wav").put(2, text)
                .put(3, List.of(new Jce.Struct().put(0, 0L).put(1, millis).put(2, text))).put(4, millis);
    }

    /** The user id a character streams under in a video room. */
    private static String streamer(long robotId) {
        return "ai_" + robotId;
    }

    /** Who streams in the user's video room: its character; nobody in another room. */
    static List<String> streaming(String uid, long roomId) {
        Call state = State.of(uid, Call.class);
        synchronized (state) {
            return roomId != 0 && roomId == state.roomId ? List.of(streamer(state.robotId)) : List.of();
        }
    }

    static void register() {
        Backend.serve("vi.av.webapp.voice_start", call -> {
            long robotId = Jce.request(call).num(0);
            Call state = State.of(call.uid, Call.class);
            synchronized (state) {
                state.seq++;
                state.robotId = robotId;
                state.startTime = System.currentTimeMillis();
                // The scenes as the app plays them: 1 the character's greeting, 2 its goodbye (when a reply fails
                // with -10034), 3 its line when it heard nothing.
                String name = name(robotId);
                String[] lines = {name + " is here. Hi!", name + " says goodbye.", heardNothing(robotId)};
                Map<Integer, Jce.Struct> scenes = new HashMap<>();
                for (int scene = 1; scene <= 3; scene++) {
                    scenes.put(scene, new Jce.Struct().put(0, scene).put(1, voice(lines[scene - 1])));
                }
                return Jce.answer(call, "valvara.VoiceStartRsp",
                        new Jce.Struct().put(0, state.startTime / 1000).put(1, state.seq).put(2, scenes));
            }
        });
        Backend.serve("vi.av.webapp.voice_send_text", call -> {
            Jce.Struct req = Jce.request(call);
            Call state = State.of(call.uid, Call.class);
            String answer = reply(req.num(0), req.str(1));
            Intimacy.chatted(call.uid, req.num(0));
            synchronized (state) {
                state.transcript.add(req.str(1));
                state.transcript.add(answer);
            }
            return Jce.answer(call, "valvara.VoiceSendTextRsp", new Jce.Struct().put(0, voice(answer)).put(1, req.str(3)));
        });
        Backend.serve("vi.av.webapp.voice_hang_up", call -> {
            Jce.Struct req = Jce.request(call);
            Call state = State.of(call.uid, Call.class);
            synchronized (state) {
                if (state.seq != req.num(3)) {
                    return Backend.Reply.error(Backend.SERVER_ERROR, "no such call");
                }
                state.calledBackBy = state.robotId;
                state.robotId = 0;
            }
            return Jce.answer(call, "valvara.VoiceHangUpRsp", new Jce.Struct());
        });
        // The greetings waiting for the user: after a hung-up voice call its character calls back
        // (type 2, a call to connect or refuse) with its greeting line, at once.
        Backend.serve("vi.ai_chat.webapp.push_message_user_greeting", call -> {
            Call state = State.of(call.uid, Call.class);
            List<Jce.Struct> greetings = new ArrayList<>();
            synchronized (state) {
                if (state.calledBackBy != 0) {
                    long robotId = state.calledBackBy;
                    state.calledBackBy = 0;
                    Jce.Struct content = new Jce.Struct().put(0, 1).put(1, name(robotId) + " is calling you back.");
                    greetings.add(new Jce.Struct().put(0, 2).put(1, robotId)
                            .put(2, new Jce.Struct().put(0, robotId).put(2, name(robotId)))
                            .put(3, List.of(new Jce.Struct().put(0, content))).put(4, 0));
                }
            }
            return Jce.answer(call, "fenlatra.PushMessageUserGreetingRsp", new Jce.Struct().put(0, greetings));
        });
        Backend.serve("vi.av.webapp.voice_greeting", call -> {
            Jce.Struct req = Jce.request(call);
            Call state = State.of(call.uid, Call.class);
            synchronized (state) {
                state.greetingAnswers.add(new long[]{req.num(0), req.num(1)});
            }
            return Jce.answer(call, "valvara.VoiceGreetingStatusRsp", new Jce.Struct());
        });
        Backend.serve("vi.video.webapp.start", call -> {
            Call state = State.of(call.uid, Call.class);
            synchronized (state) {
                state.seq++;
                state.robotId = Jce.request(call).num(0);
                state.roomId = 100000 + state.seq;
                return Jce.answer(call, "tortavan.VideoStartRsp", new Jce.Struct().put(0, state.roomId).put(1, state.seq));
            }
        });
        Backend.serve("vi.video.webapp.usersig", call -> Jce.answer(call, "tortavan.VideoUserSigRsp",
                new Jce.Struct().put(0, "1400000000").put(1, call.uid).put(2, "sig-" + call.uid)));
        Backend.serve("vi.video.webapp.set_start_time", call -> {
            Call state = State.of(call.uid, Call.class);
            synchronized (state) {
                state.startTime = System.currentTimeMillis();
            }
            return video(call, state, "tortavan.VideoSetStartTimeRsp");
        });
        Backend.serve("vi.video.webapp.heartbeat", call -> video(call, State.of(call.uid, Call.class), "tortavan.VideoHeartbeatRsp"));
        Backend.serve("vi.video.webapp.interrupt", call -> Jce.answer(call, "tortavan.VideoInterruptRsp", new Jce.Struct()));
        Backend.serve("vi.video.webapp.send_text", call -> {
            Jce.Struct req = Jce.request(call);
            Call state = State.of(call.uid, Call.class);
            // VideoSendTextReq{chatText, textType: 1 the user's words, 2 nothing heard, ..., robotID 4}.
            boolean heard = req.num(1) != 2;
            String answer = heard ? reply(req.num(4), req.str(0)) : heardNothing(req.num(4));
            if (heard) {
                Intimacy.chatted(call.uid, req.num(4));
            }
            long roomId;
            synchronized (state) {
                state.transcript.add(req.str(0));
                state.transcript.add(answer);
                roomId = state.roomId;
            }
            // The character says its answer in the room's video, whose SEI messages VideoTalkSEIMsg{EventType}
            // tell 1 as it starts and 3 when it is done.
            String streamer = streamer(req.num(4));
            Backend.stream(roomId, streamer, answer, new Jce.Struct().put(0, 1).encode());
            CompletableFuture.delayedExecutor(Config.millisToSay(answer), TimeUnit.MILLISECONDS)
                    .execute(() -> Backend.stream(roomId, streamer, "", new Jce.Struct().put(0, 3).encode()));
            return Jce.answer(call, "tortavan.VideoSendTextRsp", new Jce.Struct());
        });
        Backend.serve("vi.video.webapp.end", call -> {
            Call state = State.of(call.uid, Call.class);
            Backend.Reply reply = video(call, state, "tortavan.VideoEndRsp");
            synchronized (state) {
                if (reply.bizCode == 0) {
                    state.roomId = 0;
                }
            }
            return reply;
        });
    }

    /** Answers a request about the room going on (robotID, roomID at 0 and 1), or refuses another room. */
    private static Backend.Reply video(Backend.Call call, Call state, String typeName) {
        long roomId = Jce.request(call).num(1);
        synchronized (state) {
            if (roomId != state.roomId) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "no such room");
            }
        }
        return Jce.answer(call, typeName, new Jce.Struct());
    }
}
