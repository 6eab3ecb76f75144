/*
 * Wraps one Document as a JCE struct under tag 0. readFrom decodes it with the static prototype
 * Document as the nested struct type, and writeTo leaves the tag out when document is null.
 */
package landelia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SaveAndEmbeddingTextReq extends JceStruct {

    // Prototype instance used to decode the document field.
    public static Document cache_document = new Document();
    private static final long serialVersionUID = 0L;

    @Nullable
    public Document document = null;

    @Override
    public void writeTo(JceOutputStream outputStream) {
        Document document = this.document;
        if (document != null) {
            outputStream.write(document, 0);
        }

    }

    public SaveAndEmbeddingTextReq(Document document) {
        this.document = document;
    }

    public SaveAndEmbeddingTextReq() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.document = (Document)inputStream.read(cache_document, 0, false);
    }
}
