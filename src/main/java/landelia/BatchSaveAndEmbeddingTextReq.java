/*
 * Wraps a list of Document records as a JCE struct: writeTo emits the list under tag 0 and
 * readFrom decodes tag 0 back into a list. The decoder learns the element type from the static
 * prototype list, which the static initializer fills with one Document when the class loads.
 */
package landelia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchSaveAndEmbeddingTextReq extends JceStruct {

    // Prototype list with one element, used to decode the documents field.
    public static ArrayList<Document> cache_ducuments;
    private static final long serialVersionUID = 0L;

    @Nullable
    public ArrayList<Document> ducuments = null;

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<Document> ducuments = this.ducuments;
        // A null list is left out, so tag 0 is simply absent from the output.
        if (ducuments != null) {
            outputStream.write(ducuments, 0);
        }
    }

    public BatchSaveAndEmbeddingTextReq(ArrayList<Document> ducuments) {
        this.ducuments = ducuments;
    }

    public BatchSaveAndEmbeddingTextReq() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.ducuments = (ArrayList)inputStream.read(cache_ducuments, 0, false);
    }

    static {
        cache_ducuments = new ArrayList();
        Document document = new Document();
        cache_ducuments.add(document);
    }
}
