/*
 * Serialises a nullable list of OpenID structs as JCE tag 0. The static cache_vecOpenId, given one
 * default-constructed OpenID by the static block, is handed to the reader as the template from
 * which it learns to decode each list element.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetUIDByOpenIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<OpenID> cache_vecOpenId = new ArrayList<>();
    @Nullable
    public ArrayList<OpenID> vecOpenId = null;

    public GetUIDByOpenIDReq() {
    }

    public GetUIDByOpenIDReq(ArrayList<OpenID> vecOpenId) {
        this.vecOpenId = vecOpenId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecOpenId = (ArrayList) jceInputStream.read(cache_vecOpenId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When the list is null nothing is written, so the receiver sees tag 0 as absent instead
        // of as an empty list.
        ArrayList<OpenID> arrayList = this.vecOpenId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        // The default OpenID only serves as a type sample for decoding; its field values are not
        // copied into results.
        cache_vecOpenId.add(new OpenID());
    }
}
