/*
 * A request naming a plot by id together with a long reopen value, encoded as JCE tag 0 (the
 * string, skipped when null) and tag 1 (the long, always written).
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TaskInfoReq extends JceStruct {
   private static final long serialVersionUID = 0;
   @Nullable
   public String plotId = "";
   public long reopen = 0;

   public TaskInfoReq() {
   }

   public TaskInfoReq(String plotId) {
      this.plotId = plotId;
   }

   public TaskInfoReq(String plotId, long reopen) {
      this.plotId = plotId;
      this.reopen = reopen;
   }

   @Override // com.qq.taf.jce.JceStruct
   public void writeTo(JceOutputStream os) {
      if (this.plotId != null) {
         os.write(this.plotId, 0);
      }
      os.write(this.reopen, 1);
   }

   @Override // com.qq.taf.jce.JceStruct
   public void readFrom(JceInputStream is) {
      this.plotId = is.readString(0, false);
      // With required set to false, an input lacking tag 1 keeps reopen at its current value,
      // which is 0 for a fresh instance.
      this.reopen = is.read(this.reopen, 1, false);
   }
}
