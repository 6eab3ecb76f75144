/*
 * Wraps an optional list of requested key strings as a Jce struct under tag 0; a null list writes
 * nothing at all.
 */
package quavirel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetCommConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_specifiedKeys;
    @Nullable
    public ArrayList<String> specifiedKeys = null;

    static {
        // The one-element sample list tells the Jce reader that tag 0 holds a list of strings; its
        // single empty entry only marks the element type.
        cache_specifiedKeys = new ArrayList<>();
        cache_specifiedKeys.add("");
    }

    public GetCommConfReq() {
    }

    public GetCommConfReq(ArrayList<String> specifiedKeys) {
        this.specifiedKeys = specifiedKeys;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> specifiedKeys = this.specifiedKeys;
        if (specifiedKeys != null) {
            jceOutputStream.write(specifiedKeys, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The sample list is passed in only as a type template for decoding tag 0.
        this.specifiedKeys = (ArrayList) jceInputStream.read(cache_specifiedKeys, 0, false);
    }
}
