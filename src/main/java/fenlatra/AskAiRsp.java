/*
 * Response holding an optional list of AiResponseMessage entries, encoded under JCE tag 1 only; no
 * tag 0 is read or written.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.AiResponseMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AskAiRsp extends JceStruct {
    /**
     * Filled with one default AiResponseMessage by the static block below, giving the stream an
     * element type to decode tag 1's list with.
     */
    public static ArrayList<AiResponseMessage> cache_aiResList = new ArrayList<>();

    static {
        AiResponseMessage cache_aiResList_temp = new AiResponseMessage();
        cache_aiResList.add(cache_aiResList_temp);
    }

    public AskAiRsp() {
        aiResList = null;
    }

    public AskAiRsp(ArrayList<AiResponseMessage> aiResList) {
        this.aiResList = aiResList;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Must use the same tag number as writeTo, or a list written by one side will not be found
        // by the other.
        this.aiResList = (ArrayList<AiResponseMessage>)jceinputstream.read(cache_aiResList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        ArrayList<AiResponseMessage> arraylist = this.aiResList;
        if (arraylist != null)
            jceoutputstream.write(arraylist, 1);
    }

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<AiResponseMessage> aiResList;
}
