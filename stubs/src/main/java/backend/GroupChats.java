/*
 * The app server's part of the group chat on the IM service (the IM SDK stand-in calls it as the
 * service's callbacks): the members' profiles (a character's name and avatar, a user's nickname),
 * and the after-send callback of a message sent to a group, where each AI character among the
 * members answers the user's text by the reply rule. A text comes as the IM text or in the app's
 * custom message (a JSON body {"Data": "{\"Text\": ...}", "CustomType": 1}); the answer goes back in
 * the same form, marked as the server's (cloud custom data {"Data": {"BusServer": "1"}}), and the IM
 * service sends it to the group as that character.
 * It also keeps the groups the IM service makes and changes (their names and members, in
 * backend.Groups), and hands the IM service the groups it seeded.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupChats {
    private GroupChats() {
    }

    /** A character's answer, sent as [from]. */
    public static final class Reply {
        public final String from, name, avatar, text, cloudCustomData;
        public final byte[] custom;

        Reply(State.Robot robot, String text, byte[] custom) {
            this.from = String.valueOf(robot.id);
            this.name = robot.name;
            this.avatar = robot.avatar;
            this.text = text;
            this.custom = custom;
            this.cloudCustomData = custom == null ? null : "{\"Data\":{\"BusServer\":\"1\"}}";
        }
    }

    private static State.Robot robot(String imId) {
        try {
            return imId == null ? null : State.robot(Long.parseLong(imId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A group the app server keeps, as the IM service loads it: name, description, members' IM ids. */
    public static final class Kept {
        public final String name, desc;
        public final List<String> members;

        Kept(Groups.Group group) {
            name = group.name;
            desc = group.desc;
            members = group.members;
        }
    }

    /** The group [id] that the app server keeps (seeded or made through the IM service), or null. */
    public static Kept group(String id) {
        Groups.Group group = Groups.find(id);
        return group == null ? null : new Kept(group);
    }

    /** The IM service's callback on a change of a group: its name, description and members now. */
    public static void groupChanged(String id, String name, String desc, List<String> members) {
        Groups.keep(id, name, desc, members);
    }

    /** Puts the seeded group [id] back as the seed file holds it: a test that needs the seed as it is starts from it. */
    public static void reseed(String id) {
        Groups.seed(id);
    }

    /** The IM service's callback on a group's dismissal: the app server drops it. */
    public static void groupDismissed(String id) {
        Groups.drop(id);
    }

    /** {name, avatar} of the member with IM id [imId], or null for no id. */
    public static String[] profile(String imId) {
        if (imId == null) {
            return null;
        }
        State.Robot robot = robot(imId);
        if (robot != null) {
            return new String[]{robot.name, robot.avatar};
        }
        Profiles.Profile profile = Profiles.of(imId);
        return new String[]{profile.nick, profile.avatar};
    }

    /** The AI members' answers to what [sender] sent the group: an IM text or the app's custom body. */
    public static List<Reply> afterSend(List<String> members, String sender, String text, byte[] custom) {
        List<Reply> replies = new ArrayList<>();
        JSONObject body = null;
        try {
            if (custom != null) {
                body = new JSONObject(new String(custom, java.nio.charset.StandardCharsets.UTF_8));
                text = new JSONObject(body.getString("Data")).optString("Text", null);
            }
        } catch (JSONException e) {
            return replies;
        }
        if (text == null || robot(sender) != null) {
            return replies;
        }
        for (String member : members) {
            State.Robot robot = robot(member);
            if (robot == null) {
                continue;
            }
            String answer = robot.reply(text);
            byte[] answerBody = null;
            if (body != null) {
                try {
                    answerBody = new JSONObject().put("Data", new JSONObject().put("Text", answer).toString())
                        .put("CustomType", body.optInt("CustomType", 1)).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            replies.add(new Reply(robot, answer, answerBody));
        }
        return replies;
    }
}
