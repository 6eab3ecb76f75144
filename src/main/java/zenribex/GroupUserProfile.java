/*
 * Holds a member's group nickname and join prompt as a JCE struct; writeTo writes them on tags 0
 * and 1, and readFrom reads them back from the same tags.
 */
package zenribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 群成员信息
 */
public final class GroupUserProfile extends JceStruct {
    private static final long serialVersionUID = 0L;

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

    public GroupUserProfile() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        if (this.nick != null) {
            ajce.write(this.nick, 0);
        }
        if (this.prompt != null) {
            ajce.write(this.prompt, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        // The required flag is false, so missing tags do not throw; each field is replaced with
        // whatever the reader returns.
        this.nick = ajce.readString(0, false);
        this.prompt = ajce.readString(1, false);
    }

    public GroupUserProfile(String nick) {
        this.prompt = "";
        this.nick = nick;
    }

    public GroupUserProfile(String nick, String prompt) {
        this.nick = nick;
        this.prompt = prompt;
    }

}
