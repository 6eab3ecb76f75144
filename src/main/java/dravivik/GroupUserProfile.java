/*
 * Jce struct of two optional strings, nick at tag 0 and prompt at tag 1; writeTo skips whichever
 * is null and readFrom reads both as not required.
 */
package dravivik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupUserProfile extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String nick;
    @Nullable
    public String prompt;

    /**
     * Both fields default to empty strings, so a default instance writes both tags.
     */
    public GroupUserProfile() {
        this.nick = "";
        this.prompt = "";
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.nick = jceInputStream.readString(0, false);
        this.prompt = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String nick = this.nick;
        if (nick != null) {
            jceOutputStream.write(nick, 0);
        }
        final String prompt = this.prompt;
        if (prompt != null) {
            jceOutputStream.write(prompt, 1);
        }
    }

    /**
     * Sets only the nick; prompt stays an empty string and is still written.
     */
    public GroupUserProfile(final String nick) {
        this.prompt = "";
        this.nick = nick;
    }

    public GroupUserProfile(final String nick, final String prompt) {
        this.nick = nick;
        this.prompt = prompt;
    }
}
