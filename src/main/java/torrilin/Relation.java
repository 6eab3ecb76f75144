/*
 * Carries an optional list of strings at tag 0. PgcProfile encodes it as a nested struct at tag
 * 13.
 */
package torrilin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Relation extends JceStruct
{
    private static final long serialVersionUID = 0L;
    // Prototype value that tells the input stream the element type to decode.
    public static ArrayList<String> cache_vecRealtionTag;
    @Nullable
    public ArrayList<String> vecRealtionTag = null;

    public Relation() {

    }

    public Relation(ArrayList<String> vecRealtionTag) {
        this.vecRealtionTag = vecRealtionTag;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The sample element in cache_vecRealtionTag marks the elements as strings, and the
        // decoded list replaces the field.
        this.vecRealtionTag = (ArrayList)input.read(cache_vecRealtionTag, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null list writes nothing, so a default Relation encodes as an empty struct.
        if (null != this.vecRealtionTag) {
            output.write(this.vecRealtionTag, 0);
        }

    }

    static {
        cache_vecRealtionTag = new ArrayList<>();
        cache_vecRealtionTag.add("");
    }
}
