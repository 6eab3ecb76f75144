package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Here strReplaceMsg uses number 0 and uChangeMsgFrom uses number 1. Message has a field of the
 * same name under number 8.
 */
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
        this.strReplaceMsg = inputStream.y(0, false);
        this.uChangeMsgFrom = inputStream.f(this.uChangeMsgFrom, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null strReplaceMsg writes nothing, while uChangeMsgFrom is always written, 0 included.
        if (this.strReplaceMsg != null) {
            outputStream.m(this.strReplaceMsg, 0);
        }

        outputStream.j(this.uChangeMsgFrom, 1);
    }
}
