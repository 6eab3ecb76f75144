/*
 * Response struct holding one long uiTime, encoded under JCE tag 0 and read back from the same tag
 * as an optional field, so an absent tag leaves 0 on a new object.
 */
package qualemex;

import com.qq.taf.jce.JceStruct;

public final class QueryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiTime = 0L;

    public QueryRsp() {
    }

    public QueryRsp(long uiTime) {
        this.uiTime = uiTime;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.uiTime = inputStream.read(this.uiTime, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.uiTime, 0);
    }
}
