/*
 * Asks for a page of timbres, with pageSize as a long at tag 0 and passback as a string at tag 1,
 * encoded and decoded in that order over JCE.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreGetReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long pageSize = 0;
    @Nullable
    public String passback = "";

    public TimbreGetReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.pageSize = jceInputStream.read(this.pageSize, 0, false);
        this.passback = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // pageSize is always written, including when it is 0; passback is skipped only when null.
        jceOutputStream.write(this.pageSize, 0);
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 1);
        }
    }

    /**
     * Starts with an empty passback string, which is written as tag 1.
     */
    public TimbreGetReq(long pageSize) {
        this.passback = "";
        this.pageSize = pageSize;
    }

    public TimbreGetReq(long pageSize, String passback) {
        this.pageSize = pageSize;
        this.passback = passback;
    }

}
