/*
 * Returns a page of sessions as a JCE struct: sessionList on tag 0, hasMore on tag 1, passback on
 * tag 2 and maxMailSeq on tag 3. It follows GetMsgRsp's layout, with SessionInfo elements and
 * maxMailSeq in the last slot. readFrom decodes against the static templates, and writeTo omits a
 * null list or a null passback.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.SessionInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionListRsp
  extends JceStruct
{
  public static ArrayList<SessionInfo> cache_sessionList;
  public static byte[] cache_passback;
  
  static {
    // The list carries one SessionInfo so list decoding knows its element type, and the one-byte
    // array plays the same role for tag 2.
    cache_sessionList = new ArrayList();
    SessionInfo info = new SessionInfo();
    cache_sessionList.add(info);
    
    cache_passback = new byte[1];
    cache_passback[0] = 0;
  }
  
  private static final long serialVersionUID = 0L;
  public int hasMore = 0;
  
  @Nullable
  public ArrayList<SessionInfo> sessionList = null;
  
  @Nullable
  public byte[] passback = null;
  
  public long maxMailSeq = 0L;
  
  public GetSessionListRsp() {}
  
  public GetSessionListRsp(ArrayList<SessionInfo> sessionList) {
    this.sessionList = sessionList;
  }
  
  public GetSessionListRsp(ArrayList<SessionInfo> sessionList, int hasMore) {
    this.sessionList = sessionList;
    this.hasMore = hasMore;
  }
  
  public GetSessionListRsp(ArrayList<SessionInfo> sessionList, int hasMore, byte[] passback) {
    this.sessionList = sessionList;
    this.hasMore = hasMore;
    this.passback = passback;
  }
  
  public GetSessionListRsp(ArrayList<SessionInfo> sessionList, int hasMore, byte[] passback, long maxMailSeq) {
    this.sessionList = sessionList;
    this.hasMore = hasMore;
    this.passback = passback;
    this.maxMailSeq = maxMailSeq;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.sessionList = ((ArrayList)input.read(cache_sessionList, 0, false));
    // When their tags are absent, hasMore and maxMailSeq keep their current values, for example 0
    // and 0L on a new instance.
    this.hasMore = input.read(this.hasMore, 1, false);
    this.passback = input.read(cache_passback, 2, false);
    this.maxMailSeq = input.read(this.maxMailSeq, 3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    ArrayList<SessionInfo> sessionList = this.sessionList;
    if (sessionList != null) {
      output.write(sessionList, 0);
    }
    output.write(this.hasMore, 1);
    byte[] passback = this.passback;
    if (passback != null) {
      output.write(passback, 2);
    }
    output.write(this.maxMailSeq, 3);
  }
}
