package syvezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * GroupSendMsgAfterCallBackReq and renlator.SendGroupMsgReq carry lists of it. No code reads or
 * sets any of its fields, so it holds none.
 */
public final class GroupAtInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream is) {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }
}
