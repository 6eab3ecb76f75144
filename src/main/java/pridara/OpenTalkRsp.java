/*
 * Carries a list of Content items and a long count as a JCE structure, on tags 0 and 1. writeTo
 * and readFrom must use the same tag for each field. writeTo leaves the list's tag out when the
 * list is null.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import cyribex.Content;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenTalkRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding tag 0. The reader uses its first element as the pattern for each list
     * item, which is why the static block below adds one Content.
     */
    public static ArrayList<Content> cache_vecContents = new ArrayList<>();
    @Nullable
    public java.util.ArrayList<Content> vecContents = null;
    public long uAvailableTalkNum = 0L;

    static {
        cache_vecContents.add(new Content());
    }

    public OpenTalkRsp() {
    }

    public OpenTalkRsp(java.util.ArrayList<Content> vecContents) {
        this.vecContents = vecContents;
    }

    public OpenTalkRsp(java.util.ArrayList<Content> vecContents, long uAvailableTalkNum) {
        this.vecContents = vecContents;
        this.uAvailableTalkNum = uAvailableTalkNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecContents = (java.util.ArrayList<Content>) jceInputStream.read(cache_vecContents, 0, false);
        // The current value is passed as the fallback, so when tag 1 is missing the count keeps
        // its prior value, which is 0 on a new object.
        this.uAvailableTalkNum = jceInputStream.read(this.uAvailableTalkNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecContents != null) {
            jceOutputStream.write(this.vecContents, 0);
        }
        jceOutputStream.write(this.uAvailableTalkNum, 1);
    }
}
