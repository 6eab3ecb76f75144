package evvefen;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response holding a single int, iRet, in field 0. writeTo always writes it, including 0.
 */
public final class UserReactToImageRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;

    public UserReactToImageRsp() {
        this.iRet = 0;
    }

    public UserReactToImageRsp(int iRet) {
        this.iRet = 0;
        this.iRet = iRet;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
