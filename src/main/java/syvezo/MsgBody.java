/*
 * Pairs a message type string at tag 0 with a nested MsgContent struct at tag 1. It is the element
 * type of the message lists in this package's request structs.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgBody extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * MsgContent starts null, so a default MsgBody writes only tag 0.
     */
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
            jce.write(this.MsgType, 0);
        }

        if (null != this.MsgContent) {
            jce.write(this.MsgContent, 1);
        }

    }

    public void readFrom(JceInputStream jce) {
        this.MsgType = jce.readString(0, false);

        // The static MsgContent instance is passed only as the type template for the nested
        // struct. A missing tag 1 sets the field to null.
        this.MsgContent = (MsgContent) jce.read(MsgBody.cache_MsgContent, 1, false);

    }

    static public MsgContent cache_MsgContent;

    static {
        // Created once at class load and shared by every readFrom call.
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
