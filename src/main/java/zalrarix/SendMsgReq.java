/*
 * Request to send messages in one batch: appConfig at tag 0, a list of MsgSendInfo at tag 1 and
 * fromType at tag 2. writeTo emits the first two only when non-null and always emits fromType.
 * readFrom uses the static struct and list templates to decode the same tags.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgSendInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMsgReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static AppConfig cache_appConfig = new AppConfig();
    /**
     * Shared by all instances, this list describes the element type for decoding and is not data
     * that gets sent.
     */
    public static ArrayList<MsgSendInfo> cache_msgList = new ArrayList<MsgSendInfo>();
    static {
        // Sample element used as the type template when reading the list.
        cache_msgList.add(new MsgSendInfo());
    }

    @Nullable
    public AppConfig appConfig = null;
    @Nullable
    public ArrayList<MsgSendInfo> msgList = null;
    /**
     * Always written at tag 2, so a default 0 is sent rather than omitted.
     */
    public int fromType = 0;


    public SendMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        appConfig = (AppConfig) __jce_is.read(cache_appConfig, 0, false);
        // The unchecked cast holds only because the template's elements are MsgSendInfo.
        msgList = (ArrayList<MsgSendInfo>) __jce_is.read(cache_msgList, 1, false);
        fromType = __jce_is.read(fromType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != appConfig) {
            __jce_os.write(appConfig, 0);
        }
        if (null != msgList) {
            __jce_os.write(msgList, 1);
        }
        __jce_os.write(fromType, 2);
    }

    public SendMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public SendMsgReq(AppConfig appConfig, ArrayList<MsgSendInfo> msgList) {
        this.appConfig = appConfig;
        this.msgList = msgList;
    }

    public SendMsgReq(AppConfig appConfig, ArrayList<MsgSendInfo> msgList, int fromType) {
        this.appConfig = appConfig;
        this.msgList = msgList;
        this.fromType = fromType;
    }
}
