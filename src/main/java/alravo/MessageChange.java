/*
 * Pairs the strReplaceMsg string at tag 0 with the uChangeMsgFrom number at tag 1 for JCE encoding
 * and decoding.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MessageChange extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strReplaceMsg = "";
    public long uChangeMsgFrom = 0L;

    public MessageChange() {
    }

    public MessageChange(String strReplaceMsg) {
        this.strReplaceMsg = strReplaceMsg;
    }

    public MessageChange(String strReplaceMsg, long uChangeMsgFrom) {
        this.strReplaceMsg = strReplaceMsg;
        this.uChangeMsgFrom = uChangeMsgFrom;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // strReplaceMsg takes the decoder's string for tag 0 directly, while uChangeMsgFrom keeps
        // its current value if tag 1 is missing.
        this.strReplaceMsg = inputStream.readString(0, false);
        this.uChangeMsgFrom = inputStream.read(this.uChangeMsgFrom, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null string drops tag 0 from the output; the number is always written.
        if (this.strReplaceMsg != null) {
            outputStream.write(this.strReplaceMsg, 0);
        }

        outputStream.write(this.uChangeMsgFrom, 1);
    }
}
