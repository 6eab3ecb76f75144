/*
 * Carries the reply to a local-push fetch: a list of LocalPush entries, a passback string, the
 * offset the client sends next and the server's current time, under Jce tags 0 to 3. readFrom and
 * writeTo must keep the same tag for each field, and the static sample list tells the reader what
 * element type to decode.
 */
package GALVAREN;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 拉取本地推送响应
 */
public final class GetLocalPushRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    //推送列表
    @Nullable
    public ArrayList<LocalPush> vctLocalPush = null;
    //透传数据
    @Nullable
    public String strPassback = "";
    //客户端下次请求offset
    public int iOff = 0;

	//服务器时间戳
	public long uSvrCurTime = 0L;

    public GetLocalPushRsp() {

    }

    public GetLocalPushRsp( ArrayList<LocalPush> vctLocalPush ) {
        this.vctLocalPush = vctLocalPush;
    }

    public GetLocalPushRsp( ArrayList<LocalPush> vctLocalPush, String strPassback) {
        this.vctLocalPush = vctLocalPush;
        this.strPassback = strPassback;
    }

    public GetLocalPushRsp( ArrayList<LocalPush> vctLocalPush, String strPassback, int iOff) {
        this.vctLocalPush = vctLocalPush;
        this.strPassback = strPassback;
        this.iOff = iOff;
    }

	public GetLocalPushRsp( ArrayList<LocalPush> vctLocalPush, String strPassback, int iOff, long uSvrCurTime ) {
		this.vctLocalPush = vctLocalPush;
		this.strPassback = strPassback;
		this.iOff = iOff;
		this.uSvrCurTime = uSvrCurTime;
	}


    /**
     * Sample list holding one default LocalPush; the reader takes the element type for tag 0 from
     * it, and it is shared by every instance.
     */
    public static ArrayList<LocalPush> cache_vctLocalPush;

    static {
        cache_vctLocalPush = new ArrayList<>();
        LocalPush tmp = new LocalPush();
        cache_vctLocalPush.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.vctLocalPush = (ArrayList<LocalPush>) bs.read(cache_vctLocalPush, 0, false);
        this.strPassback = bs.readString(1, false);
        // The current field value is passed as the default, so an absent optional tag 2 leaves
        // iOff as it was.
        this.iOff = bs.read(this.iOff, 2, false);
        this.uSvrCurTime = bs.read(this.uSvrCurTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream bs) {
        // A null list or passback is skipped, while iOff and uSvrCurTime are written every time,
        // even when zero.
        if(vctLocalPush != null) {
            bs.write(this.vctLocalPush, 0);
        }
        if(strPassback != null) {
            bs.write(this.strPassback, 1);
        }
        bs.write(this.iOff, 2);
		bs.write(this.uSvrCurTime, 3);
    }
}
