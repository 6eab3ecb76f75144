/*
 * Part of the backend stand-in (see Backend): the accounts that the WNS sign-ins make and sign in.
 * "wns.auth" takes a third-party sign-in's openid or auth code (the request body, UTF-8; the WeChat
 * stand-in hands out one code per WeChat account) and answers with the uid of the account kept
 * for it (UTF-8), created the first time, or the seed file's wechat.<account>=<uid> for the code of
 * a WeChat account that it names. "wns.oauth" signs in the account of the caller's uid,
 * created the first time too: the app keeps its signed-in account from run to run, this state
 * lasts one run. "vi.account.cancel_webapp.submit" cancels the caller's account: its sign-ins are
 * forgotten, and the next sign-in with one starts over as the first did.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Accounts {
    private static final Map<String, String> uidByOpenid = new ConcurrentHashMap<>();
    private static final Set<String> uids = ConcurrentHashMap.newKeySet();
    private static final AtomicLong nextUid = new AtomicLong(20001);
    /** What the WeChat stand-in's auth codes start with; the WeChat account's name follows. */
    private static final String WECHAT_CODE = "wxcode-";

    private Accounts() {
    }

    static void register() {
        Backend.serve("wns.auth", Accounts::auth);
        Backend.serve("wns.oauth", Accounts::oauth);
        Backend.serve("vi.account.cancel_webapp.submit", call -> {
            if (call.uid == null || call.uid.isEmpty()) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "no account to cancel");
            }
            uids.remove(call.uid);
            uidByOpenid.values().removeIf(uid -> uid.equals(call.uid));
            return Jce.answer(call, "qualemex.WebappSubmitRsp", new Jce.Struct().put(0, 0L));
        });
    }

    private static Backend.Reply auth(Backend.Call call) {
        String openid = call.body == null ? "" : new String(call.body, StandardCharsets.UTF_8);
        String seeded = openid.startsWith(WECHAT_CODE) ? State.seed("wechat." + openid.substring(WECHAT_CODE.length()), null) : null;
        String uid = uidByOpenid.computeIfAbsent(openid, key -> {
            if (seeded != null) {
                uids.add(seeded);
                return seeded;
            }
            String made;
            do {
                made = String.valueOf(nextUid.getAndIncrement());
            } while (!uids.add(made));
            return made;
        });
        return Backend.Reply.ok(uid.getBytes(StandardCharsets.UTF_8));
    }

    private static Backend.Reply oauth(Backend.Call call) {
        if (call.uid == null || call.uid.isEmpty()) {
            return Backend.Reply.error(Backend.SERVER_ERROR, "no account to sign in");
        }
        uids.add(call.uid);
        return Backend.Reply.ok(call.uid.getBytes(StandardCharsets.UTF_8));
    }
}
