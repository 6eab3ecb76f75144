/*
 * Holds four optional strings as JCE fields at tags 0 to 3 and converts them to and from the JCE
 * wire format. Each constructor takes a leading run of the fields in tag order and sets the rest
 * to empty strings.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgContent extends JceStruct {
    public MsgContent() {
        this.Data = "";
        this.Desc = "";
        this.Ext = "";
        this.Sound = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        // These tags must match those in writeTo, and because each read is optional, a stream that
        // lacks a tag still parses.
        this.Data = jceInputStream1.readString(0, false);
        this.Desc = jceInputStream1.readString(1, false);
        this.Ext = jceInputStream1.readString(2, false);
        this.Sound = jceInputStream1.readString(3, false);
    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        // A null string is skipped on write, so setting a field to null removes its tag from the
        // output, while an empty string is still written.
        String data = this.Data;
        if (data != null) {
            jceOutputStream1.write(data, 0);
        }
        String desc = this.Desc;
        if (desc != null) {
            jceOutputStream1.write(desc, 1);
        }
        String ext = this.Ext;
        if (ext != null) {
            jceOutputStream1.write(ext, 2);
        }
        String sound = this.Sound;
        if (sound != null) {
            jceOutputStream1.write(sound, 3);
        }
    }

    public MsgContent(String data) {
        this.Desc = "";
        this.Ext = "";
        this.Sound = "";
        this.Data = data;
    }

    public MsgContent(String data, String desc) {
        this.Ext = "";
        this.Sound = "";
        this.Data = data;
        this.Desc = desc;
    }

    public MsgContent(String data, String desc, String ext) {
        this.Sound = "";
        this.Data = data;
        this.Desc = desc;
        this.Ext = ext;
    }

    public MsgContent(String data, String desc, String ext, String sound) {
        this.Data = data;
        this.Desc = desc;
        this.Ext = ext;
        this.Sound = sound;
    }

    @Nullable
    public String Data;
    @Nullable
    public String Desc;
    @Nullable
    public String Ext;
    @Nullable
    public String Sound;
    private static final long serialVersionUID = 0L;
}
