/*
 * Shows a user name as a TextView inside a TableRow, next to an icon, an anchor-level image and a
 * centre auth icon, all taken from one inflated layout. The XML constructor reads text size,
 * colour, style, max width, gravity and a custom name style, and hands them to init, which
 * inflates the layout and applies them. mColor remembers the configured text colour, and each
 * setText variant reapplies it unless an explicit colour is passed.
 */
package com.lordaren.modular.component.webview.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.component.webview.R;

import java.lang.reflect.Field;
import java.util.Map;

/**
 *
 *         用户昵称
 */
public class NameView extends TableLayout {
	private static final String TAG = "NameView";

	public TextView mName;
	private AsyncImageView mIcon; //名字头像
	private ImageView mAnchorLevel; // 名字ziz主播等级

	private ImageView mCenterAuthIcon;

	private TableRow mRoot;
	/**
	 * Reapplied by setText. It is set from XML in init and by setTextColor, and stays white only
	 * when neither has run, as with the no-argument constructor.
	 */
	private int mColor = Color.WHITE;
	public LayoutInflater mInflater;

	@SuppressLint("SoonBlockedPrivateApi")
	public NameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = LayoutInflater.from(context);
		// The position of each attribute in this array is the index read below: 0 size, 1 colour,
		// 2 style, 3 max width, 4 gravity, 5 nameTextStyle.
		TypedArray ta = context.obtainStyledAttributes(attrs, new int[] {
				android.R.attr.textSize, android.R.attr.textColor,
				android.R.attr.textStyle,// normal:0,bold :1,itali:2
				android.R.attr.maxWidth, android.R.attr.gravity,
				R.attr.nameTextStyle });
		float textSize = ta.getDimension(0, 0);
		int textColor = ta.getColor(1, Color.BLACK);
		// The style defaults to bold when the attribute is absent, and nameTextStyle overrides it
		// whenever it is set.
		int textStyle = ta.getInt(2, Typeface.BOLD);
		float maxWidth = ta.getDimension(3, 0);
		int gravity = ta.getInt(4, 0);
		int nameTextStyle = ta.getInt(5, -1);
		// With no gravity attribute, the gravity is read from LinearLayout's private mGravity
		// field on this view by reflection. Any failure is swallowed and gravity stays 0, so the
		// row gets no gravity.
		if (gravity == 0) {

			Field gravityField = null;
			try {
				gravityField = LinearLayout.class.getDeclaredField("mGravity");
				gravityField.setAccessible(true);
				gravity = gravityField.getInt(this);
			} catch (Exception e) {
			}
		}
		if (nameTextStyle != -1) {
			textStyle = nameTextStyle;
		}
		init(textSize, textColor, textStyle, maxWidth, gravity);
		ta.recycle();
	}

	/**
	 * Built from code, the view inflates its layout but applies no styling, so the name keeps the
	 * layout's defaults and mColor stays white.
	 */
	public NameView(Context context) {
		super(context);
		mInflater = LayoutInflater.from(context);
		init();
	}

	/**
	 * 添加名字点击listener
	 */
	public boolean addNameClickListener(View.OnClickListener l) {
		// Returns false only when the name view is missing from the inflated layout, which tells
		// the caller that the listener was not attached.
		if (mName != null) {
			mName.setOnClickListener(l);
			return true;
		}
		return false;
	}



	/**
	 * 设置点击主播等级listener
	 *
	 * @param l
	 */
	public void addAnchorLevelClickListener(View.OnClickListener l) {
		if (mAnchorLevel != null) {
			mAnchorLevel.setOnClickListener(l);
		}
	}

	private void init() {
		mInflater.inflate(R.layout.widget_name_layout, this, true);
		mCenterAuthIcon = findViewById(R.id.widget_center_auth_icon);
		mRoot = (TableRow) findViewById(R.id.widget_name_root);
		mName = (TextView) findViewById(R.id.widget_name_text);
		mIcon = (AsyncImageView) findViewById(R.id.widget_name_icon);
		mAnchorLevel = (ImageView) findViewById(R.id.widget_name_anchor_level);
	}

	/**
	 * 设置单行
	 *
	 * @param singleLine
	 */
	public void setSingleLine(boolean singleLine) {
		if (mName != null) {
			mName.setSingleLine(singleLine);
		}
	}

	/**
	 * init attr
	 *
	 * @param size
	 * @param color
	 * @param type
	 * @param maxWidth
	 * @param gravity
	 */
	private void init(float size, int color, int type, float maxWidth,
			int gravity) {
		// A size below 1px counts as unset. Otherwise the size is applied as raw pixels, since
		// getDimension has already converted it. Only BOLD (1) changes the typeface, so italic (2)
		// has no effect. A max width is applied only when it is above 1px.
		init();
		if (size >= 1) {
			mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
		mName.setTextColor(color);
		if (type == Typeface.BOLD) {//1
			setTypeface(Typeface.DEFAULT_BOLD);
		}
		if (maxWidth > 1)
			mName.setMaxWidth((int) maxWidth);
		if (gravity != 0)
			mRoot.setGravity(gravity);
		mColor = color;

	}

	/**
	 * 设置文本
	 *
	 * @param s
	 */
	public void setText(CharSequence s) {
		mName.setText(s);

		// The params are replaced on every call so the name stays WRAP_CONTENT and vertically
		// centred in the row. mColor is then restored, which overrides any colour set directly on
		// the TextView.
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_VERTICAL;
		mName.setLayoutParams(lp);
		mName.setTextColor(mColor);
	}



	public void setText(CharSequence s, long charmValueLevelV1, long charmValueLevelV2, long giftLevel) {

		setText(s);
		mName.setTextColor(mColor);

	}



	public void setText(CharSequence s, int color) {
		mName.setText(s);
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_VERTICAL;
		mName.setLayoutParams(lp);
		// A value of -1 selects mColor. Because -1 is also the ARGB value of opaque white, passing
		// Color.WHITE yields mColor as well.
		if (color == -1){
			mName.setTextColor(mColor);
		} else {
			mName.setTextColor(color);
		}
	}

	public void setText(CharSequence s, Map<Integer, String> extraInfo) {
		setText(s);
		mName.setTextColor(mColor);
	}

	/**
	 * The colour is also stored in mColor, so later setText calls keep it.
	 */
	public void setTextColor(int color) {
		mColor = color;
		mName.setTextColor(color);
	}

	public void setTextViewMaxWidth(int width) {
		if (mName != null)
			mName.setMaxWidth(width);
	}

	public TextView getTextView() {
		return mName;
	}

	/**
	 * Changes only the name text, not the row's other views.
	 */
	public void setTypeface(Typeface tf) {
		mName.setTypeface(tf);
	}
}
