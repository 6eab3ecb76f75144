/*
 * Single-field request carrying an int scene at JCE tag 0, written on every call.
 */
package valtetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetIceBreakQueReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int scene;

    public GetIceBreakQueReq() {
        this.scene = 0;
    }

    public GetIceBreakQueReq(int scene) {
        this.scene = scene;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.scene, 0);
    }

    static public int cache_scene = 0;

    @Override
    public void readFrom(JceInputStream _is) {
        // If tag 0 is missing, scene keeps its current value because that value is passed as the
        // default.
        this.scene = _is.read(this.scene, 0, false);
    }

}
