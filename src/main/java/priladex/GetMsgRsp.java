/*
 * Reply struct carrying a list of MsgInfo items, an int hasMore flag and an opaque byte array as
 * JCE tags 0, 1 and 2. readFrom decodes each tag using the static cache_ values as type models.
 * writeTo emits the same tags in the same order, leaving out any null reference while always
 * writing hasMore.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgRsp
  extends JceStruct
{
  /**
   * Prototype list whose single MsgInfo element tells the reader what item type to decode for tag
   * 0; it is shared by every instance.
   */
  public static ArrayList<MsgInfo> cache_msgList = new ArrayList();
  /**
   * One-byte prototype that marks tag 2 as a byte array for the reader.
   */
  public static byte[] cache_passback = new byte[1];
  private static final long serialVersionUID = 0L;
  public int hasMore = 0;
  @Nullable
  public ArrayList<MsgInfo> msgList = null;
  @Nullable
  public byte[] passback = null;
  
  static
  {
    cache_msgList.add(new MsgInfo());
    cache_passback[0] = 0;
  }
  
  public GetMsgRsp() {}
  
  public GetMsgRsp(ArrayList<MsgInfo> msgList)
  {
    this.msgList = msgList;
  }
  
  public GetMsgRsp(ArrayList<MsgInfo> msgList, int hasMore)
  {
    this.msgList = msgList;
    this.hasMore = hasMore;
  }
  
  public GetMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback)
  {
    this.msgList = msgList;
    this.hasMore = hasMore;
    this.passback = passback;
  }
  
  public void readFrom(JceInputStream in)
  {
    this.msgList = ((ArrayList)in.read(cache_msgList, 0, false));
    this.hasMore = in.read(this.hasMore, 1, false);
    this.passback = in.read(cache_passback, 2, false);
  }
  
  public void writeTo(JceOutputStream out)
  {
    ArrayList msgList = this.msgList;
    if (msgList != null) {
      out.write(msgList, 0);
    }
    out.write(this.hasMore, 1);
    byte[] passback = this.passback;
    if (passback != null) {
      out.write(passback, 2);
    }
  }
}
