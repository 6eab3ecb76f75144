/*
 * Holds a drawing query answer as a JCE struct with seven tagged fields: status, resultPic,
 * pollingMs, failMsg, progress, cardLevelPic and cardLevel at tags 0 to 6. readFrom and writeTo
 * must use matching tags for each field. The numeric fields are always written, while each string
 * is written only when non-null. The constructors form a ladder: each takes one more field in tag
 * order and fills the rest with 0 or "".
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_status;
    public int status;
    @Nullable
    public String resultPic;
    public long pollingMs;
    @Nullable
    public String failMsg;
    public int progress;
    @Nullable
    public String cardLevelPic;
    @Nullable
    public String cardLevel;

    /**
     * Starts every string at "" and every number at 0, so a fresh instance encodes all seven tags.
     */
    public DrawingQueryRsp() {
        this.status = 0;
        this.resultPic = "";
        this.pollingMs = 0L;
        this.failMsg = "";
        this.progress = 0;
        this.cardLevelPic = "";
        this.cardLevel = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field value as the fallback for an absent tag, so
        // on a new instance a missing status, pollingMs or progress stays 0.
        this.status = jceInputStream.read(this.status, 0, false);
        // String reads take no fallback, so a missing string tag replaces the "" default with
        // readString's result; the @Nullable marks and the null checks in writeTo account for
        // that.
        this.resultPic = jceInputStream.readString(1, false);
        this.pollingMs = jceInputStream.read(this.pollingMs, 2, false);
        this.failMsg = jceInputStream.readString(3, false);
        this.progress = jceInputStream.read(this.progress, 4, false);
        this.cardLevelPic = jceInputStream.readString(5, false);
        this.cardLevel = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
        // One local is reused for all four strings, and a null one is skipped; for example, with
        // failMsg null the output holds tags 0, 1, 2, 4, 5 and 6 but not 3.
        String value = this.resultPic;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

        jceOutputStream.write(this.pollingMs, 2);
        value = this.failMsg;
        if (value != null) {
            jceOutputStream.write(value, 3);
        }

        jceOutputStream.write(this.progress, 4);
        value = this.cardLevelPic;
        if (value != null) {
            jceOutputStream.write(value, 5);
        }

        value = this.cardLevel;
        if (value != null) {
            jceOutputStream.write(value, 6);
        }

    }

    /**
     * Sets the defaults before assigning status; the order has no effect because each field is
     * assigned exactly once.
     */
    public DrawingQueryRsp(int status) {
        this.resultPic = "";
        this.pollingMs = 0L;
        this.failMsg = "";
        this.progress = 0;
        this.cardLevelPic = "";
        this.cardLevel = "";
        this.status = status;
    }

    public DrawingQueryRsp(int status, String resultPic) {
        this.pollingMs = 0L;
        this.failMsg = "";
        this.progress = 0;
        this.cardLevelPic = "";
        this.cardLevel = "";
        this.status = status;
        this.resultPic = resultPic;
    }

    public DrawingQueryRsp(int status, String resultPic, long pollingMs) {
        this.failMsg = "";
        this.progress = 0;
        this.cardLevelPic = "";
        this.cardLevel = "";
        this.status = status;
        this.resultPic = resultPic;
        this.pollingMs = pollingMs;
    }

    public DrawingQueryRsp(int status, String resultPic, long pollingMs, String failMsg) {
        this.progress = 0;
        this.cardLevelPic = "";
        this.cardLevel = "";
        this.status = status;
        this.resultPic = resultPic;
        this.pollingMs = pollingMs;
        this.failMsg = failMsg;
    }

    public DrawingQueryRsp(int status, String resultPic, long pollingMs, String failMsg, int progress) {
        this.cardLevelPic = "";
        this.cardLevel = "";
        this.status = status;
        this.resultPic = resultPic;
        this.pollingMs = pollingMs;
        this.failMsg = failMsg;
        this.progress = progress;
    }

    public DrawingQueryRsp(int status, String resultPic, long pollingMs, String failMsg, int progress, String cardLevelPic) {
        this.cardLevel = "";
        this.status = status;
        this.resultPic = resultPic;
        this.pollingMs = pollingMs;
        this.failMsg = failMsg;
        this.progress = progress;
        this.cardLevelPic = cardLevelPic;
    }

    /**
     * Full constructor; any string passed as null here is left out when writeTo runs.
     */
    public DrawingQueryRsp(int status, String resultPic, long pollingMs, String failMsg, int progress, String cardLevelPic, String cardLevel) {
        this.status = status;
        this.resultPic = resultPic;
        this.pollingMs = pollingMs;
        this.failMsg = failMsg;
        this.progress = progress;
        this.cardLevelPic = cardLevelPic;
        this.cardLevel = cardLevel;
    }
}
