package landelia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * Request carrying a list of documents under field number 0. A null list is left out when writing.
 */
public final class BatchSaveAndEmbeddingTextReq extends JceStruct {

    // Prototype list with one element, used to decode the documents field.
    public static ArrayList<Document> cache_ducuments;
    private static final long serialVersionUID = 0L;

    @Nullable
    public ArrayList<Document> ducuments = null;

    @Override
    public void writeTo(d_2 outputStream) {
        ArrayList<Document> ducuments = this.ducuments;
        if (ducuments != null) {
            outputStream.n(ducuments, 0);
        }
    }

    public BatchSaveAndEmbeddingTextReq(ArrayList<Document> ducuments) {
        this.ducuments = ducuments;
    }

    public BatchSaveAndEmbeddingTextReq() {
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.ducuments = (ArrayList)inputStream.h(cache_ducuments, 0, false);
    }

    static {
        // The list holds one Document so that decoding knows the element type. readFrom passes
        // this list in place of an empty one.
        cache_ducuments = new ArrayList();
        Document document = new Document();
        cache_ducuments.add(document);
    }
}
