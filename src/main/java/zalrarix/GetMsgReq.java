/*
 * A message-fetch request as a JCE struct with seven optional fields on tags 0 through 6. Each
 * constructor fills a longer prefix of the fields and leaves the rest at their initializers.
 * writeTo skips null reference fields and always emits the numeric ones. readFrom decodes each
 * tag, using the static cache objects as type templates. The tag numbers in the two methods must
 * stay in step, because they are the wire contract.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgReq
  extends JceStruct
{
  /**
   * These shared static prototypes are passed to readFrom so the stream knows which struct type
   * and which array type to build for tags 0 and 3.
   */
  public static AppConfig cache_appConfig;
  public static byte[] cache_passback = new byte[1];
  
  static {
    cache_appConfig = new AppConfig();
    cache_passback[0] = 0;
  }
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  public int fromType = 0;
  public int num = 0;
  @Nullable
  public byte[] passback = null;
  @Nullable
  public String sessionId = "";
  public long sessionSeq = 0L;
  public int sort = 0;
  
  public GetMsgReq() {}
  
  /**
   * Each wider constructor repeats the assignments of the one before and adds the next field, in
   * the order appConfig, sessionId, sessionSeq, passback, num, sort, fromType.
   */
  public GetMsgReq(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
  
  public GetMsgReq(AppConfig appConfig, String sessionId) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
  }
  
  public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionSeq = sessionSeq;
  }
  
  public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq, byte[] passback) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionSeq = sessionSeq;
    this.passback = passback;
  }
  
  public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq, byte[] passback, int num) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionSeq = sessionSeq;
    this.passback = passback;
    this.num = num;
  }
  
  public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq, byte[] passback, int num, int sort) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionSeq = sessionSeq;
    this.passback = passback;
    this.num = num;
    this.sort = sort;
  }
  
  public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq, byte[] passback, int num, int sort, int fromType) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionSeq = sessionSeq;
    this.passback = passback;
    this.num = num;
    this.sort = sort;
    this.fromType = fromType;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.appConfig = ((AppConfig)input.read(cache_appConfig, 0, false));
    this.sessionId = input.readString(1, false);
    // Each numeric field passes its current value as the default, so an absent tag keeps what the
    // field held before; for example, sessionSeq stays 0L on a new instance.
    this.sessionSeq = input.read(this.sessionSeq, 2, false);
    this.passback = input.read(cache_passback, 3, false);
    this.num = input.read(this.num, 4, false);
    this.sort = input.read(this.sort, 5, false);
    this.fromType = input.read(this.fromType, 6, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    // Each reference field is copied to a local, checked, and written only when non-null, so a
    // null field simply leaves its tag out; for example, new GetMsgReq(null, "s") writes tags 1,
    // 2, 4, 5 and 6.
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.write(appConfig, 0);
    }
    String sessionId = this.sessionId;
    if (sessionId != null) {
      output.write(sessionId, 1);
    }
    // Primitives are written even when zero, and the calls run in ascending tag order, the same
    // order in which readFrom requests them.
    output.write(this.sessionSeq, 2);
    byte[] passback = this.passback;
    if (passback != null) {
      output.write(passback, 3);
    }
    output.write(this.num, 4);
    output.write(this.sort, 5);
    output.write(this.fromType, 6);
  }
}
