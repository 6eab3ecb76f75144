/*
 * Records one timbre entry as a JCE struct on tags 0 to 5: spkId, creation timestamp, name,
 * description, status and update timestamp. writeTo emits the primitives unconditionally and the
 * strings only when non-null, and readFrom reads every tag as optional in the same order.
 * TimbreStorage holds a list of these, and the constructors set a growing leading run of fields in
 * tag order.
 */
package quavenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Timbre extends JceStruct {

    private static final long serialVersionUID = 0L;

    public Timbre() {

    }

    public Timbre(String spkId) {
        this.spkId = spkId;
    }

    public Timbre(String spkId, long createTs) {
        this.spkId = spkId;
        this.createTs = createTs;
    }

    public Timbre(String spkId, long createTs, String name) {
        this.spkId = spkId;
        this.createTs = createTs;
        this.name = name;
    }

    public Timbre(String spkId, long createTs, String name, String desc) {
        this.spkId = spkId;
        this.createTs = createTs;
        this.name = name;
        this.desc = desc;
    }

    public Timbre(String spkId, long createTs, String name, String desc, int status) {
        this.spkId = spkId;
        this.createTs = createTs;
        this.name = name;
        this.desc = desc;
        this.status = status;
    }

    public Timbre(String spkId, long createTs, String name, String desc, int status, long updateTs) {
        this.spkId = spkId;
        this.createTs = createTs;
        this.name = name;
        this.desc = desc;
        this.status = status;
        this.updateTs = updateTs;
    }

    @Nullable
    public String spkId = "";
    /**
     * createTs, status and updateTs start at 0, and a value of 0 is still written because the
     * primitive tags are not guarded.
     */
    public long createTs = 0;
    @Nullable
    public String name = "";
    @Nullable
    public String desc = "";
    public int status = 0;
    public long updateTs = 0;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != spkId) {
            _os.write(spkId, 0);
        }
        _os.write(createTs, 1);
        if (null != name) {
            _os.write(name, 2);
        }
        if (null != desc) {
            _os.write(desc, 3);
        }
        _os.write(status, 4);
        _os.write(updateTs, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        spkId = _is.readString(0, false);
        // Each primitive read passes the current value as its fallback, so an absent tag leaves
        // the field as it was rather than resetting it.
        createTs = _is.read(this.createTs, 1, false);
        name = _is.readString(2, false);
        desc = _is.readString(3, false);
        status = _is.read(this.status, 4, false);
        updateTs = _is.read(this.updateTs, 5, false);
    }

    public static int cache_status = 0;
}
