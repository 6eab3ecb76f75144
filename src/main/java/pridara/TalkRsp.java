/*
 * Carries the reply as a list of Content items on JCE tag 0. It is the only field.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import cyribex.Content;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TalkRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * One Content is added in the static block so the reader has a first item to use as the
     * element pattern when decoding tag 0.
     */
    public static ArrayList<Content> cache_vecContents = new ArrayList<>();
    /**
     * 回复
     */
    @Nullable
    public java.util.ArrayList<Content> vecContents = null;

    static {
        cache_vecContents.add(new Content());
    }

    public TalkRsp() {
    }

    public TalkRsp(java.util.ArrayList<Content> vecContents) {
        this.vecContents = vecContents;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecContents = (java.util.ArrayList<Content>) jceInputStream.read(cache_vecContents, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, so decoding that output leaves vecContents null rather than
        // empty.
        if (this.vecContents != null) {
            jceOutputStream.write(this.vecContents, 0);
        }
    }
}
