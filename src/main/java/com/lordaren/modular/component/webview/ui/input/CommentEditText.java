/*
 * Edit field that intercepts the back key before the input method receives it. The first back
 * press down starts tracking, and the matching up is passed to the hosting BaseActivity's
 * dispatchKeyEvent, so back reaches the activity's key handling.
 */
package com.lordaren.modular.component.webview.ui.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.lordaren.modular.common.ui.widget.SafeSelectionEditView;
import com.lordaren.modular.component.framework.ui.BaseActivity;

public class CommentEditText extends SafeSelectionEditView {
	private Context mContext;

	public CommentEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public CommentEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public CommentEditText(Context context) {
		super(context);
		mContext = context;
	}

    @Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		if (mContext != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			KeyEvent.DispatcherState state = getKeyDispatcherState();
			if (state != null) {
				// Only the first down (repeat count 0) is tracked and consumed; repeated downs
				// fall through to the normal handling.
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& event.getRepeatCount() == 0) {
					state.startTracking(event, this);
					return true;
				} else if (event.getAction() == KeyEvent.ACTION_UP
						&& !event.isCanceled() && state.isTracking(event)) {
					// The up is consumed even when the context is not a BaseActivity, in which
					// case the back press goes nowhere.
					if (mContext instanceof BaseActivity)
						((BaseActivity)mContext).dispatchKeyEvent(event);
					return true;
				}
			}
		}

		return super.dispatchKeyEventPreIme(event);
	}
}
