/*
 * Wraps an optional string-to-string map under JCE tag 0. writeTo skips it when null, and readFrom
 * decodes it using a shared one-entry map template.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SafeInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_safeExtraInfo;
    @Nullable
    public Map<String, String> safeExtraInfo;

    public SafeInfo()
    {
        this.safeExtraInfo = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.safeExtraInfo)
        {
            jceOutputStream.write(this.safeExtraInfo, 0);
        }
    }

    public SafeInfo(final Map<String, String> safeExtraInfo)
    {
        this.safeExtraInfo = null;
        this.safeExtraInfo = safeExtraInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The template map holds a single entry only so the stream can see that keys and values
        // are strings; its contents never reach the field.
        this.safeExtraInfo = (Map<String, String>)jceInputStream.read((Object)SafeInfo.cache_safeExtraInfo, 0, false);
    }

    static {
        (SafeInfo.cache_safeExtraInfo = new HashMap<>()).put("", "");
    }
}
