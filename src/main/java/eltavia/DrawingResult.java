/*
 * Holds a drawing result as a JCE struct: a list of ResultPic entries at tag 0 and a string at tag
 * 1. readFrom and writeTo use the same tag numbers, and writeTo leaves out either field when it is
 * null.
 */
package eltavia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingResult extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Static prototype list shared by all instances; the one ResultPic added in the static block
	 * is the template readFrom passes to read for the list's element type.
	 */
	public static ArrayList<ResultPic> cache_picList = new ArrayList<>();

	@Nullable
	public ArrayList<ResultPic> picList = null;
	@Nullable
	public String faceFeatureId = "";

	@Override
	public void readFrom(JceInputStream input) {
		this.picList = (ArrayList<ResultPic>) input.read(DrawingResult.cache_picList, 0, false);
		this.faceFeatureId = input.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		if (this.picList != null) {
			output.write(this.picList, 0);
		}
		if (this.faceFeatureId != null) {
			output.write(this.faceFeatureId, 1);
		}
	}

	public DrawingResult() {
	}

	public DrawingResult(ArrayList<ResultPic> picList) {
		this.faceFeatureId = "";
		this.picList = picList;
	}

	public DrawingResult(ArrayList<ResultPic> picList, String faceFeatureId) {
		this.picList = picList;
		this.faceFeatureId = faceFeatureId;
	}

	static {
		DrawingResult.cache_picList.add(new ResultPic());
	}
}
