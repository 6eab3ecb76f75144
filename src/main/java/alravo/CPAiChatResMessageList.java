/*
 * Wraps one optional list of MessageChange values as a JCE struct under tag 0; writeTo skips it
 * when it is null, and readFrom decodes it using the cached template list.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPAiChatResMessageList extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<MessageChange> cache_vecMsgList;
    @Nullable
    public ArrayList<MessageChange> vecMsgList = null;

    static {
        cache_vecMsgList = new ArrayList<MessageChange>();
        cache_vecMsgList.add(new MessageChange());
    }

    public CPAiChatResMessageList() {
    }

    public CPAiChatResMessageList(ArrayList<MessageChange> vecMsgList) {
        this.vecMsgList = vecMsgList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecMsgList = (ArrayList) jceInputStream.read(cache_vecMsgList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<MessageChange> vecMsgList = this.vecMsgList;
        // Only null is skipped, so an empty list still produces tag 0.
        if (vecMsgList != null) {
            jceOutputStream.write(vecMsgList, 0);
        }
    }
}
