/*
 * Holds the reply to an album list request: optional page data under tag 0, a list of Album under
 * tag 1 and a list of DrawingStyle under tag 2. writeTo leaves out any field that is null, and
 * readFrom reads the tags in the same ascending order. pageRsp becomes null when tag 0 is missing.
 * The static cache objects are type templates that all instances share, built once in the static
 * block.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AlbumListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static PageRsp cache_pageRsp;
    public static ArrayList<Album> cache_vecAlbum;
    public static ArrayList<DrawingStyle> cache_vecStyle;
    @Nullable
    public PageRsp pageRsp;
    @Nullable
    public ArrayList<Album> vecAlbum;
    @Nullable
    public ArrayList<DrawingStyle> vecStyle;

    static {
        cache_pageRsp = new PageRsp();
        // Each template list holds one sample element, and the stream uses that sample to learn
        // which type to decode for every entry of the matching list.
        cache_vecAlbum = new ArrayList();
        Album album = new Album();
        cache_vecAlbum.add(album);
        cache_vecStyle = new ArrayList();
        DrawingStyle style = new DrawingStyle();
        cache_vecStyle.add(style);
    }

    public AlbumListRsp() {
        this.pageRsp = null;
        this.vecAlbum = null;
        this.vecStyle = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.pageRsp = (PageRsp)inputStream.read(cache_pageRsp, 0, false);
        this.vecAlbum = (ArrayList)inputStream.read(cache_vecAlbum, 1, false);
        this.vecStyle = (ArrayList)inputStream.read(cache_vecStyle, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.pageRsp != null) {
            outputStream.write(this.pageRsp, 0);
        }

        if (this.vecAlbum != null) {
            outputStream.write(this.vecAlbum, 1);
        }

        if (this.vecStyle != null) {
            outputStream.write(this.vecStyle, 2);
        }

    }

    /**
     * Shorter constructors set the lists they do not take to null, as the default constructor
     * does, so those tags are not written.
     */
    public AlbumListRsp(PageRsp pageRsp) {
        this.vecAlbum = null;
        this.vecStyle = null;
        this.pageRsp = pageRsp;
    }

    public AlbumListRsp(PageRsp pageRsp, ArrayList<Album> vecAlbum) {
        this.vecStyle = null;
        this.pageRsp = pageRsp;
        this.vecAlbum = vecAlbum;
    }

    public AlbumListRsp(PageRsp pageRsp, ArrayList<Album> vecAlbum, ArrayList<DrawingStyle> vecStyle) {
        this.pageRsp = pageRsp;
        this.vecAlbum = vecAlbum;
        this.vecStyle = vecStyle;
    }
}
