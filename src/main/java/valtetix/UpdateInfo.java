/*
 * Nested struct holding a description string, an Avatar, the strHello string, a RelationInfo, a
 * CharTag list and an int, as JCE tags 0 through 5; SetWbAiRobotAttrsReq embeds it as tag 6.
 * writeTo leaves out each null reference field and always writes the int. readFrom decodes each
 * tag as optional, using the static cache_ instances as type templates for the nested struct and
 * list fields.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorterix.Avatar;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UpdateInfo extends JceStruct {
  private static final long serialVersionUID = 0L;

  @Nullable
  public String strDesc = "";

  @Nullable
  public Avatar avatar = null;

  @Nullable
  public String strHello = "";

  @Nullable
  public RelationInfo stRelation = null;

  /**
   * Starts null, so an unset list is left out of the output rather than written as empty.
   */
  @Nullable
  public ArrayList<CharTag> vecCharTag = null;

  public int access = 0;

  public UpdateInfo() {
  }

  public UpdateInfo(
      String strDesc) {
    this.strDesc = strDesc;
  }

  public UpdateInfo(
      String strDesc,
      Avatar avatar) {
    this.strDesc = strDesc;
    this.avatar = avatar;
  }

  public UpdateInfo(
      String strDesc,
      Avatar avatar,
      String strHello) {
    this.strDesc = strDesc;
    this.avatar = avatar;
    this.strHello = strHello;
  }

  public UpdateInfo(
      String strDesc,
      Avatar avatar,
      String strHello,
      RelationInfo stRelation) {
    this.strDesc = strDesc;
    this.avatar = avatar;
    this.strHello = strHello;
    this.stRelation = stRelation;
  }

  public UpdateInfo(
      String strDesc,
      Avatar avatar,
      String strHello,
      RelationInfo stRelation,
      ArrayList<CharTag> vecCharTag) {
    this.strDesc = strDesc;
    this.avatar = avatar;
    this.strHello = strHello;
    this.stRelation = stRelation;
    this.vecCharTag = vecCharTag;
  }

  public UpdateInfo(
      String strDesc,
      Avatar avatar,
      String strHello,
      RelationInfo stRelation,
      ArrayList<CharTag> vecCharTag,
      int access) {
    this.strDesc = strDesc;
    this.avatar = avatar;
    this.strHello = strHello;
    this.stRelation = stRelation;
    this.vecCharTag = vecCharTag;
    this.access = access;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.strDesc) {
      _os.write(this.strDesc, 0);
    }
    if (null != this.avatar) {
      _os.write(this.avatar, 1);
    }
    if (null != this.strHello) {
      _os.write(this.strHello, 2);
    }
    if (null != this.stRelation) {
      _os.write(this.stRelation, 3);
    }
    if (null != this.vecCharTag) {
      _os.write(this.vecCharTag, 4);
    }
    // access is the only primitive here, so tag 5 appears even when every other field is null.
    _os.write(this.access, 5);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.strDesc = _is.readString(0, false);
    this.avatar = (Avatar) _is.read(cache_avatar, 1, false);
    this.strHello = _is.readString(2, false);
    this.stRelation = (RelationInfo) _is.read(cache_stRelation, 3, false);
    // The stream decodes list elements using the template's first element as the prototype, which
    // is why the static block adds one CharTag.
    this.vecCharTag = (ArrayList<CharTag>) _is.read(cache_vecCharTag, 4, false);
    this.access = _is.read(this.access, 5, false);
  }

  /**
   * These templates are static and shared across all instances.
   */
  public static Avatar cache_avatar = new Avatar();
  public static RelationInfo cache_stRelation = new RelationInfo();
  public static ArrayList<CharTag> cache_vecCharTag = new ArrayList<CharTag>();

  static {
    // Without this element the template list would carry no element type for readFrom to decode
    // CharTag entries with.
    cache_vecCharTag.add(new CharTag());
  }

  public static int cache_access = 0;
}
