/*
 * Wraps one string, initialised to empty, as tag 0 of a JCE struct. writeTo omits it only when it
 * is set to null, and readFrom replaces it with whatever string the stream holds at tag 0.
 */
package gallerix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GPUAppidManageInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strAppKey = "";

    public GPUAppidManageInfo() {

    }

    public GPUAppidManageInfo(String strAppKey) {
        this.strAppKey = strAppKey;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.strAppKey != null) {
            os.write(this.strAppKey, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strAppKey = is.readString(0, false);
    }
}
