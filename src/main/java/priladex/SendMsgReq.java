/*
 * Encodes a list of MsgSendInfo entries, an AppConfig, the int fromType and two strings as a JCE
 * struct under tags 0 to 4, with writeTo and readFrom using the same tags. The static cache_
 * fields are type templates that readFrom passes to the stream so it knows what to build for the
 * struct and list tags. They are shared by every instance. Null reference fields are skipped on
 * write, and a missing optional tag reads back as null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgSendInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static AppConfig cache_appConfig;
    public static ArrayList<MsgSendInfo> cache_msgList;
    public int fromType = 0;
    @Nullable
    public AppConfig appConfig = null;
    @Nullable
    public ArrayList<MsgSendInfo> msgList = null;
    @Nullable
    public String strDeviceInfo = "";
    @Nullable
    public String strQua = "";

    static {
        // The list holds one MsgSendInfo so the reader can take the element type from its first
        // entry. An empty template would give it nothing to take the type from.
        ArrayList<MsgSendInfo> arrayList = new ArrayList<>();
        cache_msgList = arrayList;
        arrayList.add(new MsgSendInfo());
        cache_appConfig = new AppConfig();
    }

    public SendMsgReq() {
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

    public SendMsgReq(AppConfig appConfig, ArrayList<MsgSendInfo> msgList, int fromType, String strQua) {
        this.appConfig = appConfig;
        this.msgList = msgList;
        this.fromType = fromType;
        this.strQua = strQua;
    }

    public SendMsgReq(AppConfig appConfig, ArrayList<MsgSendInfo> msgList, int fromType, String strQua, String strDeviceInfo) {
        this.appConfig = appConfig;
        this.msgList = msgList;
        this.fromType = fromType;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in the same ascending order writeTo uses, because the stream moves forward
        // to each tag. fromType passes its current value as the fallback when tag 2 is absent.
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.msgList = (ArrayList) jceInputStream.read(cache_msgList, 1, false);
        this.fromType = jceInputStream.read(this.fromType, 2, false);
        this.strQua = jceInputStream.readString(3, false);
        this.strDeviceInfo = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        ArrayList<MsgSendInfo> msgList = this.msgList;
        if (msgList != null) {
            jceOutputStream.write(msgList, 1);
        }
        // fromType is a primitive, so it is always written, even when it is 0.
        jceOutputStream.write(this.fromType, 2);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 3);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 4);
        }
    }
}
