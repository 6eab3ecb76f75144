/*
 * Wraps a single Content value under JCE tag 0, decoding it with the shared cache_content object
 * as the type template.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AiResponseMessage extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Content cache_content = new Content();
    @Nullable
    public Content content = null;

    public AiResponseMessage() {
    }

    public AiResponseMessage(Content content) {
        this.content = content;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Content content = this.content;
        // content starts null, so a default instance writes no tags at all.
        if (content != null) {
            jceOutputStream.write(content, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.content = (Content) jceInputStream.read(cache_content, 0, false);
    }
}
