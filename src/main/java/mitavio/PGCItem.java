/*
 * Describes one PGC entry and maps its ten fields to JCE tags 0 to 9, reading and writing them in
 * tag order. Lists and the nested UserFeed are decoded through static templates filled in the
 * class's static block, which runs before any instance exists. writeTo omits every null reference
 * field, and readFrom can produce such nulls when optional tags are absent, so an entry survives a
 * read and rewrite without extra checks.
 */
package mitavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PGCItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Templates handed to the stream in readFrom so it knows which element or struct type to
     * build. cache_vecLabel and cache_userFeed have no initializer here; the static block assigns
     * them before any readFrom can run.
     */
    public static ArrayList<Pic> cache_vecPic = new ArrayList<>();
    public static ArrayList<String> cache_vecLabel;
    public static UserFeed cache_userFeed;

    public long lUid = 0L;

    @Nullable
    public String strNick = "";

    @Nullable
    public ArrayList<Pic> vecPic = null;

    @Nullable
    public ArrayList<String> vecLabel = null;

    @Nullable
    public String strRoleLabel = "";

    @Nullable
    public String strDesc = "";

    public int iSex = 0;

    public int iLikes = 0;

    public boolean bLike = false;

    @Nullable
    public UserFeed userFeed = null;

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // lUid, iSex, iLikes and bLike fall back to their current values when their tags are
        // missing; the strings, lists and userFeed become null instead.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        // The cast is unchecked because the stream returns Object; element objects are built from
        // the type of the single Pic in cache_vecPic.
        this.vecPic = (ArrayList<Pic>) jceInputStream.read(cache_vecPic, 2, false);
        // The label template holds one empty string only so the stream reads tag 3 as a list of
        // strings.
        this.vecLabel = (ArrayList<String>) jceInputStream.read(cache_vecLabel, 3, false);
        this.strRoleLabel = jceInputStream.readString(4, false);
        this.strDesc = jceInputStream.readString(5, false);
        this.iSex = jceInputStream.read(this.iSex, 6, false);
        this.iLikes = jceInputStream.read(this.iLikes, 7, false);
        this.bLike = jceInputStream.read(this.bLike, 8, false);
        // Tag 9 is decoded as a nested struct modelled on cache_userFeed, so its inner tags 0, 2,
        // 3 and 4 are read by UserFeed itself.
        this.userFeed = (UserFeed) jceInputStream.read(cache_userFeed, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Each reference field below is left out when null, which a peer sees as an absent tag,
        // while the four primitives are always sent.
        jceOutputStream.write(this.lUid, 0);
        if (null != this.strNick) {
            jceOutputStream.write(this.strNick, 1);
        }
        if (null != this.vecPic) {
            jceOutputStream.write(this.vecPic, 2);
        }
        if (null != this.vecLabel) {
            jceOutputStream.write(this.vecLabel, 3);
        }
        if (null != this.strRoleLabel) {
            jceOutputStream.write(this.strRoleLabel, 4);
        }
        if (null != this.strDesc) {
            jceOutputStream.write(this.strDesc, 5);
        }
        jceOutputStream.write(this.iSex, 6);
        jceOutputStream.write(this.iLikes, 7);
        jceOutputStream.write(this.bLike, 8);
        if (null != this.userFeed) {
            jceOutputStream.write(this.userFeed, 9);
        }
    }

    public PGCItem()
    {
    }

    /**
     * Telescoping constructors: each adds the next field in tag order, and fields not passed keep
     * their initial values such as empty strings and null lists.
     */
    public PGCItem(long lUid)
    {
        this.lUid = lUid;
    }

    public PGCItem(long lUid, String strNick)
    {
        this.lUid = lUid;
        this.strNick = strNick;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic, ArrayList<String> vecLabel)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
        this.vecLabel = vecLabel;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic, ArrayList<String> vecLabel, String strRoleLabel)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
        this.vecLabel = vecLabel;
        this.strRoleLabel = strRoleLabel;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic, ArrayList<String> vecLabel, String strRoleLabel, String strDesc)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
        this.vecLabel = vecLabel;
        this.strRoleLabel = strRoleLabel;
        this.strDesc = strDesc;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic, ArrayList<String> vecLabel, String strRoleLabel, String strDesc, int iSex)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
        this.vecLabel = vecLabel;
        this.strRoleLabel = strRoleLabel;
        this.strDesc = strDesc;
        this.iSex = iSex;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic, ArrayList<String> vecLabel, String strRoleLabel, String strDesc, int iSex, int iLikes)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
        this.vecLabel = vecLabel;
        this.strRoleLabel = strRoleLabel;
        this.strDesc = strDesc;
        this.iSex = iSex;
        this.iLikes = iLikes;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic, ArrayList<String> vecLabel, String strRoleLabel, String strDesc, int iSex, int iLikes, boolean bLike)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
        this.vecLabel = vecLabel;
        this.strRoleLabel = strRoleLabel;
        this.strDesc = strDesc;
        this.iSex = iSex;
        this.iLikes = iLikes;
        this.bLike = bLike;
    }

    public PGCItem(long lUid, String strNick, ArrayList<Pic> vecPic, ArrayList<String> vecLabel, String strRoleLabel, String strDesc, int iSex, int iLikes, boolean bLike, UserFeed userFeed)
    {
        this.lUid = lUid;
        this.strNick = strNick;
        this.vecPic = vecPic;
        this.vecLabel = vecLabel;
        this.strRoleLabel = strRoleLabel;
        this.strDesc = strDesc;
        this.iSex = iSex;
        this.iLikes = iLikes;
        this.bLike = bLike;
        this.userFeed = userFeed;
    }

    static {
        // Fills the three templates with one Pic, one empty-string label and one UserFeed;
        // building the UserFeed also loads UserFeed and its own PicItem template.
        Pic pic = new Pic();
        cache_vecPic.add(pic);
        cache_vecLabel = new ArrayList<>();
        String label = "";
        cache_vecLabel.add(label);
        cache_userFeed = new UserFeed();
    }
}
