/*
 * Buffers size and margin changes for one view. Each setter records the value in
 * pendingLayoutParams; with resetNow it also writes the value into the view's own params and
 * reapplies them. The getters read the buffered values.
 */
package view.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;

public class ViewLayoutHelper {

	public View view;
	public MarginLayoutParams layoutParams;
	public MarginLayoutParams pendingLayoutParams;

	public ViewLayoutHelper(View view) {
		this.view = view;
		// The view must already carry MarginLayoutParams or this cast throws; inside a
		// LinearLayout, its gravity is forced to START.
		layoutParams = (MarginLayoutParams) view.getLayoutParams();
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
			linearLayoutParams.gravity = Gravity.START;
		}
		// Only width and height are copied, so the buffered margins read 0 until a setter runs.
		pendingLayoutParams = new MarginLayoutParams(layoutParams.width, layoutParams.height);
	}

	public void setHeight(float height, boolean resetNow) {
		// Rounded to the nearest pixel: 12.5f gives 13 and 12.4f gives 12.
		pendingLayoutParams.height = Math.round(height);
		if (resetNow) {
			layoutParams.height = Math.round(height);
			view.setLayoutParams(layoutParams);
		}
	}

	public void setLeftMargin(int margin, boolean resetNow) {
		pendingLayoutParams.leftMargin = margin;
		if (resetNow) {
			layoutParams.leftMargin = margin;
			view.setLayoutParams(layoutParams);
		}
	}

	public void setTopMargin(int margin, boolean resetNow) {
		pendingLayoutParams.topMargin = margin;
		if (resetNow) {
			layoutParams.topMargin = margin;
			view.setLayoutParams(layoutParams);
		}
	}

	public void setWidth(float width, boolean resetNow) {
		pendingLayoutParams.width = Math.round(width);
		if (resetNow) {
			layoutParams.width = Math.round(width);
			view.setLayoutParams(layoutParams);
		}
	}

	public int getHeight() {
		return pendingLayoutParams.height;
	}

	public int getLeftMargin() {
		return pendingLayoutParams.leftMargin;
	}

	public int getTopMargin() {
		return pendingLayoutParams.topMargin;
	}

	public int getWidth() {
		return pendingLayoutParams.width;
	}
}
