/*
 * Holds five optional strings that describe an image entry and converts them to and from the JCE
 * tagged binary format, with picUrl through styleCode mapped to tags 0 to 4. readFrom and writeTo
 * must give each field the same tag, or a round trip puts values in the wrong fields. Constructors
 * set any field not passed to an empty string, so a newly built object encodes all five tags.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RobotDetailImage extends JceStruct {
	private static final long serialVersionUID = 0L;

	@Nullable
	public String picUrl;
	@Nullable
	public String featureId;
	@Nullable
	public String avatarUrl;
	@Nullable
	public String styleName;
	@Nullable
	public String styleCode;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.picUrl = jceInputStream.readString(0, false);
		this.featureId = jceInputStream.readString(1, false);
		this.avatarUrl = jceInputStream.readString(2, false);
		this.styleName = jceInputStream.readString(3, false);
		this.styleCode = jceInputStream.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		String picUrl = this.picUrl;
		if (picUrl != null) {
			jceOutputStream.write(picUrl, 0);
		}
		String featureId = this.featureId;
		if (featureId != null) {
			jceOutputStream.write(featureId, 1);
		}
		String avatarUrl = this.avatarUrl;
		if (avatarUrl != null) {
			jceOutputStream.write(avatarUrl, 2);
		}
		String styleName = this.styleName;
		if (styleName != null) {
			jceOutputStream.write(styleName, 3);
		}
		String styleCode = this.styleCode;
		if (styleCode != null) {
			jceOutputStream.write(styleCode, 4);
		}
	}

	public RobotDetailImage() {
		this.picUrl = "";
		this.featureId = "";
		this.avatarUrl = "";
		this.styleName = "";
		this.styleCode = "";
	}

	/**
	 * Passing null here leaves picUrl null, and writeTo then omits it instead of writing it as
	 * empty.
	 */
	public RobotDetailImage(String picUrl) {
		this.featureId = "";
		this.avatarUrl = "";
		this.styleName = "";
		this.styleCode = "";
		this.picUrl = picUrl;
	}

	public RobotDetailImage(String picUrl, String featureId) {
		this.avatarUrl = "";
		this.styleName = "";
		this.styleCode = "";
		this.picUrl = picUrl;
		this.featureId = featureId;
	}

	public RobotDetailImage(String picUrl, String featureId, String avatarUrl) {
		this.styleName = "";
		this.styleCode = "";
		this.picUrl = picUrl;
		this.featureId = featureId;
		this.avatarUrl = avatarUrl;
	}

	public RobotDetailImage(String picUrl, String featureId, String avatarUrl, String styleName) {
		this.styleCode = "";
		this.picUrl = picUrl;
		this.featureId = featureId;
		this.avatarUrl = avatarUrl;
		this.styleName = styleName;
	}

	public RobotDetailImage(String picUrl, String featureId, String avatarUrl, String styleName, String styleCode) {
		this.picUrl = picUrl;
		this.featureId = featureId;
		this.avatarUrl = avatarUrl;
		this.styleName = styleName;
		this.styleCode = styleCode;
	}
}
