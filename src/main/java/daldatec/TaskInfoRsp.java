/*
 * A response carrying a task's TaskBase, a list of Sentence entries, a play sequence number, a
 * default head string, a share reward and a PlotForTask, encoded as JCE tags 0 to 5. The static
 * cache_ fields are passed to readFrom's reads as sample instances of each nested type. JCE
 * decoding of a struct or a list takes such a sample to know what to build.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TaskInfoRsp extends JceStruct {
   private static final long serialVersionUID = 0;
   public static TaskBase cache_base = new TaskBase();
   public static PlotForTask cache_taskPlot;
   public static ArrayList<Sentence> cache_vecSentence = new ArrayList<>();
   @Nullable
   public TaskBase base = null;
   @Nullable
   public ArrayList<Sentence> vecSentence = null;
   public long playSeq = 0;
   @Nullable
   public String defaultHead = "";
   public long shareReward = 0;
   @Nullable
   public PlotForTask taskPlot = null;

   public TaskInfoRsp() {
   }

   public TaskInfoRsp(TaskBase base) {
      this.base = base;
   }

   public TaskInfoRsp(TaskBase base, ArrayList<Sentence> vecSentence) {
      this.base = base;
      this.vecSentence = vecSentence;
   }

   public TaskInfoRsp(TaskBase base, ArrayList<Sentence> vecSentence, long playSeq) {
      this.base = base;
      this.vecSentence = vecSentence;
      this.playSeq = playSeq;
   }

   public TaskInfoRsp(TaskBase base, ArrayList<Sentence> vecSentence, long playSeq, String defaultHead) {
      this.base = base;
      this.vecSentence = vecSentence;
      this.playSeq = playSeq;
      this.defaultHead = defaultHead;
   }

   public TaskInfoRsp(TaskBase base, ArrayList<Sentence> vecSentence, long playSeq, String defaultHead, long shareReward) {
      this.base = base;
      this.vecSentence = vecSentence;
      this.playSeq = playSeq;
      this.defaultHead = defaultHead;
      this.shareReward = shareReward;
   }

   public TaskInfoRsp(TaskBase base, ArrayList<Sentence> vecSentence, long playSeq, String defaultHead, long shareReward, PlotForTask taskPlot) {
      this.base = base;
      this.vecSentence = vecSentence;
      this.playSeq = playSeq;
      this.defaultHead = defaultHead;
      this.shareReward = shareReward;
      this.taskPlot = taskPlot;
   }

   static {
      // Static initializers run in textual order, so this runs after cache_vecSentence has been
      // created. The single empty Sentence is the element sample the list read uses to decode each
      // entry.
      cache_vecSentence.add(new Sentence());
      cache_taskPlot = new PlotForTask();
   }

   @Override // com.qq.taf.jce.JceStruct
   public void writeTo(JceOutputStream os) {
      // The object fields base, vecSentence, defaultHead and taskPlot are written only when
      // non-null; playSeq and shareReward are primitives and are always written.
      if (this.base != null) {
         os.write(this.base, 0);
      }
      if (this.vecSentence != null) {
         os.write(this.vecSentence, 1);
      }
      os.write(this.playSeq, 2);
      if (this.defaultHead != null) {
         os.write(this.defaultHead, 3);
      }
      os.write(this.shareReward, 4);
      if (this.taskPlot != null) {
         os.write(this.taskPlot, 5);
      }
   }

   @Override // com.qq.taf.jce.JceStruct
   public void readFrom(JceInputStream is) {
      // The struct and list reads take the static samples rather than the instance fields, which
      // start as null and so could not describe the type to decode. The cast restores the concrete
      // type from the read's generic return.
      this.base = (TaskBase) is.read(cache_base, 0, false);
      this.vecSentence = (ArrayList) is.read(cache_vecSentence, 1, false);
      this.playSeq = is.read(this.playSeq, 2, false);
      this.defaultHead = is.readString(3, false);
      this.shareReward = is.read(this.shareReward, 4, false);
      this.taskPlot = (PlotForTask) is.read(cache_taskPlot, 5, false);
   }
}
