/*
 * Describes one piece of message content as a Jce struct: an int message type at tag 0 and three
 * strings for text, text url and picture url at tags 1 to 3. writeTo always writes the type and
 * writes each string only when it is non-null. readFrom reads all four tags in the same order,
 * keeping msgType's current value if tag 0 is missing.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgContentElement
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 消息类型
     */
    public int msgType = 0;

    /**
     * 内容
     */
    @Nullable
    public String text = "";

    /**
     * 文本url
     */
    @Nullable
    public String textUrl = "";

    /**
     * 图片url
     */
    @Nullable
    public String picUrl = "";

    public MsgContentElement() {
    }

    public MsgContentElement(final int msgType) {
        this.msgType = msgType;
    }

    public MsgContentElement(final int msgType, final String text) {
        this.msgType = msgType;
        this.text = text;
    }

    public MsgContentElement(final int msgType, final String text, final String textUrl) {
        this.msgType = msgType;
        this.text = text;
        this.textUrl = textUrl;
    }

    public MsgContentElement(final int msgType, final String text, final String textUrl, final String picUrl) {
        this.msgType = msgType;
        this.text = text;
        this.textUrl = textUrl;
        this.picUrl = picUrl;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        // Only msgType has a default drawn from the field. The strings are read by readString
        // alone.
        this.msgType = _os.read(this.msgType, 0, false);
        this.text = _os.readString(1, false);
        this.textUrl = _os.readString(2, false);
        this.picUrl = _os.readString(3, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.msgType, 0);
        // Each string is checked separately. For example, a null textUrl with non-null text and
        // picUrl writes tags 0, 1 and 3 and leaves tag 2 absent.
        if (null != this.text) {
            _os.write(this.text, 1);
        }
        if (null != this.textUrl) {
            _os.write(this.textUrl, 2);
        }
        if (null != this.picUrl) {
            _os.write(this.picUrl, 3);
        }
    }

}
