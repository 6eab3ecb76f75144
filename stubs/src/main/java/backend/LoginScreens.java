/*
 * The backend's commands of the login screens: invite codes (the codes it gave out, from
 * seed.properties, "invite.codes"), the internal test (a user who has given a kept invite code is
 * let in), each user's teen mode ("user.<uid>.teen": "on", or "locked" when the user may not leave
 * it now) and the verification (a code sent to a phone, checked, then the verification kept). The
 * message to the phone is printed, as its owner reads it; it carries the code that the setting
 * verify.code (system property) names, else a new random one.
 */
package backend;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginScreens {
    private LoginScreens() {
    }

    /** One user's state of the login screens. */
    static final class User {
        volatile boolean invited;
        volatile String teen;
        volatile boolean certified;
    }

    /** The codes sent to each phone and not yet used. */
    private static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private static final Random random = new Random();

    static User of(String uid) {
        User user = State.of(uid, User.class);
        synchronized (user) {
            if (user.teen == null) {
                user.teen = State.seed("user." + uid + ".teen", "off");
            }
        }
        return user;
    }

    private static Backend.Reply result(Backend.Call call, String typeName, int ret, String msg) {
        return Jce.answer(call, typeName, new Jce.Struct().put(0, ret).put(1, msg));
    }

    static void register() {
        Backend.serve("vi.account.webapp.check_invite_code", call -> {
            String code = Jce.request(call).str(0);
            boolean kept = Arrays.asList(State.seed("invite.codes", "").split(",")).contains(code);
            if (kept) {
                of(call.uid).invited = true;
            }
            return Jce.answer(call, "invite.CheckInviteCodeRsp", new Jce.Struct().put(0, kept ? 0 : -16513));
        });
        Backend.serve("vi.beta.webapp.get_status", call ->
                Jce.answer(call, "evtara.GetStatusRsp", new Jce.Struct().put(0, of(call.uid).invited ? 1 : 0)));
        Backend.serve("vi.teen.webapp.get_status", call -> {
            String teen = of(String.valueOf(Jce.request(call).num(0))).teen;
            boolean on = !"off".equals(teen);
            return Jce.answer(call, "minovex.WebAppGetStatusRsp", new Jce.Struct().put(0, 0).put(1, on)
                    .put(4, "locked".equals(teen)).put(5, "locked".equals(teen) ? "Teen mode: not at this hour" : ""));
        });
        Backend.serve("vi.certificate.webapp.send_verify_code", call -> {
            String phone = Jce.request(call).str(2);
            if (phone.isEmpty()) {
                return result(call, "certificateapi.CertificateRsp", -1, "no phone number");
            }
            String code = System.getProperty("verify.code", String.format("%06d", random.nextInt(1000000)));
            sentCodes.put(phone, code);
            System.out.println("Message to " + phone + ": your verification code is " + code);
            return result(call, "certificateapi.CertificateRsp", 0, "");
        });
        Backend.serve("vi.certificate.webapp.check_verify_code", call -> {
            Jce.Struct req = Jce.request(call);
            boolean right = req.str(3).equals(sentCodes.get(req.str(2)));
            if (right) {
                sentCodes.remove(req.str(2));
            }
            return result(call, "certificateapi.CertificateRsp", right ? 0 : -1, right ? "" : "wrong code");
        });
        Backend.serve("vi.certificate.webapp.submit", call -> {
            Jce.Struct req = Jce.request(call);
            boolean complete = !req.str(0).isEmpty() && !req.str(1).isEmpty() && !req.str(2).isEmpty();
            if (complete) {
                of(call.uid).certified = true;
            }
            return result(call, "certificateapi.CertificateRsp", complete ? 0 : -1, complete ? "" : "incomplete");
        });
    }
}
