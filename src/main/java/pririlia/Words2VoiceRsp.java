/*
 * Response struct holding a URL string, a duration and an int type under JCE tags 0, 1 and 2.
 * readFrom and writeTo walk the tags in the same order, and only the URL can be absent from the
 * output.
 */
package pririlia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Words2VoiceRsp extends JceStruct {
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String url = "";
    public long duration = 0L;
    public int type = 0;

    public Words2VoiceRsp() {
    }

    public Words2VoiceRsp(String url) {
        this.url = url;
    }

    public Words2VoiceRsp(String url, long duration) {
        this.url = url;
        this.duration = duration;
    }

    public Words2VoiceRsp(String url, long duration, int type) {
        this.url = url;
        this.duration = duration;
        this.type = type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
        this.duration = jceInputStream.read(this.duration, 1, false);
        // type keeps its current value, which is 0 on a fresh object, when tag 2 is missing from
        // the stream.
        this.type = jceInputStream.read(this.type, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String url = this.url;
        // Only the URL is conditional; duration and type are primitives and are always written.
        if (url != null) {
            jceOutputStream.write(url, 0);
        }
        jceOutputStream.write(this.duration, 1);
        jceOutputStream.write(this.type, 2);
    }
}
