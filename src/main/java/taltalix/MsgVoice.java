/*
 * Describes a voice message as a string id at tag 0 and two ints, expire at tag 1 and duration at
 * tag 2. writeTo skips the id when it is null but always writes both ints. readFrom restores the
 * fields by the same tags.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgVoice extends JceStruct {
    @Nullable
    public String vid = "";
    public int expire = 0;
    public int duration = 0;
    private static final long serialVersionUID = 0;
    public MsgVoice() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
        this.expire = jceInputStream.read(this.expire, 1, false);
        this.duration = jceInputStream.read(this.duration, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 0);
        }
        jceOutputStream.write(this.expire, 1);
        jceOutputStream.write(this.duration, 2);
    }

    /**
     * Constructors that omit expire or duration set them to 0, the same as the field initialisers;
     * for example, new MsgVoice(id, 30) encodes expire 30 and duration 0.
     */
    public MsgVoice(String vid) {
        this.expire = 0;
        this.duration = 0;
        this.vid = vid;
    }

    public MsgVoice(String vid, int expire) {
        this.duration = 0;
        this.vid = vid;
        this.expire = expire;
    }

    public MsgVoice(String vid, int expire, int duration) {
        this.vid = vid;
        this.expire = expire;
        this.duration = duration;
    }
}
