/*
 * Holds one AI character's profile as a JCE struct: Id, strId, thumbnail URL, nickname, greeting,
 * description, uGender, uChatUv, tags, a nested Creator and greetingType, each bound to a fixed
 * tag from 0 to 10. writeTo emits the fields in tag order, and readFrom pulls them back by the
 * same tag numbers, so both methods must keep identical tags for data to round-trip. Decoding the
 * list and the nested struct needs prototype objects, which the static block builds once into the
 * cache fields. The telescoping constructors each set a leading run of fields in tag order and
 * leave the rest at their declared defaults.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiBasicInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public AiBasicInfo() {

    }

    public AiBasicInfo(long Id) {
        this.Id = Id;
    }

    public AiBasicInfo(long Id, String strId) {
        this.Id = Id;
        this.strId = strId;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName, String strGreeting) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
        this.strGreeting = strGreeting;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName, String strGreeting, String strDesc) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
        this.strGreeting = strGreeting;
        this.strDesc = strDesc;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName, String strGreeting, String strDesc, long uGender) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
        this.strGreeting = strGreeting;
        this.strDesc = strDesc;
        this.uGender = uGender;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName, String strGreeting, String strDesc, long uGender, long uChatUv) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
        this.strGreeting = strGreeting;
        this.strDesc = strDesc;
        this.uGender = uGender;
        this.uChatUv = uChatUv;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName, String strGreeting, String strDesc, long uGender, long uChatUv, ArrayList<String> vecTags) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
        this.strGreeting = strGreeting;
        this.strDesc = strDesc;
        this.uGender = uGender;
        this.uChatUv = uChatUv;
        this.vecTags = vecTags;
    }

    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName, String strGreeting, String strDesc, long uGender, long uChatUv, ArrayList<String> vecTags, Creator creator) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
        this.strGreeting = strGreeting;
        this.strDesc = strDesc;
        this.uGender = uGender;
        this.uChatUv = uChatUv;
        this.vecTags = vecTags;
        this.creator = creator;
    }

    /**
     * The longest overload sets all eleven fields, and each shorter one stops earlier in tag
     * order. For example, new AiBasicInfo(5L, "a") leaves strThumbnailUrl as "" and vecTags and
     * creator as null. vecTags and creator are stored by reference, so later changes to the
     * caller's list show up here.
     */
    public AiBasicInfo(long Id, String strId, String strThumbnailUrl, String strNickName, String strGreeting, String strDesc, long uGender, long uChatUv, ArrayList<String> vecTags, Creator creator, int greetingType) {
        this.Id = Id;
        this.strId = strId;
        this.strThumbnailUrl = strThumbnailUrl;
        this.strNickName = strNickName;
        this.strGreeting = strGreeting;
        this.strDesc = strDesc;
        this.uGender = uGender;
        this.uChatUv = uChatUv;
        this.vecTags = vecTags;
        this.creator = creator;
        this.greetingType = greetingType;
    }

    /**
     * Strings default to "" rather than null, so writeTo emits them unless a caller sets them to
     * null. vecTags and creator default to null and stay out of the output until assigned.
     */
    public long Id = 0;
    @Nullable
    public String strId = "";
    @Nullable
    public String strThumbnailUrl = "";
    @Nullable
    public String strNickName = "";
    @Nullable
    public String strGreeting = "";
    @Nullable
    public String strDesc = "";
    public long uGender = 0;
    public long uChatUv = 0;
    @Nullable
    public ArrayList<String> vecTags = null;
    @Nullable
    public Creator creator = null;
    public int greetingType = 0;

    @Override
    public void writeTo(JceOutputStream _os) {
        // The primitive fields on tags 0, 6, 7 and 10 are written unconditionally, even when they
        // are 0. The reference fields are written only when non-null, so a null leaves its tag
        // absent from the stream.
        _os.write(Id, 0);
        if (null != strId) {
            _os.write(strId, 1);
        }
        if (null != strThumbnailUrl) {
            _os.write(strThumbnailUrl, 2);
        }
        if (null != strNickName) {
            _os.write(strNickName, 3);
        }
        if (null != strGreeting) {
            _os.write(strGreeting, 4);
        }
        if (null != strDesc) {
            _os.write(strDesc, 5);
        }
        _os.write(uGender, 6);
        _os.write(uChatUv, 7);
        if (null != vecTags) {
            _os.write(vecTags, 8);
        }
        if (null != creator) {
            _os.write(creator, 9);
        }
        _os.write(greetingType, 10);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read passes false as the required flag, so a missing tag does not stop decoding.
        // For primitives the current field value is handed in as the value to keep when the tag is
        // absent, so a fresh instance keeps 0.
        Id = _is.read(this.Id, 0, false);
        strId = _is.readString(1, false);
        strThumbnailUrl = _is.readString(2, false);
        strNickName = _is.readString(3, false);
        strGreeting = _is.readString(4, false);
        strDesc = _is.readString(5, false);
        uGender = _is.read(this.uGender, 6, false);
        uChatUv = _is.read(this.uChatUv, 7, false);
        // This cast is unchecked; it relies on cache_vecTags, whose single String element tells
        // the reader the element type of tag 8.
        vecTags = (ArrayList<String>) _is.read(cache_vecTags, 8, false);
        // cache_creator tells the reader which struct type to decode for tag 9, and the cast back
        // to Creator depends on that.
        creator = (Creator) _is.read(cache_creator, 9, false);
        greetingType = _is.read(this.greetingType, 10, false);
    }

    /**
     * These prototypes are public, static and mutable, and every instance shares them; the static
     * block fills them when the class is initialised, before any readFrom call.
     */
    public static ArrayList<String> cache_vecTags;
    public static Creator cache_creator;
    public static int cache_greetingType = 0;

    static {
        cache_vecTags = new ArrayList<>();
        String tag = "";
        cache_vecTags.add(tag);
        cache_creator = new Creator();
    }
}
