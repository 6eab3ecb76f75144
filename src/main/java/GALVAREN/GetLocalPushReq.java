/*
 * Holds the single passback string of a local-push fetch request and moves it to and from the Jce
 * tag-based wire format, using tag 0 for that string.
 */
package GALVAREN;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 拉取本地推送
 */
public final class GetLocalPushReq extends JceStruct {
    private static final long serialVersionUID = 0;

    //透传数据
    @Nullable
    public String strPassback = "";

    public GetLocalPushReq() {

    }

    public GetLocalPushReq(String strPassback) {
        this.strPassback = strPassback;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strPassback = bs.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream bs) {
        // A null passback writes nothing at all, so the encoded request is then empty.
        if (strPassback != null) {
            bs.write(this.strPassback, 0);
        }
    }
}
