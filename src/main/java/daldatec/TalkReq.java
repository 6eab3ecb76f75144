/*
 * Request carrying a plot id and one Sentence under tags 0 and 1. readFrom decodes the nested
 * struct with a static prototype Sentence as the type template. writeTo drops either field when it
 * is null.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TalkReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Static prototype shared by all TalkReq instances and handed to the stream as the type to
     * decode tag 1 as. Changing it would affect every readFrom call.
     */
    public static Sentence cache_sentence = new Sentence();
    @Nullable
    public String plotId = "";
    @Nullable
    public Sentence sentence = null;

    public TalkReq() {
    }

    public TalkReq(String plotId) {
        this.plotId = plotId;
    }

    public TalkReq(String plotId, Sentence sentence) {
        this.plotId = plotId;
        this.sentence = sentence;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.plotId = jceInputStream.readString(0, false);
        // Tag 1 is read after tag 0, in the same ascending order that writeTo uses.
        this.sentence = (Sentence) jceInputStream.read(cache_sentence, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String plotId = this.plotId;
        if (plotId != null) {
            jceOutputStream.write(plotId, 0);
        }
        Sentence sentence = this.sentence;
        if (sentence != null) {
            jceOutputStream.write(sentence, 1);
        }
    }
}
