/*
 * A topic with an id, name, logo, a list of Plot entries and an int mode, encoded as JCE tags 0 to
 * 4. As in the other structs, nullable fields are skipped on write, and a static sample list
 * guides decoding of the plot list.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class Topic extends JceStruct {
   private static final long serialVersionUID = 0;
   public static ArrayList<Plot> cache_vecPlot = new ArrayList<>();
   @Nullable
   public String topicId = "";
   @Nullable
   public String name = "";
   @Nullable
   public String logo = "";
   @Nullable
   public ArrayList<Plot> vecPlot = null;
   public int mode = 0;

   public Topic() {
   }

   public Topic(String topicId) {
      this.topicId = topicId;
   }

   public Topic(String topicId, String name) {
      this.topicId = topicId;
      this.name = name;
   }

   public Topic(String topicId, String name, String logo) {
      this.topicId = topicId;
      this.name = name;
      this.logo = logo;
   }

   public Topic(String topicId, String name, String logo, ArrayList<Plot> vecPlot) {
      this.topicId = topicId;
      this.name = name;
      this.logo = logo;
      this.vecPlot = vecPlot;
   }

   public Topic(String topicId, String name, String logo, ArrayList<Plot> vecPlot, int mode) {
      this.topicId = topicId;
      this.name = name;
      this.logo = logo;
      this.vecPlot = vecPlot;
      this.mode = mode;
   }

   static {
      // The one blank Plot placed here is the element sample that the list read at tag 3 relies on
      // to know each entry's type.
      cache_vecPlot.add(new Plot());
   }

   @Override // com.qq.taf.jce.JceStruct
   public void writeTo(JceOutputStream os) {
      if (this.topicId != null) {
         os.write(this.topicId, 0);
      }
      if (this.name != null) {
         os.write(this.name, 1);
      }
      if (this.logo != null) {
         os.write(this.logo, 2);
      }
      if (this.vecPlot != null) {
         os.write(this.vecPlot, 3);
      }
      // mode is written unconditionally as the last tag, so a Topic decoded from this writer's
      // output always finds tag 4.
      os.write(this.mode, 4);
   }

   @Override // com.qq.taf.jce.JceStruct
   public void readFrom(JceInputStream is) {
      this.topicId = is.readString(0, false);
      this.name = is.readString(1, false);
      this.logo = is.readString(2, false);
      this.vecPlot = (ArrayList) is.read(cache_vecPlot, 3, false);
      this.mode = is.read(this.mode, 4, false);
   }
}
