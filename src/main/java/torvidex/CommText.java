/*
 * Carries one optional text string under JCE tag 0, and serves as the element prototype for the
 * list of texts in GetCommTextRsp.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommText extends JceStruct
{
    private static final long serialVersionUID = 0;

    @Nullable
    public String strText;

    public CommText()
    {
        this.strText = "";
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.strText = input.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        // When strText is null, writeTo emits no field at all, and a reader then finds tag 0
        // absent.
        if (this.strText != null) {
            output.write(this.strText, 0);
        }
    }

    public CommText(String strText)
    {
        this.strText = strText;
    }
}
