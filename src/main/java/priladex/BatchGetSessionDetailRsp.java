/*
 * Holds per-session detail results as a list of GetSessionDetailResult at tag 0. A null list is
 * not written. Reading uses the one-element cache_results prototype to learn the item type and
 * casts the result to ArrayList without checking its elements.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.GetSessionDetailResult;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetSessionDetailRsp extends JceStruct {
    @Nullable
    public ArrayList<GetSessionDetailResult> results = null;
    public static ArrayList<GetSessionDetailResult> cache_results = new ArrayList<>();
    private static final long serialVersionUID = 0;

    static {
        // Sample element so the reader knows the list's element type
        cache_results.add(new GetSessionDetailResult());
    }

    public BatchGetSessionDetailRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional, which matches writeTo skipping the tag when the list is null.
        this.results = (ArrayList) jceInputStream.read(cache_results, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GetSessionDetailResult> results = this.results;
        if (results != null) {
            jceOutputStream.write(results, 0);
        }
    }

    public BatchGetSessionDetailRsp(ArrayList<GetSessionDetailResult> results) {
        this.results = results;
    }
}
