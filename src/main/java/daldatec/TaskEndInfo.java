/*
 * Carries the outcome of a finished task: text for a summary, win rate and head, the id, title and
 * win rate of a next plot, and the long allDone. These are encoded as JCE tags 0 to 6, with
 * allDone alone being a primitive at tag 4.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TaskEndInfo extends JceStruct {
   private static final long serialVersionUID = 0;
   @Nullable
   public String summary = "";
   @Nullable
   public String winRate = "";
   @Nullable
   public String head = "";
   @Nullable
   public String nextPlotId = "";
   public long allDone = 0;
   @Nullable
   public String nextPlotTitle = "";
   @Nullable
   public String nextPlotWinRate = "";

   public TaskEndInfo() {
   }

   /**
    * Overloads fill fields in tag order, from summary up to nextPlotWinRate; omitted fields keep
    * their defaults, "" for the strings and 0 for allDone.
    */
   public TaskEndInfo(String summary) {
      this.summary = summary;
   }

   public TaskEndInfo(String summary, String winRate) {
      this.summary = summary;
      this.winRate = winRate;
   }

   public TaskEndInfo(String summary, String winRate, String head) {
      this.summary = summary;
      this.winRate = winRate;
      this.head = head;
   }

   public TaskEndInfo(String summary, String winRate, String head, String nextPlotId) {
      this.summary = summary;
      this.winRate = winRate;
      this.head = head;
      this.nextPlotId = nextPlotId;
   }

   public TaskEndInfo(String summary, String winRate, String head, String nextPlotId, long allDone) {
      this.summary = summary;
      this.winRate = winRate;
      this.head = head;
      this.nextPlotId = nextPlotId;
      this.allDone = allDone;
   }

   public TaskEndInfo(String summary, String winRate, String head, String nextPlotId, long allDone, String nextPlotTitle) {
      this.summary = summary;
      this.winRate = winRate;
      this.head = head;
      this.nextPlotId = nextPlotId;
      this.allDone = allDone;
      this.nextPlotTitle = nextPlotTitle;
   }

   public TaskEndInfo(String summary, String winRate, String head, String nextPlotId, long allDone, String nextPlotTitle, String nextPlotWinRate) {
      this.summary = summary;
      this.winRate = winRate;
      this.head = head;
      this.nextPlotId = nextPlotId;
      this.allDone = allDone;
      this.nextPlotTitle = nextPlotTitle;
      this.nextPlotWinRate = nextPlotWinRate;
   }

   @Override // com.qq.taf.jce.JceStruct
   public void writeTo(JceOutputStream os) {
      // Every string is checked for null and skipped when null, so an unset field produces no tag;
      // allDone is a primitive and is always written.
      if (this.summary != null) {
         os.write(this.summary, 0);
      }
      if (this.winRate != null) {
         os.write(this.winRate, 1);
      }
      if (this.head != null) {
         os.write(this.head, 2);
      }
      if (this.nextPlotId != null) {
         os.write(this.nextPlotId, 3);
      }
      os.write(this.allDone, 4);
      if (this.nextPlotTitle != null) {
         os.write(this.nextPlotTitle, 5);
      }
      if (this.nextPlotWinRate != null) {
         os.write(this.nextPlotWinRate, 6);
      }
   }

   @Override // com.qq.taf.jce.JceStruct
   public void readFrom(JceInputStream is) {
      // Strings are read with readString, which takes no default value, unlike the numeric read,
      // so the "" initializer is not what a missing tag falls back to; allDone alone falls back to
      // its current value.
      this.summary = is.readString(0, false);
      this.winRate = is.readString(1, false);
      this.head = is.readString(2, false);
      this.nextPlotId = is.readString(3, false);
      this.allDone = is.read(this.allDone, 4, false);
      this.nextPlotTitle = is.readString(5, false);
      this.nextPlotWinRate = is.readString(6, false);
   }
}
