/*
 * Holds one task's progress numbers (status, total and used rounds, score, quota) plus a picture
 * string, and encodes them as JCE tagged fields 0 to 5. writeTo and readFrom must give each field
 * the same tag, because the tag, not the position, pairs a value with its field on the other side.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TaskBase extends JceStruct {
   private static final long serialVersionUID = 0;
   public static int cache_status;
   public int status = 0;
   public long roundTotal = 0;
   public long roundUsed = 0;
   public int score = 0;
   @Nullable
   public String chatBGPic = "";
   public long quota = 0;

   public TaskBase() {
   }

   /**
    * Each overload sets a longer prefix of the fields in tag order; any field not passed keeps its
    * 0 or "" default.
    */
   public TaskBase(int status) {
      this.status = status;
   }

   public TaskBase(int status, long roundTotal) {
      this.status = status;
      this.roundTotal = roundTotal;
   }

   public TaskBase(int status, long roundTotal, long roundUsed) {
      this.status = status;
      this.roundTotal = roundTotal;
      this.roundUsed = roundUsed;
   }

   public TaskBase(int status, long roundTotal, long roundUsed, int score) {
      this.status = status;
      this.roundTotal = roundTotal;
      this.roundUsed = roundUsed;
      this.score = score;
   }

   public TaskBase(int status, long roundTotal, long roundUsed, int score, String chatBGPic) {
      this.status = status;
      this.roundTotal = roundTotal;
      this.roundUsed = roundUsed;
      this.score = score;
      this.chatBGPic = chatBGPic;
   }

   public TaskBase(int status, long roundTotal, long roundUsed, int score, String chatBGPic, long quota) {
      this.status = status;
      this.roundTotal = roundTotal;
      this.roundUsed = roundUsed;
      this.score = score;
      this.chatBGPic = chatBGPic;
      this.quota = quota;
   }

   @Override // com.qq.taf.jce.JceStruct
   public void writeTo(JceOutputStream os) {
      os.write(this.status, 0);
      os.write(this.roundTotal, 1);
      os.write(this.roundUsed, 2);
      os.write(this.score, 3);
      // A null picture string is not written at all, so a reader finds tag 4 absent.
      if (this.chatBGPic != null) {
         os.write(this.chatBGPic, 4);
      }
      os.write(this.quota, 5);
   }

   @Override // com.qq.taf.jce.JceStruct
   public void readFrom(JceInputStream is) {
      // Each numeric read passes the field's current value as the default, and required is false,
      // so a missing tag leaves that field as it was instead of failing.
      this.status = is.read(this.status, 0, false);
      this.roundTotal = is.read(this.roundTotal, 1, false);
      this.roundUsed = is.read(this.roundUsed, 2, false);
      this.score = is.read(this.score, 3, false);
      this.chatBGPic = is.readString(4, false);
      this.quota = is.read(this.quota, 5, false);
   }
}
