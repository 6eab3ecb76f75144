/*
 * Request to generate a robot from relation tags, gender, a tag list, avatar, name, description,
 * greeting, avatar image id, extra options and an access value. writeTo emits these as JCE tags 0
 * to 9, and readFrom reads them back in the same order. The static caches give the input stream
 * type samples for the nested lists and structs. gender and access are primitives and are always
 * written. The other fields are written only when non-null.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import selnotia.RelationTag;

import dorterix.Avatar;
import dorterix.TagList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenWbAiRobotReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<RelationTag> relations;
    /**
     * Tag 1; an int with no range check, so any value passed to a constructor is sent as is.
     */
    public int gender;
    @Nullable
    public TagList tagList;
    @Nullable
    public Avatar avatar;
    @Nullable
    public String strRobotName;
    @Nullable
    public String strDesc;
    @Nullable
    public String strHello;
    @Nullable
    public String strAvatarImageId;
    @Nullable
    public GenInfoExtra stExtra;
    /**
     * Tag 9, the last field; it is written even when left at its default of 0.
     */
    public int access;

    /**
     * A default request writes tags 1, 4, 5, 6, 7 and 9: the ints plus the four empty strings. The
     * null list, tag list, avatar and extra options are skipped.
     */
    public GenWbAiRobotReq() {
        this.relations = null;
        this.gender = 0;
        this.tagList = null;
        this.avatar = null;
        this.strRobotName = "";
        this.strDesc = "";
        this.strHello = "";
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
    }

    /**
     * Like the other short constructors, this takes a prefix of the fields in tag order and sets
     * every field it does not take to the no-arg defaults.
     */
    public GenWbAiRobotReq(ArrayList<RelationTag> relations) {
        this.gender = 0;
        this.tagList = null;
        this.avatar = null;
        this.strRobotName = "";
        this.strDesc = "";
        this.strHello = "";
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
    }

    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender) {
        this.tagList = null;
        this.avatar = null;
        this.strRobotName = "";
        this.strDesc = "";
        this.strHello = "";
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
    }

    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList) {
        this.avatar = null;
        this.strRobotName = "";
        this.strDesc = "";
        this.strHello = "";
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
    }

    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList, Avatar avatar) {
        this.strRobotName = "";
        this.strDesc = "";
        this.strHello = "";
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
        this.avatar = avatar;
    }

    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList, Avatar avatar, String strRobotName) {
        this.strDesc = "";
        this.strHello = "";
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
        this.avatar = avatar;
        this.strRobotName = strRobotName;
    }

    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList, Avatar avatar, String strRobotName, String strDesc) {
        this.strHello = "";
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
        this.avatar = avatar;
        this.strRobotName = strRobotName;
        this.strDesc = strDesc;
    }

    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList, Avatar avatar, String strRobotName, String strDesc, String strHello) {
        this.strAvatarImageId = "";
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
        this.avatar = avatar;
        this.strRobotName = strRobotName;
        this.strDesc = strDesc;
        this.strHello = strHello;
    }

    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList, Avatar avatar, String strRobotName, String strDesc, String strHello, String strAvatarImageId) {
        this.stExtra = null;
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
        this.avatar = avatar;
        this.strRobotName = strRobotName;
        this.strDesc = strDesc;
        this.strHello = strHello;
        this.strAvatarImageId = strAvatarImageId;
    }

    /**
     * Only access is left at 0 here, which still goes out on the wire as tag 9.
     */
    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList, Avatar avatar, String strRobotName, String strDesc, String strHello, String strAvatarImageId, GenInfoExtra stExtra) {
        this.access = 0;
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
        this.avatar = avatar;
        this.strRobotName = strRobotName;
        this.strDesc = strDesc;
        this.strHello = strHello;
        this.strAvatarImageId = strAvatarImageId;
        this.stExtra = stExtra;
    }

    /**
     * Stores every argument by reference with no copying or null checks; a null argument simply
     * drops that tag from the output.
     */
    public GenWbAiRobotReq(ArrayList<RelationTag> relations, int gender, TagList tagList, Avatar avatar, String strRobotName, String strDesc, String strHello, String strAvatarImageId, GenInfoExtra stExtra, int access) {
        this.relations = relations;
        this.gender = gender;
        this.tagList = tagList;
        this.avatar = avatar;
        this.strRobotName = strRobotName;
        this.strDesc = strDesc;
        this.strHello = strHello;
        this.strAvatarImageId = strAvatarImageId;
        this.stExtra = stExtra;
        this.access = access;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.relations) _os.write(this.relations, 0);
        _os.write(this.gender, 1);
        if (null != this.tagList) _os.write(this.tagList, 2);
        if (null != this.avatar) _os.write(this.avatar, 3);
        if (null != this.strRobotName) _os.write(this.strRobotName, 4);
        if (null != this.strDesc) _os.write(this.strDesc, 5);
        if (null != this.strHello) _os.write(this.strHello, 6);
        if (null != this.strAvatarImageId) _os.write(this.strAvatarImageId, 7);
        // stExtra is nested as a whole GenInfoExtra struct, so its own tags 0 and 1 are written
        // inside tag 8.
        if (null != this.stExtra) _os.write(this.stExtra, 8);
        _os.write(this.access, 9);
    }

    /**
     * Static and public, so all instances share these objects; readFrom uses the struct and list
     * caches only as type templates.
     */
    static public ArrayList<RelationTag> cache_relations;
    static public int cache_gender;
    static public TagList cache_tagList;
    static public Avatar cache_avatar;
    static public GenInfoExtra cache_stExtra;
    static public int cache_access;

    static {
        // The relations sample needs one element so the stream can tell the list holds RelationTag
        // values.
        cache_relations = new ArrayList();
        RelationTag relationTag = new RelationTag();
        cache_relations.add(relationTag);
        cache_gender = 0;
        cache_tagList = new TagList();
        cache_avatar = new Avatar();
        // An empty GenInfoExtra tells the stream that tag 8 decodes into that type.
        cache_stExtra = new GenInfoExtra();
        cache_access = 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The raw ArrayList returned by the stream is cast without checking element types; it
        // relies on the stream decoding RelationTag elements as shown by the sample.
        this.relations = (ArrayList) _is.read(cache_relations, 0, false);
        // The current gender is the fallback when tag 1 is absent; the same holds for access at
        // tag 9.
        this.gender = _is.read(this.gender, 1, false);
        this.tagList = (TagList) _is.read(cache_tagList, 2, false);
        this.avatar = (Avatar) _is.read(cache_avatar, 3, false);
        // The four string tags 4 to 7 are read in the same order they are written.
        this.strRobotName = _is.readString(4, false);
        this.strDesc = _is.readString(5, false);
        this.strHello = _is.readString(6, false);
        this.strAvatarImageId = _is.readString(7, false);
        this.stExtra = (GenInfoExtra) _is.read(cache_stExtra, 8, false);
        this.access = _is.read(this.access, 9, false);
    }

}
