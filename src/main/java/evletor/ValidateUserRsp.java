/*
 * A JCE struct with a required int result under tag 0 and an optional long lUid under tag 1.
 * writeTo always writes both fields, and readFrom reads them back in the same tag order.
 */
package evletor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 校验用户信息返回包
 */
public final class ValidateUserRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public long lUid;

    public ValidateUserRsp() {
        this.result = 0;
        this.lUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // This read is required, so decoding fails if tag 0 is missing; lUid is optional and keeps
        // its current value when tag 1 is absent.
        this.result = inputStream.read(this.result, 0, true);
        this.lUid = inputStream.read(this.lUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.result, 0);
        outputStream.write(this.lUid, 1);
    }

    public ValidateUserRsp(int result) {
        this.lUid = 0L;
        this.result = result;
    }
    public ValidateUserRsp(int result, long lUid) {
        this.result = result;
        this.lUid = lUid;
    }
}
