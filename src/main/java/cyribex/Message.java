/*
 * Combines an int type code (tag 0) with optional Content (tag 1). Content can itself hold text
 * and a SongInfo, so reading a Message decodes that whole nested chain.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Message extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int eType = 0;
    @Nullable
    public Content content = null;

    public Message() {
    }

    public Message(int eType) {
        this.eType = eType;
    }

    public Message(int eType, Content content) {
        this.eType = eType;
        this.content = content;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.eType = inputStream.read(this.eType, 0, false);
        // Tag 1 is decoded through the cache_content template; if the tag is absent, the result is
        // null.
        this.content = (Content) inputStream.read(cache_content, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.eType, 0);
        if (null != this.content) {
            outputStream.write(this.content, 1);
        }
    }

    /**
     * This type template for tag 1 is shared across every Message read.
     */
    public static Content cache_content = new Content();
    public static int cache_eType;

}
