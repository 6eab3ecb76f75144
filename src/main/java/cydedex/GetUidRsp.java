/*
 * Response record made of an int result code, a long id and an optional prompt string, read and
 * written under Jce tags 0, 1 and 2. writeTo and readFrom must keep the same tag numbers, or a
 * round trip puts values into the wrong fields.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceinputstream) {
        this.result = jceinputstream.read(this.result, 0, false);
        this.lUid = jceinputstream.read(this.lUid, 1, false);
        this.strPrompt = jceinputstream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.result, 0);
        jceoutputstream.write(this.lUid, 1);
        if (this.strPrompt != null) {
            jceoutputstream.write(this.strPrompt, 2);
        }
    }
}
