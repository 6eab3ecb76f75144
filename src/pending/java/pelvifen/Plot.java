package pelvifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class Plot extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String plotId = "";

    public Plot() {
    }

    public Plot(String plotId) {
        this.plotId = plotId;
    }

    /**
     * If plotId is null, no write call is made at all, and the encoded struct carries no fields.
     */
    @Override
    public void writeTo(d_2 _os) {
        if (null != plotId) {
            _os.m(plotId, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.plotId = _is.y(0, false);
    }

}
