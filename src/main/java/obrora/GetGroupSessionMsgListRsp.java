/*
 * Carries a list of GroupSessionMsg values at JCE tag 0. A null list is omitted on write, and on
 * read the static one-element list supplies the element type.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupSessionMsgListRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its single empty GroupSessionMsg exists so the decoder knows which struct to create for each
     * list element.
     */
    public static ArrayList<GroupSessionMsg> cache_msgList;
    @Nullable
    public ArrayList<GroupSessionMsg> msgList;
    
    public GetGroupSessionMsgListRsp() {
        this.msgList = null;
    }
    
    static {
        final ArrayList<GroupSessionMsg> cacheMsgList = new ArrayList<GroupSessionMsg>();
        GetGroupSessionMsgListRsp.cache_msgList = cacheMsgList;
        final GroupSessionMsg element = new GroupSessionMsg();
        cacheMsgList.add(element);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final ArrayList<GroupSessionMsg> msgList = this.msgList;
        if (msgList != null) {
            jceOutputStream.write(msgList, 0);
        }
    }
    
    /**
     * Stores the given list reference as is; passing null makes writeTo emit nothing.
     */
    public GetGroupSessionMsgListRsp(final ArrayList<GroupSessionMsg> msgList) {
        this.msgList = msgList;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.msgList = (ArrayList<GroupSessionMsg>)jceInputStream.read(GetGroupSessionMsgListRsp.cache_msgList, 0, false);
    }
}
