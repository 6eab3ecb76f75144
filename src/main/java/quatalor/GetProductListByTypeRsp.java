/*
 * Response page of products: productList, strPassback and hasMore are carried under JCE tags 0, 1
 * and 2, and readFrom and writeTo mirror that tag layout.
 */
package quatalor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorvilia.Product;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetProductListByTypeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Product> cache_productList;
    @Nullable
    public ArrayList<Product> productList = null;                            // 商品列表
    @Nullable
    public String strPassback = "";                              // 透传信息
    public boolean hasMore = true;                               // 是否有下一页

    public GetProductListByTypeRsp() {

    }

    public GetProductListByTypeRsp(ArrayList<Product> productList) {
        this.productList = productList;
    }

    public GetProductListByTypeRsp(ArrayList<Product> productList, String strPassback) {
        this.productList = productList;
        this.strPassback = strPassback;
    }

    public GetProductListByTypeRsp(ArrayList<Product> productList, String strPassback, boolean hasMore) {
        this.productList = productList;
        this.strPassback = strPassback;
        this.hasMore = hasMore;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The static sample list, holding one default Product, tells the JCE reader which element
        // type to decode, and the result is then cast back to ArrayList<Product>.
        this.productList = (ArrayList<Product>) _os.read(cache_productList, 0, false);
        this.strPassback = _os.readString(1, false);
        // hasMore defaults to true, so on a fresh object a reply that omits tag 2 reads as having
        // another page.
        this.hasMore = _os.read(this.hasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list or null string is skipped on write, so the reader sees that tag as absent.
        if (this.productList != null) {
            _os.write(this.productList, 0);
        }
        if (this.strPassback != null) {
            _os.write(this.strPassback, 1);
        }
        _os.write(this.hasMore, 2);
    }

    static {
        cache_productList = new ArrayList<Product>();
        Product product = new Product();
        cache_productList.add(product);
    }
}
