/*
 * Measures the soft keyboard with a zero-width, full-height transparent popup that resizes with
 * the input method. start shows it over the activity's content view once that view has a window
 * token. On each global layout of the popup, its visible frame height is compared with a
 * remembered full height: the observer gets the difference when it first exceeds a fifth of the
 * screen height, and 0 when it does not. close clears the observer and dismisses the popup.
 */
package com.lordaren.modular.component.webview.ui.input;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.context2.AppContext;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.ui.commonui.KaraokePopupWindow;
import com.lordaren.modular.component.webview.R;

/**
 * 软键盘高度观察者
 * */
public class KeyboardHeightProvider extends KaraokePopupWindow {
	/** 键盘状态观察者 */
	private KeyboardHeightObserver observer;

	/** 父容器 */
	private View				   parentView;

	private Activity               activity;

	/** 当前软键盘显示的状态 */
	private boolean                isKeyBoardVisible = false;

	private View popupView;

	/**
	 * Set by the first layout, which records the baseline height only once.
	 */
	private volatile boolean hasSettled = false;

	private static final String TAG = "sample_KeyboardHeightProvider";

	public KeyboardHeightProvider(Activity activity) {
		super(activity);

		this.activity = activity;

		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.popupView = inflater
				.inflate(R.layout.keyboard_height_provider_empty, null, false);

		setContentView(popupView);

		// 监听键盘变化
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		setInputMethodMode(INPUT_METHOD_NEEDED);

		parentView = activity.findViewById(android.R.id.content);

		// Zero width keeps the popup from covering or catching touches on the activity, while full
		// height lets it track the keyboard.
		setWidth(0);

		setHeight(WindowManager.LayoutParams.MATCH_PARENT);

		// The first layout establishes the baseline; every later layout may notify the observer.
		popupView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			if (popupView != null) {
				handleOnGlobalLayout();
			}
		});
	}

	/**
	 * 屏幕高度
	 */
	private int mScreeDisplayHeight;

	/** 屏幕的高度是否已经计算了 */
	private void settleDown() {
		// The first measured height is taken as the keyboard-hidden baseline.
		if (hasSettled) return;
		hasSettled = true;
		Rect rect = new Rect();
		popupView.getWindowVisibleDisplayFrame(rect);
		mScreeDisplayHeight = (rect.bottom - rect.top);
	}

	private void handleOnGlobalLayout() {
		try {
			settleDown();
			Point screenSize = new Point();
			activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
			Rect rect = new Rect();
			// 当前界面可视区域大小
			popupView.getWindowVisibleDisplayFrame(rect);
			// Example: baseline 2200 and visible 1300 give 900; with a screen of 2400, 900 > 480
			// counts as shown.
			final int screenHeight = AppContext.getResources().getDisplayMetrics().heightPixels;
			// 获取键盘的高度
			int keyboardHeight = mScreeDisplayHeight - (rect.bottom - rect.top);
			// 出现键盘
			if (keyboardHeight > (screenHeight / 5)) {
				// Reported once per appearance; changes of height while the keyboard stays open
				// are not passed on.
				if (!isKeyBoardVisible) {
					notifyKeyboardHeightChanged(keyboardHeight);
				}
				isKeyBoardVisible = true;
			} else {
				// 键盘消失
				mScreeDisplayHeight = (rect.bottom - rect.top);
				// Each layout judged hidden also refreshes the baseline and sends 0, even when the
				// keyboard was already hidden.
				isKeyBoardVisible = false;
				notifyKeyboardHeightChanged(0);
			}
		} catch (Exception e) {
			// Any failure during measuring is only logged, and the layout pass continues.
			LogUtil.i(TAG, e.toString());
		}

	}

	/** 进行回调 */
	private void notifyKeyboardHeightChanged(int height) {
		if (observer != null) {
			observer.onKeyboardHeightChanged(height);
		}
	}

	/**
	 * The observer is dropped first, so the dismissal causes no further callbacks.
	 */
	public void close(){
		observer = null;
		this.dismiss();
	}

	/** 开启观察者模式进行键盘的显示变化 */
	public void start() {
		// Skips showing when the popup is already showing, the activity is finishing, or the
		// content view is not yet attached to a window.
		if (!isShowing() && isAlive() && parentView.getWindowToken() != null) {
			// A transparent background keeps the popup invisible.
			setBackgroundDrawable(new ColorDrawable(0));
			showAtLocation(parentView, 0, 0, 0);
		}
	}

	private boolean isAlive() {
		return null != activity && !activity.isFinishing();
	}

	public int getDisplayHeight() {
		return mScreeDisplayHeight;
	}

	/** 设置键盘监听 */
	public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
		this.observer = observer;
	}
}
