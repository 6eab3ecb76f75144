/*
 * Carries a single cover string as a JCE struct on tag 0, and serves as the element type of the
 * list in AiStudioListRsp.
 */
package melretor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiStudioItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String strCover = "";

    public AiStudioItem() {
    }

    public AiStudioItem(String strCover) {
        this.strCover = strCover;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strCover = input.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String strCover = this.strCover;
        // A null cover is skipped entirely, so the encoded struct then has no tag 0 at all.
        if (strCover != null) {
            output.write(strCover, 0);
        }

    }
}
