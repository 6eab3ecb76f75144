/*
 * Holds a list of ChatDialog entries at JCE tag 0. A null list is not written, and readFrom
 * replaces the field with the list the stream decodes.
 */
package quavolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import cyribex.ChatDialog;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserChatHistory extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The static block adds one ChatDialog, giving the reader an element from which to take the
     * list's element type.
     */
    public static ArrayList<ChatDialog> cache_dialogs = new ArrayList<>();
    @Nullable
    public ArrayList<ChatDialog> dialogs = null;

    public UserChatHistory() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dialogs = (ArrayList) jceInputStream.read(cache_dialogs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ChatDialog> dialogs = this.dialogs;
        if (dialogs != null) {
            jceOutputStream.write(dialogs, 0);
        }
    }

    public UserChatHistory(ArrayList<ChatDialog> dialogs) {
        this.dialogs = dialogs;
    }

    static {
        ChatDialog chatDialog = new ChatDialog();
        cache_dialogs.add(chatDialog);
    }

}
