package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Four strings at tags 0 to 3: spkId, name, spkSign and desc.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.spkId = jceInputStream.y(0, false);
        this.name = jceInputStream.y(1, false);
        this.spkSign = jceInputStream.y(2, false);
        this.desc = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each null string is skipped on its own, so a reader may see tags 0 and 2 without tag 1.
        String spkId = this.spkId;
        if (spkId != null) {
            jceOutputStream.m(spkId, 0);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.m(name, 1);
        }
        String spkSign = this.spkSign;
        if (spkSign != null) {
            jceOutputStream.m(spkSign, 2);
        }
        String desc = this.desc;
        if (desc != null) {
            jceOutputStream.m(desc, 3);
        }
    }

    /**
     * Fields that are not passed are set to "". Unlike null, an empty string is still written.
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
