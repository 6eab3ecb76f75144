/*
 * JCE struct pairing a style string on tag 0 with an upgrade pay status code on tag 1, used as the
 * value type of PayInfo's style map.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StyleDrawingPay extends JceStruct {
    public static int cache_upgradePayStatus;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strStyle = "";
    public int upgradePayStatus = 0;

    public StyleDrawingPay() {
    }

    public StyleDrawingPay(String strStyle) {
        this.strStyle = strStyle;
    }

    public StyleDrawingPay(String strStyle, int upgradePayStatus) {
        this.strStyle = strStyle;
        this.upgradePayStatus = upgradePayStatus;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The style takes readString's result outright, while the status keeps its current value
        // when tag 1 is absent.
        this.strStyle = input.readString(0, false);
        this.upgradePayStatus = input.read(this.upgradePayStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // The style is written only when non-null, and the status is always written, even at zero.
        String style = this.strStyle;
        if (style != null) {
            output.write(style, 0);
        }

        output.write(this.upgradePayStatus, 1);
    }

}
