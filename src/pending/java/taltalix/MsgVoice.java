package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.JceInputStream;
import y8.JceOutputStream;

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
        this.vid = jceInputStream.y(0, false);
        this.expire = jceInputStream.e(this.expire, 1, false);
        this.duration = jceInputStream.e(this.duration, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.m(vid, 0);
        }
        jceOutputStream.i(this.expire, 1);
        jceOutputStream.i(this.duration, 2);
    }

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
