/*
 * Carries a user's reaction to an AI generated image as a JCE struct with seven tagged fields.
 * These are a long id at tag 0, an AiGenPicDesc at tag 1, four strings at tags 2 to 5 and an int
 * operation type at tag 6. The constructors form a chain where each extra argument fills the next
 * field in tag order, and the remaining fields keep their defaults. writeTo always writes the two
 * primitive tags and skips any reference field that is null, and readFrom treats every tag as
 * optional.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dorterix.AiGenPicDesc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserReactToImageReq extends JceStruct {
    /**
     * This prototype tells the stream to decode tag 1 as an AiGenPicDesc.
     */
    public static AiGenPicDesc cache_desc = new AiGenPicDesc();
    public static int cache_opType = 0;
    private static final long serialVersionUID = 0;
    @Nullable
    public String aiGenPic;
    public long lAiId;
    @Nullable
    public AiGenPicDesc desc;
    @Nullable
    public String faceImage;
    public int opType;
    @Nullable
    public String referenceImage;
    @Nullable
    public String style;

    /**
     * The defaults are zero numbers, empty strings and a null desc. A default instance therefore
     * writes tags 0, 2, 3, 4, 5 and 6 but not tag 1.
     */
    public UserReactToImageReq() {
        this.lAiId = 0;
        this.desc = null;
        this.faceImage = "";
        this.referenceImage = "";
        this.style = "";
        this.aiGenPic = "";
        this.opType = 0;
    }

    public UserReactToImageReq(long lAiId) {
        this.desc = null;
        this.faceImage = "";
        this.referenceImage = "";
        this.style = "";
        this.aiGenPic = "";
        this.opType = 0;
        this.lAiId = lAiId;
    }

    public UserReactToImageReq(long lAiId, AiGenPicDesc desc) {
        this.faceImage = "";
        this.referenceImage = "";
        this.style = "";
        this.aiGenPic = "";
        this.opType = 0;
        this.lAiId = lAiId;
        this.desc = desc;
    }

    public UserReactToImageReq(long lAiId, AiGenPicDesc desc, String faceImage) {
        this.referenceImage = "";
        this.style = "";
        this.aiGenPic = "";
        this.opType = 0;
        this.lAiId = lAiId;
        this.desc = desc;
        this.faceImage = faceImage;
    }

    public UserReactToImageReq(long lAiId, AiGenPicDesc desc, String faceImage, String referenceImage) {
        this.style = "";
        this.aiGenPic = "";
        this.opType = 0;
        this.lAiId = lAiId;
        this.desc = desc;
        this.faceImage = faceImage;
        this.referenceImage = referenceImage;
    }

    public UserReactToImageReq(long lAiId, AiGenPicDesc desc, String faceImage, String referenceImage, String style) {
        this.aiGenPic = "";
        this.opType = 0;
        this.lAiId = lAiId;
        this.desc = desc;
        this.faceImage = faceImage;
        this.referenceImage = referenceImage;
        this.style = style;
    }

    public UserReactToImageReq(long lAiId, AiGenPicDesc desc, String faceImage, String referenceImage, String style, String aiGenPic) {
        this.opType = 0;
        this.lAiId = lAiId;
        this.desc = desc;
        this.faceImage = faceImage;
        this.referenceImage = referenceImage;
        this.style = style;
        this.aiGenPic = aiGenPic;
    }

    /**
     * This constructor stores all seven values as given. Passing null for any reference argument
     * drops that tag from writeTo's output.
     */
    public UserReactToImageReq(long lAiId, AiGenPicDesc desc, String faceImage, String referenceImage, String style, String aiGenPic, int opType) {
        this.lAiId = lAiId;
        this.desc = desc;
        this.faceImage = faceImage;
        this.referenceImage = referenceImage;
        this.style = style;
        this.aiGenPic = aiGenPic;
        this.opType = opType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads go in ascending tag order, matching writeTo, because the stream is scanned forward
        // to each tag. Primitive reads pass the current value as the fallback when a tag is
        // missing.
        this.lAiId = jceInputStream.read(this.lAiId, 0, false);
        this.desc = (AiGenPicDesc) jceInputStream.read(cache_desc, 1, false);
        this.faceImage = jceInputStream.readString(2, false);
        this.referenceImage = jceInputStream.readString(3, false);
        this.style = jceInputStream.readString(4, false);
        this.aiGenPic = jceInputStream.readString(5, false);
        this.opType = jceInputStream.read(this.opType, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The tag numbers here must stay in step with readFrom and with the peer's schema.
        // Renumbering one would make the other side decode the wrong field.
        jceOutputStream.write(this.lAiId, 0);
        AiGenPicDesc aiGenPicDesc = this.desc;
        if (aiGenPicDesc != null) {
            jceOutputStream.write(aiGenPicDesc, 1);
        }
        String faceImage = this.faceImage;
        if (faceImage != null) {
            jceOutputStream.write(faceImage, 2);
        }
        String referenceImage = this.referenceImage;
        if (referenceImage != null) {
            jceOutputStream.write(referenceImage, 3);
        }
        String style = this.style;
        if (style != null) {
            jceOutputStream.write(style, 4);
        }
        String aiGenPic = this.aiGenPic;
        if (aiGenPic != null) {
            jceOutputStream.write(aiGenPic, 5);
        }
        // opType is written even when zero, so readers always see tag 6 from this writer.
        jceOutputStream.write(this.opType, 6);
    }
}
