/*
 * Holds one optional string, Text, as JCE tag 0 and converts it to and from the JCE wire format.
 * writeTo leaves the tag out when Text is null, and the one-argument constructor stores its
 * argument as given, null included.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgContentText extends JceStruct {
    public MsgContentText() {
        this.Text = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        String text = this.Text;
        if (text != null) {
            jceOutputStream1.write(text, 0);
        }
    }

    public MsgContentText(String text) {
        this.Text = text;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        this.Text = jceInputStream1.readString(0, false);
    }

    @Nullable
    public String Text;
    private static final long serialVersionUID = 0L;
}
