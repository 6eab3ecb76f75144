package landelia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single-document form of BatchSaveAndEmbeddingTextReq, with the document under field number 0.
 */
public final class SaveAndEmbeddingTextReq extends JceStruct {

    // Prototype instance used to decode the document field.
    public static Document cache_document = new Document();
    private static final long serialVersionUID = 0L;

    @Nullable
    public Document document = null;

    @Override
    public void writeTo(d_2 outputStream) {
        // A null document is left out entirely rather than written empty.
        Document document = this.document;
        if (document != null) {
            outputStream.k(document, 0);
        }

    }

    public SaveAndEmbeddingTextReq(Document document) {
        this.document = document;
    }

    public SaveAndEmbeddingTextReq() {
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.document = (Document)inputStream.g(cache_document, 0, false);
    }
}
