/*
 * The backend's group and search commands: the group chats (seeded from seed.properties: name,
 * description, members by their IM ids, which are the vids: a character's id or a user's uid, the
 * first user being the owner), each member's profile in the group, the group templates, and the
 * search over characters and groups.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Groups {
    private Groups() {
    }

    static final int OWNER = 1, MEMBER = 2, NOT_MEMBER = 0;

    static final class Group {
        final String id;
        String name;
        String desc;
        String owner = "";
        /** The members' IM ids, and each user's nickname and remark in the group. */
        final List<String> members = new ArrayList<>();
        final Map<String, String[]> profiles = new LinkedHashMap<>();

        Group(String id) {
            this.id = id;
        }

        int role(String uid) {
            return uid == null || !members.contains(uid) ? NOT_MEMBER : uid.equals(owner) ? OWNER : MEMBER;
        }
    }

    private static final Map<String, Group> groups = new LinkedHashMap<>();

    static {
        for (String id : State.seedIds("group.", ".name")) {
            seed(id);
        }
    }

    /** Puts the group [id] as the seed file holds it: its name, description and members, with no profiles. */
    static void seed(String id) {
        Group group = new Group(id);
        group.name = State.seed("group." + id + ".name", "");
        group.desc = State.seed("group." + id + ".desc", "");
        for (String member : State.seed("group." + id + ".members", "").split(",")) {
            group.members.add(member);
            if (group.owner.isEmpty() && State.robot(Long.parseLong(member)) == null) {
                group.owner = member;
            }
        }
        synchronized (groups) {
            groups.put(id, group);
        }
    }

    /** The group [id] as kept here: a copy of its name, description and members, or null. */
    static Group find(String id) {
        synchronized (groups) {
            Group group = groups.get(id);
            if (group == null) {
                return null;
            }
            Group copy = new Group(id);
            copy.name = group.name;
            copy.desc = group.desc;
            copy.members.addAll(group.members);
            return copy;
        }
    }

    /** Keeps the group [id] with its name, description and members; a new group's owner is its first user. */
    static void keep(String id, String name, String desc, List<String> members) {
        synchronized (groups) {
            Group group = groups.computeIfAbsent(id, Group::new);
            group.name = name == null ? "" : name;
            group.desc = desc == null ? "" : desc;
            group.members.clear();
            group.members.addAll(members);
            for (String member : members) {
                if (group.owner.isEmpty() && State.robot(Long.parseLong(member)) == null) {
                    group.owner = member;
                }
            }
        }
    }

    static void drop(String id) {
        synchronized (groups) {
            groups.remove(id);
        }
    }

    /** GroupMemberBaseInfo2{uid, encryptUid, name, avatar, aiFlag, role}. */
    private static Jce.Struct member(Group group, String im) {
        State.Robot robot = State.robot(Long.parseLong(im));
        Jce.Struct member = new Jce.Struct().put(0, Long.parseLong(im)).put(1, im);
        if (robot != null) {
            return member.put(2, robot.name).put(3, robot.avatar).put(4, 1).put(5, MEMBER);
        }
        Profiles.Profile profile = Profiles.of(im);
        return member.put(2, profile.nick).put(3, profile.avatar).put(4, 0).put(5, group == null ? MEMBER : group.role(im));
    }

    private static boolean matches(String keyword, String... texts) {
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static Group group(String id) {
        Group group = groups.get(id);
        if (group == null) {
            throw new IllegalArgumentException("no such group: " + id);
        }
        return group;
    }

    static void register() {
        // SearchAiReq{sceneId (1 characters, 2 groups), query{keyWord}} -> SearchAiRsp{data: the list's bytes, result{passBack, hasMore}}
        Backend.serve("vi.search.webapp.do_search", call -> {
            Jce.Struct req = Jce.request(call);
            String keyword = req.struct(1).str(0);
            List<Jce.Struct> items = new ArrayList<>();
            if (req.num(0) == 1) {
                for (State.Robot robot : State.robots()) {
                    if (matches(keyword, robot.name, robot.desc)) {
                        items.add(new Jce.Struct().put(0, robot.id).put(1, robot.name).put(2, robot.avatar)
                                .put(3, robot.name).put(4, robot.desc).put(6, robot.gender)
                                .put(9, new Jce.Struct().put(0, robot.creator).put(1, Profiles.of(robot.creator).nick)));
                    }
                }
            } else {
                synchronized (groups) {
                    for (Group group : groups.values()) {
                        if (matches(keyword, group.name, group.desc)) {
                            items.add(new Jce.Struct().put(0, group.id).put(2, group.name).put(3, group.desc)
                                    .put(4, group.members.size()).put(6, group.role(call.uid) != NOT_MEMBER));
                        }
                    }
                }
            }
            Jce.Struct rsp = new Jce.Struct().put(0, new Jce.Struct().put(0, items).encode())
                    .put(1, new Jce.Struct().put(0, "").put(1, false));
            return Jce.answer(call, "", rsp);
        });
        // GenUserSigReq{} -> GenUserSigRsp{encryptUid, userSig}: the asking user's IM id (its vid, the uid) and the
        // sig that the IM service takes for it
        Backend.serve("vi.group_info.webapp.gen_user_sig", call ->
                Jce.answer(call, "lanteza.GenUserSigRsp", new Jce.Struct().put(0, call.uid).put(1, "sig-" + call.uid)));
        // GetGroupInfoReq{groupId} -> GetGroupInfoRsp{GroupFullInfo2{baseInfo, userProfile, the asker's role at 2}}
        Backend.serve("vi.group_info.webapp.get_group_info", call -> {
            synchronized (groups) {
                Group group = group(Jce.request(call).str(0));
                String[] profile = group.profiles.getOrDefault(call.uid, new String[]{"", ""});
                Jce.Struct base = new Jce.Struct().put(0, group.id).put(1, group.name).put(2, group.desc)
                        .put(3, group.members.size()).put(6, group.desc);
                Jce.Struct info = new Jce.Struct().put(0, base).put(1, new Jce.Struct().put(0, profile[0]).put(1, profile[1]))
                        .put(2, group.role(call.uid));
                return Jce.answer(call, "", new Jce.Struct().put(0, info));
            }
        });
        // GetMemberListReq2{groupId} -> GetMemberListRsp2{finished, passBack, members}
        Backend.serve("vi.group_info.webapp.get_member_list", call -> {
            synchronized (groups) {
                Group group = group(Jce.request(call).str(0));
                List<Jce.Struct> members = new ArrayList<>();
                for (String im : group.members) {
                    members.add(member(group, im));
                }
                return Jce.answer(call, "lanteza.GetMemberListRsp", new Jce.Struct().put(0, true).put(1, "").put(2, members));
            }
        });
        // The friends the user can invite: the AI characters. -> GetMyInviteUsersRsp{finished, passBack, users}
        Backend.serve("vi.group_info.webapp.get_my_invite_users", call -> {
            List<Jce.Struct> users = new ArrayList<>();
            for (State.Robot robot : State.robots()) {
                users.add(member(null, String.valueOf(robot.id)));
            }
            return Jce.answer(call, "", new Jce.Struct().put(0, true).put(1, "").put(2, users));
        });
        // UpdateGroupInfoReq{groupId, option{groupName, groupRemark, .., avatarUrl (the nickname), description (the remark)}, mask}
        Backend.serve("vi.group_info.webapp.update_group_info", call -> {
            Jce.Struct req = Jce.request(call);
            Jce.Struct option = req.struct(1);
            long mask = req.num(2);
            synchronized (groups) {
                Group group = group(req.str(0));
                if (group.role(call.uid) == NOT_MEMBER || (mask & 0x0F) != 0 && group.role(call.uid) != OWNER) {
                    return Jce.error(Backend.SERVER_ERROR, "not allowed");
                }
                group.name = (mask & 0x01) != 0 ? option.str(0) : group.name;
                group.desc = (mask & 0x02) != 0 ? option.str(1) : group.desc;
                String[] profile = group.profiles.computeIfAbsent(call.uid, uid -> new String[]{"", ""});
                profile[0] = (mask & 0x10) != 0 ? option.str(4) : profile[0];
                profile[1] = (mask & 0x20) != 0 ? option.str(5) : profile[1];
            }
            return Jce.answer(call, "", new Jce.Struct());
        });
        // GetMyGroupsListReq{pageSize} -> GetMyGroupsListRsp{hasMore, passBack, groups{groupID, groupTitle, groupDesc, .., memberCount at 7}, created, max}
        Backend.serve("vi.group_info.webapp.get_my_groups_list", call -> {
            List<Jce.Struct> mine = new ArrayList<>();
            int created = 0;
            synchronized (groups) {
                for (Group group : groups.values()) {
                    if (group.role(call.uid) != NOT_MEMBER) {
                        mine.add(new Jce.Struct().put(0, group.id).put(1, group.name).put(2, group.desc).put(7, group.members.size()));
                        created += group.role(call.uid) == OWNER ? 1 : 0;
                    }
                }
            }
            return Jce.answer(call, "lanteza.GetMyGroupsListRsp", new Jce.Struct().put(0, false).put(1, "").put(2, mine)
                    .put(3, created).put(4, Integer.parseInt(State.seed("group.max", "3"))));
        });
        // GetGroupChatTempReq{templateId} -> GetGroupChatTempRsp{templateName, Desc, robotVids}
        Backend.serve("vi.group_info.webapp.get_group_chat_temp", call -> {
            String id = String.valueOf(Jce.request(call).num(0));
            String name = State.seed("template." + id + ".name", null);
            if (name == null) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "no such template");
            }
            List<String> robots = new ArrayList<>(List.of(State.seed("template." + id + ".robots", "").split(",")));
            return Jce.answer(call, "lanteza.GetGroupChatTempRsp", new Jce.Struct().put(0, name)
                    .put(1, State.seed("template." + id + ".desc", "")).put(2, robots));
        });
    }
}
