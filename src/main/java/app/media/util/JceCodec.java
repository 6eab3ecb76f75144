/*
 * Decodes and encodes JceStruct objects to and from byte arrays, with UTF-8 set as the string
 * encoding on both sides so text round-trips. readStructOf creates the instance reflectively and
 * hands it to readStruct, and both return null instead of throwing.
 */
package app.media.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JceCodec {

    @Nullable
    public static <T extends JceStruct> T readStruct(T result, byte[] data) {
        // Null or empty input, or any decoding exception, yields null, so callers cannot tell a
        // missing payload from a corrupt one.
        if (data == null || data.length == 0) {
            return null;
        }

        try {
            JceInputStream jceIS = new JceInputStream(data);
            jceIS.setServerEncoding("utf8");
            // read from stream
            result.readFrom(jceIS);
        } catch (Exception e) {
            LogUtil.w("JceEncoder", e);
            return null;
        }
        return result;
    }

    @Nullable
    public static <T extends JceStruct> T readStructOf(final Class<T> type, final byte[] data) {
        if (type == null || data == null || data.length == 0) {
            return null;
        }

        try {
            // Needs an accessible no-argument constructor; otherwise the exception is logged and
            // null returned.
            T result = type.newInstance();
            return readStruct(result, data);
        } catch (Exception e) {
            LogUtil.w("JceEncoder", e);
        }
        return null;
    }

    @NonNull
    public static byte[] writeStruct(JceStruct struct) {
        // Exceptions from writeTo reach the caller rather than becoming null.
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding("utf8");
        struct.writeTo(os);
        return os.toByteArray();
    }
}
