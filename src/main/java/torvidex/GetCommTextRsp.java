/*
 * Response struct holding an optional list of CommText entries at JCE tag 0. A null list is not
 * written, and readFrom replaces the field with the decoded list.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetCommTextRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static ArrayList<CommText> cache_vecText = new ArrayList();

    @Nullable
    public ArrayList<CommText> vecText;

    // Prototype element that tells the reader the list's element type
    static
    {
        CommText text = new CommText();
        cache_vecText.add(text);
    }

    public GetCommTextRsp()
    {
        this.vecText = null;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.vecText = ((ArrayList)input.read(cache_vecText, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        if (this.vecText != null) {
            output.write(this.vecText, 0);
        }
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list are written
     * too.
     */
    public GetCommTextRsp(ArrayList<CommText> vecText)
    {
        this.vecText = vecText;
    }
}
