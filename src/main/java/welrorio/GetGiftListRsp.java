/*
 * Response holding a list of Gift structs under JCE tag 0. vecGift starts null, and writeTo writes
 * nothing while it stays null.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetGiftListRsp extends JceStruct {
    /**
     * Template list used for decoding. The static block puts one Gift in it so the reader knows
     * which element type to build.
     */
    public static ArrayList<Gift> cache_vecGift = new ArrayList<>();
    private static final long serialVersionUID = 0;
    static {
        cache_vecGift.add(new Gift());
    }
    @Nullable
    public ArrayList<Gift> vecGift = null;

    public GetGiftListRsp() {
    }

    public GetGiftListRsp(ArrayList<Gift> vecGift) {
        this.vecGift = vecGift;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The result is null when tag 0 is absent.
        this.vecGift = (ArrayList) _os.read(cache_vecGift, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<Gift> vecGift = this.vecGift;
        if (vecGift != null) {
            _os.write(vecGift, 0);
        }
    }
}
