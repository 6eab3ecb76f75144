/*
 * Pairs an optional ImageInfo (tag 0) with an optional StyleInfo (tag 1) as one JCE struct, each
 * encoded inside it as its own struct. Both start null under the no-argument constructor, so an
 * empty RobotImage writes no fields.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RobotImage extends JceStruct {
	private static final long serialVersionUID = 0L;
	
	@Nullable
	public ImageInfo imageInfo;
	/**
	 * This shared static instance is passed to the stream as the type template when tag 0 is
	 * decoded, and readFrom casts the result to ImageInfo.
	 */
	@SuppressWarnings("StaticInitializerReferencesSubClass")
	public static ImageInfo cache_imageInfo = new ImageInfo();
	@Nullable
	public StyleInfo styleInfo;
	@SuppressWarnings("StaticInitializerReferencesSubClass")
	public static StyleInfo cache_styleInfo = new StyleInfo();
	
	public RobotImage() {
	}
	
	public RobotImage(ImageInfo imageInfo) {
		this.imageInfo = imageInfo;
	}
	
	public RobotImage(ImageInfo imageInfo, StyleInfo styleInfo) {
		this.imageInfo = imageInfo;
		this.styleInfo = styleInfo;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.imageInfo = (ImageInfo) jceInputStream.read(cache_imageInfo, 0, false);
		this.styleInfo = (StyleInfo) jceInputStream.read(cache_styleInfo, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.imageInfo != null) {
			jceOutputStream.write(this.imageInfo, 0);
		}
		if (this.styleInfo != null) {
			jceOutputStream.write(this.styleInfo, 1);
		}
	}
}
