package veldatix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

public final class ChannelConf extends JceStruct {
    public static ArrayList<Long> cache_vecPgc;
    private static final long serialVersionUID = 0L;

    static {
        // Shared by all instances and passed to the read of tag 1. Its one 0L entry marks the
        // element type as Long, so leave it unchanged.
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
    public void readFrom(c_2 input) {
        this.strName = input.y(0, false);
        this.vecPgc = (ArrayList<Long>) input.h(ChannelConf.cache_vecPgc, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        if(this.strName != null) {
            output.m(this.strName, 0);
        }

        // vecPgc defaults to null, so a default-built object omits tag 1. strName defaults to ""
        // and is still written.
        if(this.vecPgc != null) {
            output.n(this.vecPgc, 1);
        }
    }
}
