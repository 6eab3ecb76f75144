/*
 * Carries a list of string results as a JCE struct under tag 0. The static prototype list holds
 * one empty string so the decoder knows the elements are strings.
 */
package landelia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryTextRsp extends JceStruct {

    // Prototype list with one element, used to decode the results field.
    public static ArrayList<String> cache_results;
    private static final long serialVersionUID = 0L;

    @Nullable
    public ArrayList<String> results = null;

    public QueryTextRsp(ArrayList<String> results) {
        this.results = results;
    }

    public QueryTextRsp() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.results = (ArrayList)inputStream.read(cache_results, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<String> results = this.results;
        // A null results list is skipped, leaving tag 0 absent from the output.
        if (results != null) {
            outputStream.write(results, 0);
        }
    }

    static {
        cache_results = new ArrayList();
        cache_results.add("");
    }
}
