/*
 * Wraps one optional string under JCE tag 0. A default object holds a non-null empty string, so it
 * still writes tag 0, and a null string is left out.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TextToImageParam extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String inputText;

    public TextToImageParam()
    {
        this.inputText = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.inputText)
        {
            jceOutputStream.write(this.inputText, 0);
        }
    }

    public TextToImageParam(final String inputText)
    {
        this.inputText = "";
        this.inputText = inputText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Tag 0 is optional, so reading input without it does not raise an error.
        this.inputText = jceInputStream.readString(0, false);
    }
}
