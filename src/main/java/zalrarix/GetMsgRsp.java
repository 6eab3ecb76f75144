/*
 * One page of fetched messages as a JCE struct: msgList on tag 0, hasMore on tag 1, passback on
 * tag 2 and svrTs on tag 3. readFrom decodes the list and the byte array against the static cache
 * templates. writeTo emits the list and the array only when they are non-null, and always emits
 * both numbers.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgRsp
  extends JceStruct
{
  public static ArrayList<MsgInfo> cache_msgList;
  public static byte[] cache_passback;
  
  static {
    // The list holds one MsgInfo so the decoder has an element type to build entries from; the
    // one-byte array likewise marks tag 2 as a byte array.
    cache_msgList = new ArrayList();
    MsgInfo info = new MsgInfo();
    cache_msgList.add(info);
    
    cache_passback = new byte[1];
    cache_passback[0] = 0;
  }
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public ArrayList<MsgInfo> msgList = null;
  
  @Nullable
  public byte[] passback = null;
  
  /**
   * svrTs has no initializer, so it starts at Java's default of 0L, the same value the other
   * numeric field gets explicitly.
   */
  public long svrTs;
  public int hasMore = 0;
  
  public GetMsgRsp() {}
  
  public GetMsgRsp(ArrayList<MsgInfo> msgList) {
    this.msgList = msgList;
  }
  
  public GetMsgRsp(ArrayList<MsgInfo> msgList, int hasMore) {
    this.msgList = msgList;
    this.hasMore = hasMore;
  }
  
  public GetMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback) {
    this.msgList = msgList;
    this.hasMore = hasMore;
    this.passback = passback;
  }
  
  public GetMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback, long svrTs) {
    this.msgList = msgList;
    this.hasMore = hasMore;
    this.passback = passback;
    this.svrTs = svrTs;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.msgList = ((ArrayList)input.read(cache_msgList, 0, false));
    this.hasMore = input.read(this.hasMore, 1, false);
    this.passback = input.read(cache_passback, 2, false);
    this.svrTs = input.read(this.svrTs, 3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    ArrayList<MsgInfo> msgList = this.msgList;
    if (msgList != null) {
      output.write(msgList, 0);
    }
    output.write(this.hasMore, 1);
    byte[] passback = this.passback;
    if (passback != null) {
      output.write(passback, 2);
    }
    output.write(this.svrTs, 3);
  }
}
