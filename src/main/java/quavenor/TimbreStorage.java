/*
 * Stores a list of Timbre entries under JCE tag 0. The tag is omitted when the list is null and
 * decoded against the static cache_vecTimbre prototype. The constructor keeps the caller's list by
 * reference.
 */
package quavenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreStorage extends JceStruct {

    private static final long serialVersionUID = 0L;

    public TimbreStorage() {

    }

    public TimbreStorage(ArrayList<Timbre> vecTimbre) {
        this.vecTimbre = vecTimbre;
    }

    @Nullable
    public ArrayList<Timbre> vecTimbre = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != vecTimbre) {
            _os.write(vecTimbre, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The unchecked cast holds because the prototype's element is a Timbre.
        vecTimbre = (ArrayList<Timbre>) _is.read(cache_vecTimbre, 0, false);
    }

    public static ArrayList<Timbre> cache_vecTimbre;

    // Sample element that tells the reader the list's element type
    static {
        cache_vecTimbre = new ArrayList<>();
        Timbre timbre = new Timbre();
        cache_vecTimbre.add(timbre);
    }
}
