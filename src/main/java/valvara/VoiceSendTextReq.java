/*
 * Request struct holding a robot id, a user text string, a call sequence number and a client key
 * string, serialized as JCE tags 0 to 3. Strings and longs alternate in tag order, and writeTo and
 * readFrom must keep that same order. Only the two strings may be omitted on write, and only when
 * they are null.
 */
package valvara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VoiceSendTextReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long robotId = 0;
    @Nullable
    public String strUserText = "";
    public long callSeq = 0;
    @Nullable
    public String strClientKey = "";

    public VoiceSendTextReq() {
    }

    public VoiceSendTextReq(long robotId) {
        this.robotId = robotId;
    }

    public VoiceSendTextReq(long robotId, String strUserText) {
        this.robotId = robotId;
        this.strUserText = strUserText;
    }

    public VoiceSendTextReq(long robotId, String strUserText, long callSeq) {
        this.robotId = robotId;
        this.strUserText = strUserText;
        this.callSeq = callSeq;
    }

    /**
     * The full constructor sets every field, while shorter ones leave later fields at 0 or the
     * empty string. For example, new VoiceSendTextReq(3L, "hi") still writes an empty, non-null
     * client key under tag 3.
     */
    public VoiceSendTextReq(long robotId, String strUserText, long callSeq, String strClientKey) {
        this.robotId = robotId;
        this.strUserText = strUserText;
        this.callSeq = callSeq;
        this.strClientKey = strClientKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.robotId = jceInputStream.read(this.robotId, 0, false);
        this.strUserText = jceInputStream.readString(1, false);
        this.callSeq = jceInputStream.read(this.callSeq, 2, false);
        // readString is given no default value, so unlike the longs the two strings take whatever
        // the stream returns for an absent tag.
        this.strClientKey = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotId, 0);
        String strUserText = this.strUserText;
        if (strUserText != null) {
            jceOutputStream.write(strUserText, 1);
        }
        jceOutputStream.write(this.callSeq, 2);
        String strClientKey = this.strClientKey;
        if (strClientKey != null) {
            jceOutputStream.write(strClientKey, 3);
        }
    }
}
