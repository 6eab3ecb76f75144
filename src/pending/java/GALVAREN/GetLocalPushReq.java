package GALVAREN;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
    public void readFrom(c_2 bs) {
        // The number 0 must match the one writeTo uses for strPassback.
        this.strPassback = bs.y(0, false);
    }

    @Override
    public void writeTo(d_2 bs) {
        // A null strPassback is left out entirely, but the "" default is still written.
        if (strPassback != null) {
            bs.m(this.strPassback, 0);
        }
    }
}
