/*
 * Wraps one string identifier in a JCE struct under tag 0. A null plotId writes no tag at all,
 * which leaves an empty encoded struct.
 */
package pelvifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Plot extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String plotId = "";

    public Plot() {
    }

    public Plot(String plotId) {
        this.plotId = plotId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != plotId) {
            _os.write(plotId, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.plotId = _is.readString(0, false);
    }

}
