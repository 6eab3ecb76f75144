/*
 * Search response holding an opaque byte array under JCE tag 0 and a PaginationOutput under tag 1,
 * each written only when non-null. readFrom uses the static cache_ prototypes, built in the static
 * block, to tell the stream which types to decode.
 */
package velvolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import ixraria.PaginationOutput;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SearchAiRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * A one-byte array built in the static block and used only as the type prototype for tag 0.
     */
    public static byte[] cache_binaryData;
    public static PaginationOutput cache_pagination;
    @Nullable
    public byte[] binaryData;
    @Nullable
    public PaginationOutput pagination;

    public SearchAiRsp() {
        this.binaryData = null;
        this.pagination = null;
    }

    public SearchAiRsp(byte[] binaryData) {
        this.pagination = null;
        this.binaryData = binaryData;
    }

    public SearchAiRsp(byte[] binaryData, PaginationOutput paginationOutput) {
        this.binaryData = binaryData;
        this.pagination = paginationOutput;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional, and the byte array is kept as raw bytes with no parsing in this
        // class.
        this.binaryData = jceInputStream.read(cache_binaryData, 0, false);
        this.pagination = (PaginationOutput) jceInputStream.read(cache_pagination, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] binaryData = this.binaryData;
        if (binaryData != null) {
            jceOutputStream.write(binaryData, 0);
        }
        PaginationOutput paginationOutput = this.pagination;
        if (paginationOutput != null) {
            jceOutputStream.write(paginationOutput, 1);
        }
    }

    static {
        (cache_binaryData = new byte[1])[0] = 0;
        cache_pagination = new PaginationOutput();
    }
}
