/*
 * Carries the fields sent to change a group's settings: title, description, public flag,
 * join-approval flag, the caller's nickname in the group and the join prompt. writeTo emits each
 * field under a fixed JCE tag from 0 to 5, and readFrom reads the same tags back, so the two tag
 * lists must stay in step. The constructors fill a leading run of fields in declaration order and
 * leave the rest at their defaults.
 */
package dravivik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 更新群选项
 */
public final class UpdateGroupInfoOption extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 群标题
     */
    @Nullable
    public String groupTitle = "";

    /**
     * 群描述
     */
    @Nullable
    public String groupDesc = "";

    /**
     * 0 - false, 1 - true
     * 是否是公开群
     */
    public int isPublic = 0;

    /**
     * 入群是否需要申请
     * 0 - false, 1 - true
     */
    public int enterGroupAudit = 0;

    /**
     * 我的群昵称
     */
    @Nullable
    public String nick = "";

    /**
     * 入群引导语
     */
    @Nullable
    public String prompt = "";

    public UpdateGroupInfoOption() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        // A null string is skipped, so its tag is absent from the encoded output rather than
        // written empty; an empty string is still written.
        if (this.groupTitle != null) {
            ajce.write(this.groupTitle, 0);
        }
        if (this.groupDesc != null) {
            ajce.write(this.groupDesc, 1);
        }
        // The two flags are written unconditionally and unchanged; nothing here limits them to 0
        // or 1.
        ajce.write(this.isPublic, 2);
        ajce.write(this.enterGroupAudit, 3);
        if (this.nick != null) {
            ajce.write(this.nick, 4);
        }
        if (this.prompt != null) {
            ajce.write(this.prompt, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        this.groupTitle = ajce.readString(0, false);
        this.groupDesc = ajce.readString(1, false);
        // The current field value is passed as the fallback, so with the required flag false a
        // missing tag 2 or 3 leaves the flag as it was, for example 0 on a fresh instance.
        this.isPublic = ajce.read(this.isPublic, 2, false);
        this.enterGroupAudit = ajce.read(this.enterGroupAudit, 3, false);
        this.nick = ajce.readString(4, false);
        this.prompt = ajce.readString(5, false);
    }

    /**
     * Each constructor sets the fields it takes and resets the rest to the same defaults as the
     * field initializers, so new UpdateGroupInfoOption("t", "d") gives isPublic 0, enterGroupAudit
     * 0 and empty nick and prompt.
     */
    public UpdateGroupInfoOption(String groupTitle) {
        this.groupDesc = "";
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.nick = "";
        this.prompt = "";
        this.groupTitle = groupTitle;
    }

    public UpdateGroupInfoOption(String groupTitle, String groupDesc) {
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.nick = "";
        this.prompt = "";
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
    }

    public UpdateGroupInfoOption(String groupTitle, String groupDesc, int isPublic) {
        this.enterGroupAudit = 0;
        this.nick = "";
        this.prompt = "";
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
    }

    public UpdateGroupInfoOption(String groupTitle, String groupDesc, int isPublic, int enterGroupAudit) {
        this.nick = "";
        this.prompt = "";
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
    }

    public UpdateGroupInfoOption(String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String nick) {
        this.prompt = "";
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.nick = nick;
    }

    public UpdateGroupInfoOption(String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String nick, String prompt) {
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.nick = nick;
        this.prompt = prompt;
    }
}
