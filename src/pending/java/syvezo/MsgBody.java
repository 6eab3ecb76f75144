package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Message entry. MsgType defaults to "" and is written, while MsgContent defaults to null and is
 * then left out.
 */
public final class MsgBody extends JceStruct {
    private static final long serialVersionUID = 0L;

    public MsgBody() {
        MsgType = "";

        MsgContent = null;

    }

    @Nullable
    public String MsgType;
    @Nullable
    public MsgContent MsgContent;

    public void writeTo(JceOutputStream jce) {
        if (null != this.MsgType) {
            jce.m(this.MsgType, 0);
        }

        if (null != this.MsgContent) {
            jce.k(this.MsgContent, 1);
        }

    }

    public void readFrom(JceInputStream jce) {
        this.MsgType = jce.y(0, false);

        this.MsgContent = (MsgContent) jce.g(MsgBody.cache_MsgContent, 1, false);

    }

    /**
     * Static instance shared by every readFrom. Changes to it affect all reads of field 1.
     */
    static public MsgContent cache_MsgContent;

    static {
        cache_MsgContent = new MsgContent();
    }

    public MsgBody(String MsgType) {
        this.MsgContent = null;

        this.MsgType = MsgType;

    }

    public MsgBody(String MsgType, MsgContent MsgContent) {
        this.MsgType = MsgType;

        this.MsgContent = MsgContent;

    }

}
