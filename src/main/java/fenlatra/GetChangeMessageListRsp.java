/*
 * Response holding an optional list of AiResponseMessage under JCE tag 0, with a static
 * one-element list giving the decoder the element type.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.AiResponseMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetChangeMessageListRsp extends JceStruct {
    /**
     * Shared by every readFrom call and built with exactly one default AiResponseMessage in the
     * static block below; that entry only marks the element type for decoding.
     */
    public static ArrayList<AiResponseMessage> cache_changeMessageList = new ArrayList<>();

    static {
        AiResponseMessage cache_changeMessageList_temp = new AiResponseMessage();
        cache_changeMessageList.add(cache_changeMessageList_temp);
    }

    public GetChangeMessageListRsp() {
        changeMessageList = null;
    }

    public GetChangeMessageListRsp(ArrayList<AiResponseMessage> changeMessageList) {
        this.changeMessageList = changeMessageList;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.changeMessageList = (ArrayList<AiResponseMessage>) jceinputstream.read(cache_changeMessageList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        ArrayList<AiResponseMessage> changeMessageList = this.changeMessageList;
        // A null list is skipped, but an empty list is non-null and is still written, so a reader
        // can tell the two apart by whether tag 0 is present.
        if (changeMessageList != null)
            jceoutputstream.write(changeMessageList, 0);
    }

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<AiResponseMessage> changeMessageList;
}
