/*
 * Wraps one int state value for the JCE tagged format on tag 0. It is always written, and on
 * reading it is optional, with the current value as the fallback.
 */
package lanlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RealInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int eRealState;
    public static int cache_eRealState;

    public RealInfo() {
        this.eRealState = 0;
    }

    public RealInfo(int eRealState) {
        this.eRealState = eRealState;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.eRealState = in.read(this.eRealState, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.eRealState, 0);
    }
}
