/*
 * Carries a list of ChatGroupBasicInfo entries under JCE tag 0. A null list is left out of the
 * stream on write; on read the tag is optional and is decoded against a static prototype list.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChatGroupList extends JceStruct {

    private static final long serialVersionUID = 0L;

    public ChatGroupList() {

    }

    public ChatGroupList(ArrayList<ChatGroupBasicInfo> vecChatGroupList) {
        this.vecChatGroupList = vecChatGroupList;
    }

    @Nullable
    public ArrayList<ChatGroupBasicInfo> vecChatGroupList = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != vecChatGroupList) {
            _os.write(vecChatGroupList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        vecChatGroupList = (ArrayList<ChatGroupBasicInfo>) _is.read(cache_vecChatGroupList, 0, false);
    }

    public static ArrayList<ChatGroupBasicInfo> cache_vecChatGroupList;

    static {
        // The prototype holds one default ChatGroupBasicInfo so the reader knows the element type
        // of tag 0.
        cache_vecChatGroupList = new ArrayList<>();
        ChatGroupBasicInfo info = new ChatGroupBasicInfo();
        cache_vecChatGroupList.add(info);
    }
}
