/*
 * Wraps a single optional string at JCE tag 0, which Comment embeds as its nested extension at tag
 * 8. A null value is left out of the output.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CommentExt extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strStickerId = "";

    public CommentExt() {
    }

    public CommentExt(String strStickerId) {
        this.strStickerId = strStickerId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strStickerId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strStickerId = this.strStickerId;
        if (strStickerId != null) {
            jceOutputStream.write(strStickerId, 0);
        }
    }
}
