/*
 * Encodes a robot ID at JCE tag 0 and an optional list of Answer entries at tag 1. The ID is
 * always written, and the list only when it is non-null. readFrom decodes both as optional, using
 * the static one-element cache_answers list to learn the element type.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetIceBreakQueReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<Answer> cache_answers;
    public long robotID;
    @Nullable
    public ArrayList<Answer> answers;

    static {
        // The single default Answer is a type sample for decoding, not data that is sent.
        cache_answers = new ArrayList<>();
        cache_answers.add(new Answer());
    }

    public SetIceBreakQueReq() {
        this.robotID = 0L;
        this.answers = null;
    }

    public SetIceBreakQueReq(long robotID) {
        this.answers = null;
        this.robotID = robotID;
    }

    public SetIceBreakQueReq(long robotID, ArrayList<Answer> answers) {
        this.robotID = robotID;
        this.answers = answers;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotID, 0);
        ArrayList<Answer> answers = this.answers;
        if (answers != null) {
            jceOutputStream.write(answers, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, robotID keeps its current value; if tag 1 is absent, answers is set
        // to null.
        this.robotID = jceInputStream.read(this.robotID, 0, false);
        this.answers = (ArrayList) jceInputStream.read(cache_answers, 1, false);
    }
}
