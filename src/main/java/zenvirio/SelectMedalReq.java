/*
 * Request holding a user id and a list of robot ids as JCE tags 0 and 1. The list may be null, in
 * which case tag 1 is not written. userId is always written.
 */
package zenvirio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SelectMedalReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_robotID;
    public long userId = 0L;
    @Nullable
    public ArrayList<Long> robotID = null;

    public SelectMedalReq() {

    }

    public SelectMedalReq(long userId) {
        this.userId = userId;
    }

    public SelectMedalReq(long userId, ArrayList<Long> robotID) {
        this.userId = userId;
        this.robotID = robotID;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.userId = _os.read(this.userId, 0, false);
        // cache_robotID, one Long 0 filled in when the class loads, serves only as a type sample
        // so the decoder builds a list of Long.
        this.robotID = (ArrayList<Long>) _os.read(cache_robotID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.userId, 0);
        if (this.robotID != null) {
            _os.write(this.robotID, 1);
        }
    }

    static {
        cache_robotID = new ArrayList<Long>();
        Long id = 0L;
        cache_robotID.add(id);
    }
}
