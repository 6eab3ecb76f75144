/*
 * Builds the request for the token call as a JCE structure, with seven fields on tags 0 to 6.
 * writeTo and readFrom handle them in the same tag order. Each constructor fills a longer prefix
 * of the same field order and leaves the rest at their defaults. Strings start as empty text, but
 * a field set to null is skipped on write, and a missing string tag reads back as null. So null
 * survives a round trip as null, while empty text comes back as empty text.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renneria.LangItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 鉴权接口请求
 */
public final class OpenTokenReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public java.lang.String strName = "";
    /**
     * 客户定义的用户id
     */
    @Nullable
    public java.lang.String strIdentity = "";
    /**
     * 时间戳
     */
    public long uTs = 0L;
    /**
     * UA
     */
    @Nullable
    public java.lang.String strUA = "";
    /**
     * 客户定义的频道id
     */
    @Nullable
    public java.lang.String strChannel = "";
    /**
     * AppID，可空
     */
    @Nullable
    public java.lang.String appID = "";

    /**
     * Optional language item on tag 6. It stays null unless the seven-argument constructor or a
     * decode sets it, and while it is null nothing is written for it.
     */
    @Nullable
    public LangItem lang = null;

    public OpenTokenReq() {
	}

    public OpenTokenReq(java.lang.String strName) {
        this.strName = strName;
    }

    public OpenTokenReq(java.lang.String strName, java.lang.String strIdentity) {
        this.strName = strName;
        this.strIdentity = strIdentity;
    }

    public OpenTokenReq(java.lang.String strName, java.lang.String strIdentity, long uTs) {
        this.strName = strName;
        this.strIdentity = strIdentity;
        this.uTs = uTs;
    }

    public OpenTokenReq(java.lang.String strName, java.lang.String strIdentity, long uTs, java.lang.String strUA) {
        this.strName = strName;
        this.strIdentity = strIdentity;
        this.uTs = uTs;
        this.strUA = strUA;
    }

    public OpenTokenReq(java.lang.String strName, java.lang.String strIdentity, long uTs, java.lang.String strUA, java.lang.String strChannel) {
        this.strName = strName;
        this.strIdentity = strIdentity;
        this.uTs = uTs;
        this.strUA = strUA;
        this.strChannel = strChannel;
    }

    public OpenTokenReq(java.lang.String strName, java.lang.String strIdentity, long uTs, java.lang.String strUA, java.lang.String strChannel, java.lang.String appID) {
        this.strName = strName;
        this.strIdentity = strIdentity;
        this.uTs = uTs;
        this.strUA = strUA;
        this.strChannel = strChannel;
        this.appID = appID;
    }

    public OpenTokenReq(java.lang.String strName, java.lang.String strIdentity, long uTs, java.lang.String strUA, java.lang.String strChannel, java.lang.String appID, LangItem lang) {
        this.strName = strName;
        this.strIdentity = strIdentity;
        this.uTs = uTs;
        this.strUA = strUA;
        this.strChannel = strChannel;
        this.appID = appID;
        this.lang = lang;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strName = jceInputStream.readString(0, false);
        this.strIdentity = jceInputStream.readString(1, false);
        // The current uTs is the fallback, so when tag 2 is absent the field keeps its value (0 on
        // a fresh object) instead of being reset.
        this.uTs = jceInputStream.read(this.uTs, 2, false);
        this.strUA = jceInputStream.readString(3, false);
        this.strChannel = jceInputStream.readString(4, false);
        this.appID = jceInputStream.readString(5, false);
        // cache_lang is declared at the end of the class but is initialized when the class loads,
        // so it is ready here. It only tells the reader which structure to build for tag 6, and a
        // missing tag 6 leaves lang null.
        this.lang = (LangItem) jceInputStream.read(cache_lang, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 0);
        }
        if (this.strIdentity != null) {
            jceOutputStream.write(this.strIdentity, 1);
        }
        // uTs is a primitive, so unlike the strings it is written every time, including when it is
        // 0.
        jceOutputStream.write(this.uTs, 2);
        if (this.strUA != null) {
            jceOutputStream.write(this.strUA, 3);
        }
        if (this.strChannel != null) {
            jceOutputStream.write(this.strChannel, 4);
        }
        if (this.appID != null) {
            jceOutputStream.write(this.appID, 5);
        }
        if (this.lang != null) {
            jceOutputStream.write(this.lang, 6);
        }
    }
    /**
     * Static and shared by every instance. readFrom passes it to the reader as the template for
     * tag 6, so replacing it changes how tag 6 is decoded everywhere.
     */
    public static LangItem cache_lang = new LangItem();
}
