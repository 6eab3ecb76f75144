/*
 * The backend's create-screen commands, from create.properties beside this class: the style tags
 * and avatars that a new AI character is made from, filtered by the asked gender and tag and paged
 * by offset; the common labels of a label type (the relationships, a disliked reply's reasons); and
 * the safety check of a typed text, which refuses the words the file lists.
 */
package backend;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;

final class CreateIdol {
    private static final Properties data = new Properties();

    static {
        try (InputStream in = CreateIdol.class.getResourceAsStream("create.properties")) {
            if (in != null) {
                data.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private CreateIdol() {
    }

    /** The style tags, in the file's order: TagDetail{uTagId, strTagName}. */
    private static List<String> tags() {
        LinkedHashSet<String> tags = new LinkedHashSet<>();
        for (int n = 1; data.getProperty("avatar." + n + ".tag") != null; n++) {
            tags.add(data.getProperty("avatar." + n + ".tag"));
        }
        return new ArrayList<>(tags);
    }

    /** GenAiOfflineAvatarListReq{uGender, vecTags, pageParam{uPageSize, strPassback}}. */
    private static Backend.Reply avatarList(Backend.Call call) {
        Jce.Struct req = Jce.request(call);
        long gender = req.num(0);
        List<String> tags = tags();
        List<Object> asked = req.list(1);
        String tag = asked.isEmpty() ? (tags.isEmpty() ? "" : tags.get(0)) : ((Jce.Struct) asked.get(0)).str(1);
        Jce.Struct page = req.struct(2);
        long size = page.num(0) > 0 ? page.num(0) : 20;
        String passback = page.str(1);
        int offset = passback.isEmpty() ? 0 : Integer.parseInt(passback);

        List<Object> list = new ArrayList<>();
        int matched = 0;
        for (int n = 1; data.getProperty("avatar." + n + ".tag") != null; n++) {
            long avatarGender = Long.parseLong(data.getProperty("avatar." + n + ".gender"));
            if (!tag.equals(data.getProperty("avatar." + n + ".tag")) || (gender != 3 && gender != avatarGender)) {
                continue;
            }
            if (matched++ < offset || list.size() >= size) {
                continue;
            }
            Jce.Struct image = new Jce.Struct().put(0, data.getProperty("avatar." + n + ".url"));
            Jce.Struct extra = new Jce.Struct().put(0, "avatar-" + n).put(7, tag).put(8, avatarGender);
            list.add(new Jce.Struct().put(0, image).put(2, extra));
        }
        List<Object> tagList = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            tagList.add(new Jce.Struct().put(0, (long) i + 1).put(1, tags.get(i)));
        }
        String next = offset + list.size() < matched ? String.valueOf(offset + list.size()) : "";
        return Jce.answer(call, "evvefen.GenAiOfflineAvatarListRsp",
                new Jce.Struct().put(0, list).put(1, tagList).put(2, next));
    }

    /** GetCommLabelReq{uLabelType}: GetCommLabelRsp{vecLabelList of CommLabel{uLabelId, strName, ..., labelType, uOrder, subType}}. */
    private static Backend.Reply commLabels(Backend.Call call) {
        long type = Jce.request(call).num(0);
        List<Object> labels = new ArrayList<>();
        for (int n = 1; data.getProperty("label." + type + "." + n) != null; n++) {
            labels.add(new Jce.Struct().put(0, (long) n).put(1, data.getProperty("label." + type + "." + n))
                    .put(8, type).put(9, (long) n).put(10, Long.parseLong(data.getProperty("label." + type + "." + n + ".sub", "0"))));
        }
        return Jce.answer(call, "torvidex.GetCommLabelRsp", new Jce.Struct().put(0, labels));
    }

    /** SafetyCheckReq{text}: refused with the word it holds, else SafetyCheckRsp{strMsg}. */
    private static Backend.Reply safetyCheck(Backend.Call call) {
        String refusal = refusal(Jce.request(call).str(0));
        if (refusal != null) {
            return Backend.Reply.error(REFUSED, refusal);
        }
        return Jce.answer(call, "valtetix.SafetyCheckRsp", new Jce.Struct().put(0, "ok"));
    }

    /** Why a text is refused (it holds a word the file lists), or null when it is not. */
    static String refusal(String text) {
        String lower = text.toLowerCase(java.util.Locale.ROOT);
        for (String word : data.getProperty("safety.refused", "").split(",")) {
            if (!word.isEmpty() && lower.contains(word.trim().toLowerCase(java.util.Locale.ROOT))) {
                return "The text holds a word that can't be used: " + word.trim();
            }
        }
        return null;
    }

    /** The safety check's business code for a refused text. */
    static final int REFUSED = 1001;

    static void register() {
        Backend.serve("vi.ai_setting.avatar_webapp.gen_ai_offline_avatar_list", CreateIdol::avatarList);
        Backend.serve("vi.ai_label.webapp.get_comm_label", CreateIdol::commLabels);
        Backend.serve("vi.ai_robot.webapp.safety_check_custom", CreateIdol::safetyCheck);
    }
}
