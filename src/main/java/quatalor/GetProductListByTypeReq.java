/*
 * Request for one page of products of one type: productType, pageSize and the passback string
 * travel under JCE tags 0, 1 and 2, and readFrom and writeTo must keep those numbers matched with
 * each other and with the peer.
 */
package quatalor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetProductListByTypeReq extends JceStruct {
    public static int cache_productType;
    private static final long serialVersionUID = 0L;
    public int productType = 0;
    public long pageSize = 0L;                                   // 每页的数量，默认为0
    @Nullable
    public String strPassback = "";                              // 透传字段

    public GetProductListByTypeReq() {

    }

    public GetProductListByTypeReq(int productType) {
        this.productType = productType;
    }

    public GetProductListByTypeReq(int productType, long pageSize) {
        this.productType = productType;
        this.pageSize = pageSize;
    }

    public GetProductListByTypeReq(int productType, long pageSize, String strPassback) {
        this.productType = productType;
        this.pageSize = pageSize;
        this.strPassback = strPassback;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The current value is passed as the default, so a missing optional tag leaves the field
        // unchanged, which is 0 on a fresh object.
        this.productType = _os.read(this.productType, 0, false);
        this.pageSize = _os.read(this.pageSize, 1, false);
        this.strPassback = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.productType, 0);
        _os.write(this.pageSize, 1);
        // A null string is left out of the stream rather than written.
        if (this.strPassback != null) {
            _os.write(this.strPassback, 2);
        }
    }
}
