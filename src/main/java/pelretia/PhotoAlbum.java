/*
 * Holds a list of Photo structs under JCE tag 0. The list is written only when non-null and is
 * decoded with cache_vecPhoto as the sample that supplies the element type.
 */
package pelretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoAlbum extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable public ArrayList<Photo> vecPhoto;

	public PhotoAlbum() {
		this.vecPhoto = null;
	}

	public PhotoAlbum(ArrayList<Photo> vecPhoto) {
		this.vecPhoto = vecPhoto;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.vecPhoto = (ArrayList<Photo>) jceInputStream.read((ArrayList) cache_vecPhoto, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.vecPhoto != null) {
			jceOutputStream.write(this.vecPhoto, 0);
		}
	}

	public static ArrayList<Photo> cache_vecPhoto = new ArrayList<>();

	static {
		Photo tmpPhoto = new Photo();
		cache_vecPhoto.add(tmpPhoto);
	}
}
