/*
 * Request that submits a drawing task. It holds a request id, a scene number, an AiGenPicDesc, a
 * gender number, a StyleTag, two RefPic references and an abortLastTask long, under JCE tags 0 to
 * 7 in that order. Each constructor sets every field, giving an empty reqId, zero numbers and null
 * objects to any field it does not take. writeTo omits null objects and a null reqId. readFrom
 * turns absent ones into null, while absent primitive fields keep their current value.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorterix.AiGenPicDesc;

public final class DrawingTaskSubmitReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_taskScene;
    /**
     * Decoding template for tag 2: readFrom gets a new AiGenPicDesc for desc instead of reusing
     * this shared instance.
     */
    public static AiGenPicDesc cache_desc = new AiGenPicDesc();
    public static int cache_gender = 0;
    /**
     * Decoding template for the StyleTag at tag 4.
     */
    public static StyleTag cache_styleTag = new StyleTag();
    /**
     * faceRef and ipRef share the RefPic type but have separate templates, for tags 5 and 6.
     */
    public static RefPic cache_faceRef = new RefPic();
    public static RefPic cache_ipRef = new RefPic();
    @Nullable
    public String reqId;
    public int taskScene;
    @Nullable
    public AiGenPicDesc desc;
    public int gender;
    @Nullable
    public StyleTag styleTag;
    @Nullable
    public RefPic faceRef;
    @Nullable
    public RefPic ipRef;
    public long abortLastTask;

    /**
     * Used before readFrom. reqId starts empty but the object fields start null, so writeTo on a
     * fresh instance emits only tags 0, 1, 3 and 7.
     */
    public DrawingTaskSubmitReq() {
        this.reqId = "";
        this.taskScene = 0;
        this.desc = null;
        this.gender = 0;
        this.styleTag = null;
        this.faceRef = null;
        this.ipRef = null;
        this.abortLastTask = 0;
    }

    /**
     * The shorter constructors give the fields they do not take the same defaults as the
     * no-argument one, then store their arguments.
     */
    public DrawingTaskSubmitReq(String reqId) {
        this.taskScene = 0;
        this.desc = null;
        this.gender = 0;
        this.styleTag = null;
        this.faceRef = null;
        this.ipRef = null;
        this.abortLastTask = 0;
        this.reqId = reqId;
    }

    public DrawingTaskSubmitReq(String reqId, int taskScene) {
        this.desc = null;
        this.gender = 0;
        this.styleTag = null;
        this.faceRef = null;
        this.ipRef = null;
        this.abortLastTask = 0;
        this.reqId = reqId;
        this.taskScene = taskScene;
    }

    public DrawingTaskSubmitReq(String reqId, int taskScene, AiGenPicDesc desc) {
        this.gender = 0;
        this.styleTag = null;
        this.faceRef = null;
        this.ipRef = null;
        this.abortLastTask = 0;
        this.reqId = reqId;
        this.taskScene = taskScene;
        this.desc = desc;
    }

    public DrawingTaskSubmitReq(String reqId, int taskScene, AiGenPicDesc desc, int gender) {
        this.styleTag = null;
        this.faceRef = null;
        this.ipRef = null;
        this.abortLastTask = 0;
        this.reqId = reqId;
        this.taskScene = taskScene;
        this.desc = desc;
        this.gender = gender;
    }

    public DrawingTaskSubmitReq(String reqId, int taskScene, AiGenPicDesc desc, int gender, StyleTag styleTag) {
        this.faceRef = null;
        this.ipRef = null;
        this.abortLastTask = 0;
        this.reqId = reqId;
        this.taskScene = taskScene;
        this.desc = desc;
        this.gender = gender;
        this.styleTag = styleTag;
    }

    public DrawingTaskSubmitReq(String reqId, int taskScene, AiGenPicDesc desc, int gender, StyleTag styleTag, RefPic faceRef) {
        this.ipRef = null;
        this.abortLastTask = 0;
        this.reqId = reqId;
        this.taskScene = taskScene;
        this.desc = desc;
        this.gender = gender;
        this.styleTag = styleTag;
        this.faceRef = faceRef;
    }

    public DrawingTaskSubmitReq(String reqId, int taskScene, AiGenPicDesc desc, int gender, StyleTag styleTag, RefPic faceRef, RefPic ipRef) {
        this.abortLastTask = 0;
        this.reqId = reqId;
        this.taskScene = taskScene;
        this.desc = desc;
        this.gender = gender;
        this.styleTag = styleTag;
        this.faceRef = faceRef;
        this.ipRef = ipRef;
    }

    /**
     * Stores every argument as given, so passing null for an object field drops that tag from the
     * encoding.
     */
    public DrawingTaskSubmitReq(String reqId, int taskScene, AiGenPicDesc desc, int gender, StyleTag styleTag, RefPic faceRef, RefPic ipRef, long abortLastTask) {
        this.reqId = reqId;
        this.taskScene = taskScene;
        this.desc = desc;
        this.gender = gender;
        this.styleTag = styleTag;
        this.faceRef = faceRef;
        this.ipRef = ipRef;
        this.abortLastTask = abortLastTask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.reqId = jceInputStream.readString(0, false);
        this.taskScene = jceInputStream.read(this.taskScene, 1, false);
        // An absent tag 2, 4, 5 or 6 yields null for that field, not the template object.
        this.desc = (AiGenPicDesc) jceInputStream.read(cache_desc, 2, false);
        this.gender = jceInputStream.read(this.gender, 3, false);
        this.styleTag = (StyleTag) jceInputStream.read(cache_styleTag, 4, false);
        this.faceRef = (RefPic) jceInputStream.read(cache_faceRef, 5, false);
        this.ipRef = (RefPic) jceInputStream.read(cache_ipRef, 6, false);
        // abortLastTask is read as a long at tag 7 and keeps its current value if the tag is
        // absent.
        this.abortLastTask = jceInputStream.read(this.abortLastTask, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.reqId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.taskScene, 1);
        AiGenPicDesc picDesc = this.desc;
        if (picDesc != null) {
            jceOutputStream.write(picDesc, 2);
        }
        jceOutputStream.write(this.gender, 3);
        StyleTag tag = this.styleTag;
        if (tag != null) {
            jceOutputStream.write(tag, 4);
        }
        RefPic refPic = this.faceRef;
        if (refPic != null) {
            jceOutputStream.write(refPic, 5);
        }
        // refPic is reused for ipRef after faceRef is written, and each null check runs on the
        // value just assigned.
        refPic = this.ipRef;
        if (refPic != null) {
            jceOutputStream.write(refPic, 6);
        }
        jceOutputStream.write(this.abortLastTask, 7);
    }
}
