/*
 * Request struct naming a user, a list of uids to check, a flag mask and a scene, on JCE tags 0 to
 * 3. Every constructor sets all four fields, using 0 or null for ones not passed in. The uid list
 * needs a prototype list, built in the static block, so the decoder knows to produce Long
 * elements.
 */
package zenlaren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRelationReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list with one Long 0 as its sample element, used only to type the decoded list on
     * tag 1.
     */
    public static ArrayList<Long> cache_vecUid;
    public static int cache_eScene;
    public long lUid;
    @Nullable
    public ArrayList<Long> vecUid;
    public long lRelationFlagMask;
    public int eScene;

    public GetRelationReq() {
        this.lUid = 0L;
        this.vecUid = null;
        this.lRelationFlagMask = 0L;
        this.eScene = 0;
    }

    public GetRelationReq(long lUid) {
        this.vecUid = null;
        this.lRelationFlagMask = 0L;
        this.eScene = 0;
        this.lUid = lUid;
    }

    public GetRelationReq(long lUid, ArrayList<Long> vecUid) {
        this.lRelationFlagMask = 0L;
        this.eScene = 0;
        this.lUid = lUid;
        this.vecUid = vecUid;
    }

    public GetRelationReq(long lUid, ArrayList<Long> vecUid, long lRelationFlagMask) {
        this.eScene = 0;
        this.lUid = lUid;
        this.vecUid = vecUid;
        this.lRelationFlagMask = lRelationFlagMask;
    }

    public GetRelationReq(long lUid, ArrayList<Long> vecUid, long lRelationFlagMask, int eScene) {
        this.lUid = lUid;
        this.vecUid = vecUid;
        this.lRelationFlagMask = lRelationFlagMask;
        this.eScene = eScene;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.lUid = input.read(this.lUid, 0, false);
        // Reads are by tag, so if the list on tag 1 is absent nothing else shifts: the mask and
        // scene are still taken from tags 2 and 3.
        this.vecUid = (ArrayList)input.read(cache_vecUid, 1, false);
        this.lRelationFlagMask = input.read(this.lRelationFlagMask, 2, false);
        this.eScene = input.read(this.eScene, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lUid, 0);
        ArrayList<Long> vecUid = this.vecUid;
        // A null list is omitted rather than written as an empty one.
        if (vecUid != null) {
            output.write(vecUid, 1);
        }

        output.write(this.lRelationFlagMask, 2);
        output.write(this.eScene, 3);
    }

    static {
        cache_vecUid = new ArrayList<>();
        Long zero = 0L;
        cache_vecUid.add(zero);
        cache_eScene = 0;
    }
}
