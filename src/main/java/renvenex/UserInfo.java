/*
 * Models a user profile for JCE encoding: uid, nickname, avatar URL, sex, last update time,
 * relation and custom data. writeTo always emits uid, sex, lastUpdateTs and relation as tags 0 and
 * 3 to 5, adds tags 1 and 2 only for non-null strings, and writes customData under tag 10.
 * readFrom uses the same tag numbers, so a tag change must be made in both methods.
 * SessionTargetInfo and UserInfoResultItem nest this struct, so its encoding is part of theirs
 * too.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息
 */
public final class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 用户uid
     */
    public long uid = 0L;

    /**
     * 用户昵称
     */
    @Nullable
    public String nick = "";

    /**
     * 用户头像url
     */
    @Nullable
    public String headImg = "";

    /**
     * 用户性别
     */
    public int sex = 0;

    /**
     * 用户信息最后更新时间
     */
    public long lastUpdateTs = 0L;

    /**
     * 用户与自己的关系
     */
    public int relation = 0;

    /**
     * 用户自定义数据
     */
    @Nullable
    public Map<Integer, byte[]> customData = null;

    public UserInfo() {

    }

    public UserInfo(long uid) {
        this.uid = uid;
    }

    public UserInfo(long uid, String nick) {
        this.uid = uid;
        this.nick = nick;
    }

    public UserInfo(long uid, String nick, String headImg) {
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
    }

    public UserInfo(long uid, String nick, String headImg, int sex) {
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
    }

    public UserInfo(long uid, String nick, String headImg, int sex, long lastUpdateTs) {
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
        this.lastUpdateTs = lastUpdateTs;
    }

    public UserInfo(long uid, String nick, String headImg, int sex, long lastUpdateTs, int relation) {
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
        this.lastUpdateTs = lastUpdateTs;
        this.relation = relation;
    }

    /**
     * Each longer constructor fills one more field in tag order; fields not passed keep their
     * declared defaults.
     */
    public UserInfo(long uid, String nick, String headImg, int sex, long lastUpdateTs, int relation, Map<Integer, byte[]> customData) {
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
        this.lastUpdateTs = lastUpdateTs;
        this.relation = relation;
        this.customData = customData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (null != this.nick) {
            jceOutputStream.write(this.nick, 1);
        }
        if (null != this.headImg) {
            jceOutputStream.write(this.headImg, 2);
        }
        jceOutputStream.write(this.sex, 3);
        jceOutputStream.write(this.lastUpdateTs, 4);
        jceOutputStream.write(this.relation, 5);
        if (null != this.customData) {
            // Custom data sits at tag 10, leaving tags 6 to 9 unused; readFrom reads the same tag.
            jceOutputStream.write(this.customData, 10);
        }
    }

    /**
     * The single entry in this static template map, Integer 0 mapped to a one-byte array, tells
     * the decoder the key and value types; every UserInfo shares it, and it is not any instance's
     * data.
     */
    public static Map<Integer, byte[]> cache_customData = new HashMap();

    static {
        Integer key0 = 0;
        byte[] value0 = new byte[1];
        cache_customData.put(key0, value0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric fields pass their current value as the default, so an absent tag keeps that
        // value, while the two strings come from readString with no default.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.nick = jceInputStream.readString(1, false);
        this.headImg = jceInputStream.readString(2, false);
        this.sex = jceInputStream.read(this.sex, 3, false);
        this.lastUpdateTs = jceInputStream.read(this.lastUpdateTs, 4, false);
        this.relation = jceInputStream.read(this.relation, 5, false);
        this.customData = (Map<Integer, byte[]>) jceInputStream.read(cache_customData, 10, false);
    }
}
