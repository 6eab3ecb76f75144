/*
 * The backend's profile and area commands: each user's profile (nickname, region, vid, avatar),
 * seeded from seed.properties or made from the uid, and whether the user's region is served.
 */
package backend;

import java.util.Arrays;

final class Profiles {
    private Profiles() {
    }

    /** One user's profile. */
    static final class Profile {
        volatile String nick;
        volatile String region;
        volatile String avatar = "";
        volatile int gender;
    }

    static Profile of(String uid) {
        Profile profile = State.of(uid, Profile.class);
        synchronized (profile) {
            if (profile.nick == null) {
                profile.region = State.seed("user." + uid + ".region", servedRegions()[0]);
                profile.nick = State.seed("user." + uid + ".nick", "User " + uid);
            }
        }
        return profile;
    }

    static String[] servedRegions() {
        return State.seed("area.supported", "").split(",");
    }

    /** The area answer (GetUserAreaRsp, GetAreaByIpRsp): AreaInfo{regionCode, supportedArea}. */
    private static Jce.Struct area(String region) {
        return new Jce.Struct().put(0, new Jce.Struct().put(0, region).put(1, Arrays.asList(servedRegions()).contains(region)));
    }

    static void register() {
        Backend.serve("vi.profile.webapp.get", call -> {
            long uid = Jce.request(call).num(0);
            Profile profile = of(String.valueOf(uid));
            Jce.Struct user = new Jce.Struct().put(0, profile.nick).put(1, profile.gender).put(5, String.valueOf(uid))
                    .put(7, uid).put(8, profile.avatar).put(14, profile.region);
            return Jce.answer(call, "fensarel.WebAppGetProfileRsp", new Jce.Struct().put(0, user));
        });
        Backend.serve("vi.comm_area.webapp.get_user_area", call ->
                Jce.answer(call, "bravidex.GetUserAreaRsp", area(of(String.valueOf(Jce.request(call).num(0))).region)));
        Backend.serve("vi.comm_area.webapp.get_area_by_ip", call ->
                Jce.answer(call, "bravidex.GetAreaByIpRsp", area(servedRegions()[0])));
    }
}
