/*
 * Describes a photo message as a Jce struct with six tagged fields: picture url, a
 * string-to-string extra map, height, width, thumbnail url and expiry. writeTo always emits the
 * three int fields and skips each null string or map. readFrom reads tags 0 to 5 back in order,
 * and each int keeps its current value when its tag is absent. The map at tag 1 is decoded with
 * cache_mapExt as its key and value type template.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgPhoto
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 图片url
     */
    @Nullable
    public String picUrl = "";

    /**
     * map（图片额外信息）
     */
    @Nullable
    public Map<String, String> mapExt = null;

    /**
     * 图片的高
     */
    public int height = 0;

    /**
     * 图片的宽
     */
    public int width = 0;

    /**
     * 缩略图
     */
    @Nullable
    public String thumbUrl = "";

    /**
     * 图片的有效时间
     */
    public int expire = 0;

    public MsgPhoto() {
    }

    public MsgPhoto(final String picUrl) {
        this.picUrl = picUrl;
    }

    public MsgPhoto(final String picUrl, final Map<String, String> mapExt) {
        this.picUrl = picUrl;
        this.mapExt = mapExt;
    }

    public MsgPhoto(final String picUrl, final Map<String, String> mapExt, final int height) {
        this.picUrl = picUrl;
        this.mapExt = mapExt;
        this.height = height;
    }

    public MsgPhoto(final String picUrl, final Map<String, String> mapExt, final int height, final int width) {
        this.picUrl = picUrl;
        this.mapExt = mapExt;
        this.height = height;
        this.width = width;
    }

    public MsgPhoto(final String picUrl, final Map<String, String> mapExt, final int height, final int width, final String thumbUrl) {
        this.picUrl = picUrl;
        this.mapExt = mapExt;
        this.height = height;
        this.width = width;
        this.thumbUrl = thumbUrl;
    }

    public MsgPhoto(final String picUrl, final Map<String, String> mapExt, final int height, final int width, final String thumbUrl, final int expire) {
        this.picUrl = picUrl;
        this.mapExt = mapExt;
        this.height = height;
        this.width = width;
        this.thumbUrl = thumbUrl;
        this.expire = expire;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        this.picUrl = _os.readString(0, false);
        // The decoder learns that keys and values are strings from the one entry in cache_mapExt.
        // The result is then cast back to a Map of strings.
        this.mapExt = (Map<String, String>) _os.read(cache_mapExt, 1, false);
        this.height = _os.read(this.height, 2, false);
        this.width = _os.read(this.width, 3, false);
        this.thumbUrl = _os.readString(4, false);
        this.expire = _os.read(this.expire, 5, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        // A null picUrl means tag 0 is never written, so the encoded struct can start at tag 1.
        if (null != this.picUrl) {
            _os.write(this.picUrl, 0);
        }
        if (null != this.mapExt) {
            _os.write(this.mapExt, 1);
        }
        // Height, width and expire are written even when zero. A default photo therefore still
        // carries tags 2, 3 and 5.
        _os.write(this.height, 2);
        _os.write(this.width, 3);
        if (null != this.thumbUrl) {
            _os.write(this.thumbUrl, 4);
        }
        _os.write(this.expire, 5);
    }

    static {
        // The single empty-string pair only tells the decoder the map's entry types, and it is not
        // real photo data. The declaration below has no initializer, so this map is kept.
        cache_mapExt = new HashMap<>();
        MsgPhoto.cache_mapExt.put("", "");
    }

    public static Map<String, String> cache_mapExt;
}
