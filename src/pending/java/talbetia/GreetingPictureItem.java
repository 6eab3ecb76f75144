package talbetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Greeting picture entry. Each field has one fixed number that is used in both readFrom and
 * writeTo. Renumbering a field on only one side puts its value into the wrong field.
 */
public final class GreetingPictureItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPicUrl = "";
    public long width = 0L;
    public long height = 0L;
    @Nullable
    public String greetingText = "";
    public long robotId = 0L;

    @Override
    public void readFrom(c_2 inputStream) {
        strPicUrl = inputStream.y(0, false);
        width = inputStream.f(width, 1, false);
        height = inputStream.f(height, 2, false);
        greetingText = inputStream.y(3, false);
        robotId = inputStream.f(robotId, 4, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (strPicUrl != null) {
            outputStream.m(strPicUrl, 0);
        }
        outputStream.j(width, 1);
        outputStream.j(height, 2);
        if (greetingText != null) {
            outputStream.m(greetingText, 3);
        }
        outputStream.j(robotId, 4);
    }

    public GreetingPictureItem() {
    }

    public GreetingPictureItem(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    public GreetingPictureItem(String strPicUrl, long width) {
        this.strPicUrl = strPicUrl;
        this.width = width;
    }

    public GreetingPictureItem(String strPicUrl, long width, long height) {
        this.strPicUrl = strPicUrl;
        this.width = width;
        this.height = height;
    }

    public GreetingPictureItem(String strPicUrl, long width, long height, String greetingText) {
        this.strPicUrl = strPicUrl;
        this.width = width;
        this.height = height;
        this.greetingText = greetingText;
    }

    public GreetingPictureItem(String strPicUrl, long width, long height, String greetingText, long robotId) {
        this.strPicUrl = strPicUrl;
        this.width = width;
        this.height = height;
        this.greetingText = greetingText;
        this.robotId = robotId;
    }
}
