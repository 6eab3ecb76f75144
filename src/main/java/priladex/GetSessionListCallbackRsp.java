/*
 * Reply struct holding an int ret at JCE tag 0, a SessionInfo list at tag 1 and a string errmsg at
 * tag 2. ret is encoded first and on every write, while the list and errmsg are written only when
 * non-null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.SessionInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionListCallbackRsp
  extends JceStruct
{
  public static ArrayList<SessionInfo> cache_sessionList = new ArrayList();
  private static final long serialVersionUID = 0L;
  @Nullable
  public String errmsg = "";
  public int ret = 0;
  @Nullable
  public ArrayList<SessionInfo> sessionList = null;
  
  static
  {
    // Sample element that tells the reader to decode tag 1 items as SessionInfo.
    cache_sessionList.add(new SessionInfo());
  }
  
  public GetSessionListCallbackRsp() {}
  
  public GetSessionListCallbackRsp(int ret)
  {
    this.ret = ret;
  }
  
  public GetSessionListCallbackRsp(int ret, ArrayList<SessionInfo> sessionList)
  {
    this.ret = ret;
    this.sessionList = sessionList;
  }
  
  public GetSessionListCallbackRsp(int ret, ArrayList<SessionInfo> sessionList, String errmsg)
  {
    this.ret = ret;
    this.sessionList = sessionList;
    this.errmsg = errmsg;
  }
  
  public void readFrom(JceInputStream in)
  {
    // Passing this.ret as the default keeps 0 when tag 0 is absent, since the read is optional.
    this.ret = in.read(this.ret, 0, false);
    this.sessionList = ((ArrayList)in.read(cache_sessionList, 1, false));
    this.errmsg = in.readString(2, false);
  }
  
  public void writeTo(JceOutputStream out)
  {
    out.write(this.ret, 0);
    ArrayList sessionList = this.sessionList;
    if (sessionList != null) {
      out.write(sessionList, 1);
    }
    String errmsg = this.errmsg;
    if (errmsg != null) {
      out.write(errmsg, 2);
    }
  }
}
