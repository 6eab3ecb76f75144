package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class GetUidRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public long lUid = 0;
    @Nullable
    public String strPrompt = "";

    public GetUidRsp() {
    }

    public GetUidRsp(int result) {
        this.result = result;
    }

    public GetUidRsp(int result, long lUid) {
        this.result = result;
        this.lUid = lUid;
    }

    public GetUidRsp(int result, long lUid, String strPrompt) {
        this.result = result;
        this.lUid = lUid;
        this.strPrompt = strPrompt;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        // Field numbers here must match writeTo: result 0, lUid 1, strPrompt 2.
        this.result = jceinputstream.e(this.result, 0, false);
        this.lUid = jceinputstream.f(this.lUid, 1, false);
        this.strPrompt = jceinputstream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // result and lUid are always written, even when 0. strPrompt is written only when
        // non-null, so a null prompt leaves field 2 out.
        jceoutputstream.i(this.result, 0);
        jceoutputstream.j(this.lUid, 1);
        if (this.strPrompt != null) {
            jceoutputstream.m(this.strPrompt, 2);
        }
    }
}
