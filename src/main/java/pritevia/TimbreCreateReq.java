/*
 * Builds a request to create a timbre from a speaker id, a name, a speaker sign and a description,
 * as four strings at JCE tags 0 to 3. writeTo skips any null string and readFrom treats every tag
 * as optional, so the two methods agree on a message with gaps.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreCreateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String spkId = "";
    @Nullable
    public String name = "";
    @Nullable
    public String spkSign = "";
    @Nullable
    public String desc = "";

    public TimbreCreateReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order, the same order writeTo emits them. Changing a tag
        // number here without changing writeTo breaks round-tripping.
        this.spkId = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
        this.spkSign = jceInputStream.readString(2, false);
        this.desc = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String spkId = this.spkId;
        if (spkId != null) {
            jceOutputStream.write(spkId, 0);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
        String spkSign = this.spkSign;
        if (spkSign != null) {
            jceOutputStream.write(spkSign, 2);
        }
        String desc = this.desc;
        if (desc != null) {
            jceOutputStream.write(desc, 3);
        }
    }

    /**
     * Constructors fill the fields in tag order; for example, TimbreCreateReq(id, name) leaves
     * spkSign and desc as empty strings, which are still written.
     */
    public TimbreCreateReq(String spkId) {
        this.name = "";
        this.spkSign = "";
        this.desc = "";
        this.spkId = spkId;
    }

    public TimbreCreateReq(String spkId, String name) {
        this.spkSign = "";
        this.desc = "";
        this.spkId = spkId;
        this.name = name;
    }

    public TimbreCreateReq(String spkId, String name, String spkSign) {
        this.desc = "";
        this.spkId = spkId;
        this.name = name;
        this.spkSign = spkSign;
    }

    public TimbreCreateReq(String spkId, String name, String spkSign, String desc) {
        this.spkId = spkId;
        this.name = name;
        this.spkSign = spkSign;
        this.desc = desc;
    }

}
