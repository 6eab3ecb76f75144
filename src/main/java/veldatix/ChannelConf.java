/*
 * Pairs a name string, strName, with a list of longs, vecPgc, for JCE serialization under tags 0
 * and 1. A static one-element list, filled when the class loads, gives readFrom the element type
 * for tag 1. vecPgc starts null, so writeTo omits tag 1 until a list is set.
 */
package veldatix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChannelConf extends JceStruct {
    /**
     * Shared across instances, and its lone 0L entry serves only as the Long element sample for
     * decoding, not as data.
     */
    public static ArrayList<Long> cache_vecPgc;
    private static final long serialVersionUID = 0L;

    static {
        ChannelConf.cache_vecPgc = new ArrayList<Long>();
        Long first = 0L;
        ChannelConf.cache_vecPgc.add(first);
    }

    public ChannelConf() {
        this.strName = "";
        this.vecPgc = null;
    }

    public ChannelConf(String strName) {
        this.strName = "";
        this.vecPgc = null;
        this.strName = strName;
    }

    public ChannelConf(String strName, ArrayList<Long> vecPgc) {
        this.strName = "";
        this.vecPgc = null;
        this.strName = strName;
        this.vecPgc = vecPgc;
    }

    @Nullable
    public String strName;
    @Nullable
    public ArrayList<Long> vecPgc;

    @Override
    public void readFrom(JceInputStream input) {
        this.strName = input.readString(0, false);
        this.vecPgc = (ArrayList<Long>) input.read(ChannelConf.cache_vecPgc, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if(this.strName != null) {
            output.write(this.strName, 0);
        }

        if(this.vecPgc != null) {
            output.write(this.vecPgc, 1);
        }
    }
}
