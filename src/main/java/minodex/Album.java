/*
 * Pairs an optional DrawingStatusInfo under tag 0 with a long createTs under tag 1 as a JCE
 * struct, and AlbumListRsp decodes lists of these.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Album extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static DrawingStatusInfo cache_stInfo;
    @Nullable
    public DrawingStatusInfo stInfo;
    public long createTs;
    static {
        cache_stInfo = new DrawingStatusInfo();
    }

    public Album() {

        this.stInfo = null;
        this.createTs = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // cache_stInfo only serves as a type template for the stream, which decodes a new
        // instance; when tag 0 is absent stInfo becomes null.
        this.stInfo = (DrawingStatusInfo)inputStream.read(cache_stInfo, 0, false);
        this.createTs = inputStream.read(this.createTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null stInfo is left out, so a reader sees tag 0 as absent and also ends up with null.
        if (this.stInfo != null) {
            outputStream.write(this.stInfo, 0);
        }

        outputStream.write(this.createTs, 1);
    }

    public Album(DrawingStatusInfo stInfo) {
        this.createTs = 0L;
        this.stInfo = stInfo;
    }

    public Album(DrawingStatusInfo stInfo, long createTs) {

        this.stInfo = stInfo;
        this.createTs = createTs;
    }
}
