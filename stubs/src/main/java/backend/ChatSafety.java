/*
 * The chat's safety service: a text that the chat refuses counts as a violation of its sender
 * (vi.ai_safe.webapp.silence, once per message), every third violation mutes the sender for a
 * minute more than the last mute, and vi.ai_safe.webapp.get_silence_time tells how long the mute
 * still runs. Kept per user for the run.
 */
package backend;

import java.util.HashSet;
import java.util.Set;

final class ChatSafety {
    private ChatSafety() {
    }

    static final int VIOLATIONS_PER_MUTE = 3;
    static final long MUTE_SECONDS = 60;

    /** One user's violations and mutes. */
    static final class Record {
        final Set<String> messages = new HashSet<>();
        int bans;
        long mutedUntil;

        long secondsLeft() {
            return Math.max(0, (mutedUntil - System.currentTimeMillis() + 999) / 1000);
        }
    }

    static void register() {
        // SilenceReq{msgId} -> SilenceRsp{isBanned, count, banTime, banCount}
        Backend.serve("vi.ai_safe.webapp.silence", call -> {
            Record record = State.of(call.uid, Record.class);
            boolean banned = false;
            synchronized (record) {
                if (record.messages.add(Jce.request(call).str(0)) && record.messages.size() % VIOLATIONS_PER_MUTE == 0) {
                    record.bans++;
                    record.mutedUntil = System.currentTimeMillis() + record.bans * MUTE_SECONDS * 1000;
                    banned = true;
                }
                return Jce.answer(call, "talvonix.SilenceRsp", new Jce.Struct().put(0, banned)
                        .put(1, (long) record.messages.size()).put(2, record.secondsLeft()).put(3, (long) record.bans));
            }
        });
        // GetSilenceTimeReq{} -> GetSilenceTimeRsp{time (seconds of mute left), count, banCount, banTime}
        Backend.serve("vi.ai_safe.webapp.get_silence_time", call -> {
            Record record = State.of(call.uid, Record.class);
            synchronized (record) {
                long left = record.secondsLeft();
                return Jce.answer(call, "talvonix.GetSilenceTimeRsp", new Jce.Struct().put(0, left)
                        .put(1, (long) record.messages.size()).put(2, (long) record.bans).put(3, left));
            }
        });
    }
}
