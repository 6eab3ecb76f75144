/*
 * Returns a page of feed items: vecFeed under tag 0 holds the WebappShowFeed entries, a boolean
 * hasMore flag sits under tag 1, and mapPassback under tag 2 carries string pairs of the same map
 * type as the list request. readFrom and writeTo share these tags. Static sample collections built
 * when the class loads give the decoder the element and entry types.
 */
package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;

import dalnotia.WebappShowFeed;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetFeedListRsp extends JceStruct {
    @Nullable
    public ArrayList<WebappShowFeed> vecFeed = null;

    /**
     * This defaults to true, so a fresh instance that reads a message without tag 1 reports true.
     */
    public boolean hasMore = true;

    @Nullable
    public java.util.Map<String, String> mapPassback = null;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.vecFeed = (ArrayList<WebappShowFeed>) paramJceInputStream.read(cache_vecFeed, 0, false);
        this.hasMore = paramJceInputStream.read(this.hasMore, 1, false);
        this.mapPassback = (java.util.Map<String, String>) paramJceInputStream.read(cache_mapPassback, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        // Null collections are skipped, but hasMore is always written, so a response with both
        // collections null encodes tag 1 alone.
        if (null != this.vecFeed) {
            paramJceOutputStream.write(this.vecFeed, 0);
        }
        paramJceOutputStream.write(this.hasMore, 1);
        if (null != this.mapPassback) {
            paramJceOutputStream.write(this.mapPassback, 2);
        }
    }

    // Sample element list and entry that tell readFrom how to decode vecFeed and mapPassback
    static public ArrayList<WebappShowFeed> cache_vecFeed;

    static public java.util.Map<String, String> cache_mapPassback;
    static {
        // Each sample holds one placeholder element or entry only to fix the decoded types.
        cache_vecFeed= new ArrayList<WebappShowFeed>();
        WebappShowFeed tmp = new WebappShowFeed();
        cache_vecFeed.add(tmp);
        cache_mapPassback= new HashMap<String, String>();
        String key = "";
        String value = "";
        cache_mapPassback.put(key, value);
    }

    public GetFeedListRsp() {
    }

    public GetFeedListRsp(ArrayList<WebappShowFeed> vecFeed) {
        this.vecFeed = vecFeed;
    }
    public GetFeedListRsp(ArrayList<WebappShowFeed> vecFeed, boolean hasMore) {
        this.vecFeed = vecFeed;
        this.hasMore = hasMore;
    }
    public GetFeedListRsp(ArrayList<WebappShowFeed> vecFeed, boolean hasMore, java.util.Map<String, String> mapPassback) {
        this.vecFeed = vecFeed;
        this.hasMore = hasMore;
        this.mapPassback = mapPassback;
    }
}
