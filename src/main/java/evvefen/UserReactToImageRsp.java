/*
 * Carries a single int result code under JCE tag 0. The code is written on every call and read as
 * optional, with the current value as the fallback.
 */
package evvefen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserReactToImageRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;

    public UserReactToImageRsp() {
        this.iRet = 0;
    }

    /**
     * Stores the given result code; the default constructor leaves it at zero.
     */
    public UserReactToImageRsp(int iRet) {
        this.iRet = 0;
        this.iRet = iRet;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
