/*
 * Represents one group-chat line: the sender's id and nickname (tags 0 and 1) and the Message they
 * sent (tag 2). Unlike ChatDialog, every field is optional on both read and write, so a dialog may
 * carry only part of this.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupChatDialog extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.lang.String userId = "";
    @Nullable
    public java.lang.String userNick = "";
    @Nullable
    public Message message = null;

    public GroupChatDialog() {
    }

    public GroupChatDialog(String userId) {
        this.userId = userId;
    }

    public GroupChatDialog(String userId, String userNick) {
        this.userId = userId;
        this.userNick = userNick;
    }

    public GroupChatDialog(String userId, String userNick, Message message) {
        this.userId = userId;
        this.userNick = userNick;
        this.message = message;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.userId = inputStream.readString(0, false);
        this.userNick = inputStream.readString(1, false);
        // cache_message supplies the struct type for tag 2; when that tag is absent, message
        // becomes null.
        this.message = (Message) inputStream.read(cache_message, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Each field is written only if non-null, and tags 0 to 2 match those in readFrom.
        if (null != this.userId) {
            outputStream.write(this.userId, 0);
        }

        if (null != this.userNick) {
            outputStream.write(this.userNick, 1);
        }

        if (null != this.message) {
            outputStream.write(this.message, 2);
        }

    }

    /**
     * This is a static template shared by every GroupChatDialog read.
     */
    public static Message cache_message = new Message();

}
