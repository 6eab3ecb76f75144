/*
 * Wraps a single feedback string as a one-field JCE struct at tag 0.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MessageFeedBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strFeedBackMsg = "";

    public MessageFeedBack() {
    }

    public MessageFeedBack(String strFeedBackMsg) {
        this.strFeedBackMsg = strFeedBackMsg;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The field is replaced by whatever the decoder returns for tag 0, with no fallback to its
        // prior value.
        this.strFeedBackMsg = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // When the string is null nothing is written, so the encoded struct has no fields.
        if (this.strFeedBackMsg != null) {
            outputStream.write(this.strFeedBackMsg, 0);
        }

    }
}
