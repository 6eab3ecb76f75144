package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.JceInputStream;
import y8.JceOutputStream;

/**
 * Reply to AddFeedReq. uResult is number 0 and strFeedId is number 1, on both the read and the
 * write side.
 */
public final class AddFeedRsp extends JceStruct {
    public long uResult = 0L;

    @Nullable
    public String strFeedId = "";

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uResult = paramJceInputStream.f(this.uResult, 0, false);
        this.strFeedId = paramJceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.j(this.uResult, 0);
        // A null strFeedId is omitted from the output. uResult is always written.
        if (null != this.strFeedId) {
            paramJceOutputStream.m(this.strFeedId, 1);
        }
    }


    public AddFeedRsp() {
    }

    public AddFeedRsp(long uResult) {
        this.uResult = uResult;
    }
    public AddFeedRsp(long uResult, String strFeedId) {
        this.uResult = uResult;
        this.strFeedId = strFeedId;
    }
}
