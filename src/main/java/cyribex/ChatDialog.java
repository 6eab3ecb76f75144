/*
 * Pairs a flag telling whether the AI sent the message with the Message itself, as tags 0 and 1.
 * Both are read as required, so decoding fails if either is missing.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChatDialog extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bSendByAi = true;
    @Nullable
    public Message message = null;

    public ChatDialog() {
    }

    public ChatDialog(boolean bSendByAi) {
        this.bSendByAi = bSendByAi;
    }

    public ChatDialog(boolean bSendByAi, Message message) {
        this.bSendByAi = bSendByAi;
        this.message = message;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.bSendByAi = inputStream.read(this.bSendByAi, 0, true);
        // cache_message serves as the type template that tells the reader which struct to decode
        // at tag 1.
        this.message = (Message) inputStream.read(cache_message, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.bSendByAi, 0);
        outputStream.write(this.message, 1);
    }

    /**
     * This is a static template shared by every ChatDialog read.
     */
    public static Message cache_message = new Message();

}
