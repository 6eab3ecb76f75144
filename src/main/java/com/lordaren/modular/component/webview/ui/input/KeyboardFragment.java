/*
 * Runs a comment input bar with an edit field, a complete button and a toggle switch with a tip
 * popup, and tracks the soft keyboard around it. Keyboard visibility is found in one of two ways:
 * a global layout listener that compares the visible window frame with a stored baseline height,
 * or a KeyboardHeightProvider observer. Both paths save the measured height to preferences and
 * report it to the optional listeners. A text watcher enforces a character limit, in which emoji
 * names count as one character, and an optional byte limit, and turns emoji names into spans.
 * Setters such as setHeight, setAutoFocus and setAutoDefaultStr must run before the view is
 * created, because onViewCreated reads them; mIsInit makes show and hide calls do little or
 * nothing before initView has run.
 */
package com.lordaren.modular.component.webview.ui.input;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolProxy;
import com.lordaren.modular.common.base.util.DisplayUtils;
import com.lordaren.modular.common.base.util.SmartBarUtils;
import com.lordaren.modular.component.framework.ui.BaseFragment;
import com.lordaren.modular.component.webview.R;
import com.lordaren.modular.component.webview.utils.HandlerHelper;
import com.lordaren.modular.component.webview.utils.SPHelper;

import app.res3.StringIds;

import activity.ActivityStack;

import app.context2.AppContext;

import app.display.ImageUtils;

import app.emoji.EmojiData;

import app.emoji2.EmojiConstants;

import com.lordaren.modular.common.base.util.ToastUtil;

import java.util.Objects;
import java.util.regex.Matcher;

import kk.design.KKButton;
import kk.design.KKSwitch;
import kk.design.KKTextView;

/**
 * Holds the views, keyboard state and limits as fields shared by the lifecycle callbacks, the
 * keyboard observers and the public show, hide and config methods.
 */
public class KeyboardFragment extends BaseFragment implements View.OnClickListener {
    private static final int SHOW_TYPE_KEYBOARD = 1;
    private static final int SHOW_TYPE_EMOJI = 2;
    private static final int SHOW_TYPE_BUBBLE = 3;
    /**
     * Minimum gap in milliseconds between two accepted clicks on the same view, checked by
     * isClickTooFast.
     */
    private static final int CLICK_INTERVAL = 500;
    private static final String TAG = "KeyboardFragment";
    /**
     * Post box height in dp that onViewCreated treats as "no override"; any other value given to
     * setHeight is converted to pixels and written to the box's layout params.
     */
    public static final int DEFAULT_HEIGHT_DP = 50;
    /**
     * Boolean key read from mHostInfo in onViewCreated; when true, the keyboard is requested again
     * 200 ms after the view is created.
     */
    public static final String KEY_INPUT_AUTO = "key_input_auto";

    public static final int UGC_COMMENT_SERVER_LIMIT = 500;

    public static final int REQUEST_CODE_AT_FRIENDS = 10001;

    private KKSwitch mBigHornSwitch;
    private LinearLayout mCotCommentPostBox;
    private KKButton mBtnComplete;
    public CommentEditText mTextInput;
    private KeyboardListener mListener;
    private InputMethodManager imm;
    /**
     * Last measured keyboard height in pixels. initView seeds it from the
     * "GroupSoftKeyboardHeight" preference, or 250 dp if nothing is stored, and each observer
     * rewrites that preference whenever it measures a new visible height.
     */
    private int keyBoardHeight;
    private int mShowType = SHOW_TYPE_KEYBOARD;
    /**
     * Set by the layout listener or the height observer; showKeyboard asks the input method to
     * show only while this is false.
     */
    private boolean isKeyBoardVisible;
    /**
     * True from showKeyboard until hideKeyboard or closePostBar; onKeyUp uses it to consume back
     * presses, and the delayed hidePopupWindow runnable checks it.
     */
    private boolean isShowing = false;
    private View mRoot;
    private CommentBoxShowListener mCommentBoxShowListener;
    private InputLiveListener mLiveListener;
    private Bundle mHostInfo;
    private boolean isSelectedBigHorn;
    private boolean isInitBigHornSwitch;
    private PopupWindow mBigHornPopupWindow;
    /**
     * Baseline window height in pixels; the layout listener takes keyboard height as this value
     * minus the visible frame bottom.
     */
    private int mScreeDisplayHeight;
    /**
     * Maximum length counted by getStringLengthForHanziEmo; an edit that pushes past it is undone
     * in afterTextChanged.
     */
    private int mWordLimit = 140;
    /**
     * Byte limit on the converted text; the default Integer.MAX_VALUE switches that check off
     * completely.
     */
    private int mServerLimit = Integer.MAX_VALUE;
    /**
     * Created once and reused, so unRegistKeyBoardListener can remove the same instance that
     * initKeyBoardListener added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private String mDefaultWord = "";
    private String mSelectedHint = "";
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mPreferences;
    /**
     * Set at the end of initView; public show and hide methods check it so callers can reach them
     * before the views exist.
     */
    private boolean mIsInit = false;
    private boolean mIsAutoFocus = true;
    private String mAutoDefaultStr = "";

    private boolean mSupportEmpty = false;
    /**
     * With TYPE_MULTI and mSupportEmpty both set, getText returns the hint when the field is
     * empty.
     */
    private volatile int mInputType = InputContentType.TYPE_COMMON;
    private boolean isPerformingAtAction = false;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * Chooses the KeyboardHeightProvider path instead of the global layout listener; initEvent,
     * onResume and the observer all check it.
     */
    private boolean mShouldEnableSpecialKeyboardListener = false;
    /**
     * Enables reporting of height changes while the keyboard is already visible, and makes
     * closePostBar clear the visibility flag directly.
     */
    private boolean mEnableHeightAdjustNothing = false;

    private boolean mHideKeyboardWhenShowingPopup = false;

    private long mLastClickTime = 0;
    private int mLastClickId = 0;

    /**
     * Post box height in dp, applied in onViewCreated only when it differs from DEFAULT_HEIGHT_DP.
     */
    private int mHeight = DEFAULT_HEIGHT_DP;

    private boolean canSelectBubble = false;

    private BaseFragment mParentFragment;

    public static class InputContentType {
        public static final int TYPE_COMMON = 1;
        public static final int TYPE_MULTI = 2;
        public static final int TYPE_FORWARD = 3;
    }

    public interface TextWatcherAction {
        void onAction();
    }

    /**
     * Receives heights from KeyboardHeightProvider. A height above one fifth of the screen counts
     * as a visible keyboard; for example, with a 2400 px screen the threshold is 480 px, so 900
     * means shown and 0 means hidden.
     */
    private KeyboardHeightObserver mKeyboardHeightObserver = new KeyboardHeightObserver() {
        @Override
        public void onKeyboardHeightChanged(int height) {
            if (!mShouldEnableSpecialKeyboardListener) {
                return;
            }
            try {
                if (height > (AppContext.getResources().getDisplayMetrics().heightPixels / 5)) {
                    if (!isKeyBoardVisible) {
                        // The pop and height callbacks fire only on the hidden-to-visible
                        // transition, so repeated reports of the same open keyboard do not repeat
                        // them.
                        if (mCommentBoxShowListener != null) {
                            mCommentBoxShowListener.onCommentPop(true);
                        }
                        if (mLiveListener != null) {
                            mLiveListener.onKeyboardHeightChange(height);
                        }
                    } else if (mEnableHeightAdjustNothing && mLiveListener != null) {
                        if (keyBoardHeight != height) {
                            mLiveListener.onKeyboardHeightChange(height);
                        }
                    }
                    isKeyBoardVisible = true;
                    // The preference is written only when the height actually changes, which
                    // avoids an apply on every callback.
                    if (keyBoardHeight != height) {
                        keyBoardHeight = height;
                        mEditor.putInt("GroupSoftKeyboardHeight", keyBoardHeight);
                        mEditor.apply();
                    }
                } else {
                    mScreeDisplayHeight = mKeyboardHeightProvider.getDisplayHeight();
                    //处理有虚拟键盘的情况
                    if (height == 0 && isKeyBoardVisible && SmartBarUtils.hasSmartBar()) {
                        isKeyBoardVisible = false;

                        if (mCommentBoxShowListener != null) {
                            hideKeyboard();
                        } else {
                            closePostBar();
                        }
                    }
                    // Any height at or below the threshold leaves the keyboard marked hidden,
                    // whichever branch ran.
                    isKeyBoardVisible = false;
                }
            } catch (Exception e) {
                LogUtil.i(TAG, "onGlobalLayoutListener error: " + e.toString());
            }
        }
    };

    @Override
    public String pageId() {
        return TAG;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are opened in onCreate because initView, which runs later from onCreateView,
        // reads the stored keyboard height from them.
        mPreferences = SPHelper.getPreferenceManager().getDefaultPreferences();
        mEditor = mPreferences.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.keyboard_fragment, container, false);
        // initView must run first: initEvent attaches listeners to the views that initView looks
        // up.
        initView(mRoot, inflater);
        initEvent();
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.close();
        }
        // The pending auto-hide is removed before the popup is dismissed, so the 5 second runnable
        // cannot fire after destruction.
        HandlerHelper.getDefaultMainHandler().removeCallbacks(hidePopupWindow);
        hidePopupWindow();

        mParentFragment = null;

        if (mTextInput != null) {
            mTextInput.setOnClickListener(null);
            mTextInput.setOnEditorActionListener(null);
        }
        unRegistKeyBoardListener();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.i(TAG, "KeyEvent.KEYCODE_BACK");
            // Captured before hiding, because both hideKeyboard and closePostBar reset isShowing
            // to false.
            boolean isShowing = isShowing();
            if (mCommentBoxShowListener != null) {
                hideKeyboard();
            } else {
                closePostBar();
            }
            // The back key always hides the bar, but the event is consumed only if the bar was
            // showing; otherwise it falls through to the base class.
            if (isShowing) { //如果正在显示则直接消费返回事件
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while the fragment is resumed and the special path is on;
        // onPause detaches it so no heights arrive while paused.
        if (mKeyboardHeightProvider != null && mShouldEnableSpecialKeyboardListener) {
            mKeyboardHeightProvider.setKeyboardHeightObserver(mKeyboardHeightObserver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    /**
     * 初始化view
     *
     * @param view
     * @param inflater
     */
    private void initView(View view, LayoutInflater inflater) {
        mCotCommentPostBox = view.findViewById(R.id.cot_comment_post_box);
        mTextInput = view.findViewById(R.id.text_input);
        mBtnComplete = view.findViewById(R.id.btn_complete);
        mBigHornSwitch = view.findViewById(R.id.switch_big_horn);
        // Built here, while getActivity is available, so the popup's content is measured before
        // showBigHornPopupWindow needs its height.
        buildBigHornPopupWindow();
        keyBoardHeight = mPreferences.getInt("GroupSoftKeyboardHeight", DisplayUtils.dpToPxWithContext(getActivity(), 250.0F));
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // Initial baseline is the height of the visible window frame at inflation time.
        mScreeDisplayHeight = rect.bottom - rect.top;

        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Records the switch state and swaps the hint: when checked, the selected hint if it is
        // non-empty, otherwise the default word; when unchecked, always the default word.
        mBigHornSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtil.i(TAG, "mBigHornSwitch is clicked");
            isSelectedBigHorn = isChecked;
            if (isChecked) {
                mTextInput.setHint((!TextUtils.isEmpty(mSelectedHint)) ? mSelectedHint : mDefaultWord);
            } else {
                mTextInput.setHint(mDefaultWord);
            }
        });

        // Fetched once here; later uses null-check it, since initView may not have run yet.
        imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        mIsInit = true;
    }

    private void initEvent() {
        mTextInput.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        // Exactly one keyboard detection path is set up, chosen by
        // mShouldEnableSpecialKeyboardListener at view creation time.
        if (mShouldEnableSpecialKeyboardListener) {
            initSpecialKeyBoardListener();
        } else {
            initKeyBoardListener();
        }
        initInputListener();
    }

    private void initInputListener() {
        // Done and Send both trigger onComplement and consume the action; any other action returns
        // false so the input method handles it.
        mTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND) {
                    if (mListener != null) {
                        mListener.onComplement();
                    }
                    return true;
                }
                return false;
            }
        });
        mTextInput.addTextChangedListener(new TextWatcher() {
            // Start and length of the text just inserted, saved in onTextChanged so
            // afterTextChanged can remove or scan exactly that range.
            private int lastCount = 0;
            private int lastStart = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;
                lastStart = start;
                lastCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // The watcher detaches itself while it edits, because s.delete and setText would
                // otherwise call it again; it is re-added at the end.
                mTextInput.removeTextChangedListener(this);
                //限制汉字输入计算长度
                String s1 = s.toString();
                int len = getStringLengthForHanziEmo(s1);
                // For example, with a limit of 140, a text 139 long and 5 characters pasted at the
                // end (start 139, count 5), the length becomes 144, so the range 139 to 144 is
                // deleted and the text returns to 139.
                if (len > mWordLimit) {
                    ToastUtil.showTextToast(String.format(AppContext.getResources().getString(StringIds.input_exceed), mWordLimit));
                    s.delete(lastStart, lastStart + lastCount);
                } else if (mServerLimit < Integer.MAX_VALUE && s1.contains("[") && s1.contains("]") && EmoWindow.setEmoStrFromHanzi(s1).getBytes().length > mServerLimit) {
                    ToastUtil.showResToast(StringIds.input_too_much);
                    s.delete(lastStart, lastStart + lastCount);
                } else {
                    int beforeStart = lastStart;
                    int beforeEnd = lastStart + lastCount;

                    SpannableStringBuilder emoTextSpan = null;
                    String inputPart = s.toString().substring(beforeStart, beforeEnd);
                    int startIndex = inputPart.indexOf('[');
                    // Spans are rebuilt only when the inserted part holds '[' before its last
                    // character; the whole text is copied, not only the inserted part.
                    if (startIndex >= 0 && startIndex < inputPart.length() - 1) {
                        emoTextSpan = new SpannableStringBuilder(s);
                        EmoWindow.setEmoSpanFromHanzi(mTextInput.getContext(), emoTextSpan);
                    }
                    if (emoTextSpan != null) {
                        // setText resets the cursor, so the selection end is saved first and
                        // restored afterwards.
                        int selectionEnd = mTextInput.getSelectionEnd();
                        try {
                            mTextInput.setText(emoTextSpan);
                            mTextInput.setSelection(selectionEnd);
                        } catch (ArrayIndexOutOfBoundsException e1) {
                            LogUtil.e(TAG, "afterTextChanged error: ArrayIndexOutOfBoundsException");
                            try {
                                mTextInput.setText(s);
                                s.length();
                            } catch (ArrayIndexOutOfBoundsException e2) {
                                LogUtil.e(TAG, "afterTextChanged error");
                            }
                        }
                    }
                }

                // The range is cleared so a later change cannot reuse stale offsets.
                lastStart = 0;
                lastCount = 0;
                mTextInput.addTextChangedListener(this);
            }
        });
    }

    public void hidePopup() {
        LogUtil.i(TAG, "hidePopup");
        if (!mIsInit) {
            return;
        }
        // Only the mode field is reset; no view is hidden here.
        mShowType = SHOW_TYPE_KEYBOARD;
    }

    private void setShowType(int type) {
        mShowType = type;
        // Every mode change also brings up the keyboard.
        showKeyboard();
    }

    @UiThread
    public void closePostBar() {
        LogUtil.i(TAG, "closePostBar");
        clearTextInput();
        if (!mIsInit) {
            return;
        }
        mCotCommentPostBox.setVisibility(View.GONE);
        if (imm != null)
            imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        if (!mIsInit) {
            return;
        }
        // In height-adjust-nothing mode the flag is cleared here directly, so the next
        // showKeyboard asks the input method to show again.
        if (mEnableHeightAdjustNothing) {
            isKeyBoardVisible = false;
        }
        if (mListener != null) {
            mListener.onHide();
        }
        isShowing = false;
        hidePopupWindow();
    }


    @Override
    public void onClick(View v) {
        // Debounced per view id, so repeated taps on the same view within CLICK_INTERVAL are
        // ignored.
        if (isClickTooFast(v.getId())) {
            return;
        }

        if (v.getId() == R.id.text_input) {
            LogUtil.i(TAG, "text_input");
            setShowType(SHOW_TYPE_KEYBOARD);

        }
        //完成
        else if (v.getId() == R.id.btn_complete) {
            LogUtil.i(TAG, "btn_complete");
            if (mListener != null) {
                mListener.onComplement();
            }
        }
    }

    /**
     * The time is stored only on the first click or an accepted repeat. Example: A at 1000 ms is
     * accepted; A at 1300 is rejected (300 < 500); A at 1600 is accepted and stores 1600; B at
     * 1700 is accepted because the id changed, but the time stays 1600; B at 1800 is rejected (200
     * < 500).
     */
    private boolean isClickTooFast(int id) {
        long currentTime = SystemClock.elapsedRealtime();
        //第一次点击
        if (0 == mLastClickTime || 0 == mLastClickId) {
            mLastClickTime = currentTime;
            mLastClickId = id;
            return false;
        }

        //更换target的点击事件，不进行防重
        if (mLastClickId != id) {
            mLastClickId = id;
            return false;
        }

        long interval = currentTime - mLastClickTime;
        if (interval < CLICK_INTERVAL) {
            LogUtil.d(TAG, "isClickTooFast ");
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    private boolean checkLengthLimit(int addLen) {
        // Uses the raw character count, without the emoji-name adjustment that afterTextChanged
        // applies.
        return mTextInput.getText().toString().length() + addLen > mWordLimit;
    }

    public boolean setFocus() {
        if (getActivity() == null) {
            // A missing activity is reported to ActivityStack, but the keyboard is still requested
            // and true is always returned.
            ActivityStack.getInstance().onActivityMissing();
        }
        setShowType(SHOW_TYPE_KEYBOARD);
        return true;
    }

    public void setEventListener(KeyboardListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initView, so setFocus and setDefaultWord find the views; the auto-open below
        // fires again 200 ms later if the host bundle asks for it.
        if (mIsAutoFocus) {
            setFocus();
        }
        if (!TextUtils.isEmpty(mAutoDefaultStr)) {
            setDefaultWord(mAutoDefaultStr);
        }
        if (mHostInfo != null && mHostInfo.getBoolean(KEY_INPUT_AUTO, false)) {
            //Fragment显示后延迟200ms后再showKeyboard
            ThreadPoolProxy.DEFAULT.runDelayed(() -> setShowType(SHOW_TYPE_KEYBOARD), 200);
        }
        if (mCotCommentPostBox != null && mHeight != DEFAULT_HEIGHT_DP) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCotCommentPostBox
                    .getLayoutParams();
            // mHeight is in dp and is converted to pixels for the layout params.
            params.height = DisplayUtils.dpToPx(mHeight);
            mCotCommentPostBox.setLayoutParams(params);
        }
    }

    public void showKeyboard() {
        LogUtil.i(TAG, "showKeyboard start");
        // Before initView nothing happens, and isShowing stays false.
        if (!mIsInit) {
            return;
        }
        if (mCotCommentPostBox != null) {
            mCotCommentPostBox.setVisibility(View.VISIBLE);
        }
        if (mTextInput != null) {
            mTextInput.requestFocus();
        }
        // The input method is asked to show only when no keyboard is currently detected; isShowing
        // is set either way.
        if (!isKeyBoardVisible) {
            LogUtil.i(TAG, "isKeyBoardVisible == false");
            if (imm != null) {
                LogUtil.i(TAG, "show keyboard");
                // SHOW_IMPLICIT marks this as a request the input method may treat as implicit,
                // not one made explicitly by the user.
                imm.showSoftInput(mTextInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        LogUtil.i(TAG, "change other btn");
        isShowing = true;
    }

    @UiThread
    public void hideKeyboard() {
        LogUtil.i(TAG, "hideKeyboard");
        mTextInput.setText("");
        if (imm != null) {
            imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        }
        if (!mIsInit) {
            return;
        }
        mShowType = SHOW_TYPE_KEYBOARD;
        mCotCommentPostBox.setVisibility(View.VISIBLE);
        isShowing = false;
    }

    public int getKeyboardHeight() {
        return keyBoardHeight;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 隐藏正在显示的popup
     */
    public void hidePopupWindow() {
        LogUtil.i(TAG, "hidePopupWindow");
        if (mBigHornPopupWindow != null) {
            mBigHornPopupWindow.dismiss();
        }
    }

    /**
     * Returns the live editable, not a copy, so changes to it show up in the field.
     */
    public Editable getEditable() {
        if (mTextInput == null) {
            return null;
        }
        if (mTextInput.getText() == null) {
            return null;
        }
        return mTextInput.getText();
    }

    public String getText() {
        String result;
        if (mTextInput == null) {
            return "";
        }
        if (mTextInput.getText() == null) {
            return "";
        }
        result = mTextInput.getText().toString().trim();
        // For example, "hello" is returned trimmed, while a text whose only '[' is its last
        // character skips the emoji-name conversion.
        int startIndex = result.indexOf('[');
        if (startIndex >= 0 && startIndex < result.length() - 1) {
            result = EmoWindow.setEmoStrFromHanzi(result);
        }
        // An empty result falls back to the hint only in TYPE_MULTI with supportEmpty(true), so a
        // placeholder can be submitted as the content.
        if (TextUtils.isEmpty(result) && mInputType == InputContentType.TYPE_MULTI && mSupportEmpty) {
            return mTextInput.getHint().toString();
        }
        return result;
    }

    public long getMultiCommId() {
        return 0;
    }

    public AtReplyTextSpan[] getTextSpanList() {
        // Collects AtReplyTextSpan objects between offset 0 and length minus 1 of the current
        // text.
        return mTextInput.getText().getSpans(
                0, mTextInput.getText().length() - 1, AtReplyTextSpan.class);
    }

    public void setTextInputPosition() {
        if (mTextInput != null) {
            String str = mTextInput.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                // Moves the cursor to the end; an empty field is left as it is.
                mTextInput.setSelection(str.length());
            }
        }
    }

    public void setConfigs(int inputType, int imeOption) {
        mTextInput.setInputType(inputType);
        // NO_EXTRACT_UI and NO_FULLSCREEN are always added to the caller's options, which keeps
        // the input method from opening its full-screen editor.
        mTextInput.setImeOptions(imeOption | EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);
    }

    public void setText(String result) {
        if (null == mTextInput) {
            return;
        }
        try {
            // The cursor goes to the end of the new text; any exception is logged with the text,
            // not thrown.
            mTextInput.setText(result);
            if (!TextUtils.isEmpty(result)) {
                mTextInput.setSelection(result.length());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "setText error text = " + result);
        }
    }


    public void setDefaultText(String text) {
        if (null != mTextInput) {
            // A non-empty field is replaced only when the new default differs from the last one
            // set, while an empty field always takes it. mDefaultText is updated in both cases.
            if (mTextInput.getText().length() > 0) {
                if (!Objects.equals(mDefaultText, text)) {
                    mTextInput.setText(text);
                }
            } else {
                mTextInput.setText(text);
            }
            mDefaultText = text;
        }

    }

    /**
     * The last text passed to setDefaultText, compared against on the next call.
     */
    private String mDefaultText = "";

    public void setHeight(int height) {
        // Read only in onViewCreated, so it must be set before the view is created.
        this.mHeight = height;
    }

    public void setDefaultWord(final String defaultWord) {
        // When the view does not exist yet the word is not recorded; setAutoDefaultStr covers that
        // case by deferring to onViewCreated.
        if (mTextInput != null) {
            mTextInput.setHint(defaultWord);
            mDefaultWord = defaultWord;
        }

    }

    public void clearTextInput() {
        mTextInput.setText("");
    }

    public int getWordLimit() {
        return mWordLimit;
    }

    public void setWordLimit(int wordLimit) {
        // Takes effect on the next edit; text already in the field is not trimmed.
        mWordLimit = wordLimit;
    }

    public void setServerLimit(int ServerLimit) {
        mServerLimit = ServerLimit;
    }

    public void setAutoFocus(boolean autoFocus) {
        mIsAutoFocus = autoFocus;
    }

    public void setAutoDefaultStr(String autoDefaultStr) {
        mAutoDefaultStr = autoDefaultStr;
    }

    /**
     * Adds the cached listener each time it is called, including through registKeyBoardListener.
     */
    private void initKeyBoardListener() {
        ViewTreeObserver observer = mRoot.getViewTreeObserver();
        if (observer != null) {
            if (onGlobalLayoutListener == null) {
                onGlobalLayoutListener = () -> {
                    try {
                        Rect rect = new Rect();
                        //判断界面显示的高度
                        mRoot.getWindowVisibleDisplayFrame(rect);
                        //获取手机屏幕显示的高度
                        int heightPixels = AppContext.getResources().getDisplayMetrics().heightPixels;
                        //获取键盘的高度
                        int keyBoardHeight1 = mScreeDisplayHeight - rect.bottom;
                        // Example: a baseline of 2200 and a frame bottom of 1300 give 900, above
                        // 2400 / 5 = 480, so the keyboard counts as shown and 900 is stored.
                        if (keyBoardHeight1 > (heightPixels / 5)) {
                            if (!isKeyBoardVisible) {
                                if (mCommentBoxShowListener != null) {
                                    mCommentBoxShowListener.onCommentPop(true);
                                }
                                if (mLiveListener != null) {
                                    mLiveListener.onKeyboardHeightChange(keyBoardHeight1);
                                }
                            }
                            isKeyBoardVisible = true;
                            if (keyBoardHeight != keyBoardHeight1) {
                                keyBoardHeight = keyBoardHeight1;
                                mEditor.putInt("GroupSoftKeyboardHeight", keyBoardHeight);
                                mEditor.apply();
                            }
                        } else {
                            // While no keyboard is detected, the baseline follows the visible
                            // frame bottom, so later measurements are taken against the current
                            // layout.
                            mScreeDisplayHeight = rect.bottom;
                            //处理有虚拟键盘的情况
                            if (keyBoardHeight1 == 0 && isKeyBoardVisible && SmartBarUtils.hasSmartBar()) {
                                isKeyBoardVisible = false;

                                if (mCommentBoxShowListener != null) {
                                    hideKeyboard();
                                } else {
                                    closePostBar();
                                }
                            }
                            // Unlike the provider path, this path reports height 0 to the live
                            // listener on every hidden layout pass.
                            isKeyBoardVisible = false;
                            if (mLiveListener != null) {
                                mLiveListener.onKeyboardHeightChange(0);
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i(TAG, "onGlobalLayoutListener error: " + e.toString());
                    }
                };
            }
            observer.addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    /**
     * 通过KeyboardHeightProvider监听软键盘高度
     */
    private void initSpecialKeyBoardListener() {
        mKeyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // The provider start is posted to the root view so it runs after the view is attached;
        // isAlive skips it if the fragment is gone by then.
        mRoot.post(() -> {
            if (isAlive()) {
                mKeyboardHeightProvider.start();
            }
        });
    }

    /**
     * 反注册
     */
    public void unRegistKeyBoardListener() {
        if (mRoot != null && onGlobalLayoutListener != null) {
            // Removes only the global layout listener; the height provider is closed separately in
            // onDestroy.
            mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    /**
     * 手动注册
     */
    public void registKeyBoardListener() {
        // Resets the baseline to the real screen height before listening again; nothing is
        // registered if the view has not been created.
        mScreeDisplayHeight = DisplayUtils.getRealScreenHeight(AppContext.getContext());
        if (mRoot != null) {
            initKeyBoardListener();
        }
    }

    public void setBigHornSwitchVisibility() {
        mBigHornSwitch.setVisibility(View.VISIBLE);
    }

    public void setBigHornSwitchInVisibility() {
        mBigHornSwitch.setVisibility(View.GONE);
    }


    private void buildBigHornPopupWindow() {
        mBigHornPopupWindow = new PopupWindow(getActivity());
        mBigHornPopupWindow.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_big_horn_view, null, false));
        // measure(0, 0) measures the content with unspecified sizes, so getMeasuredHeight is ready
        // for the offset in showBigHornPopupWindow.
        mBigHornPopupWindow.getContentView().measure(0, 0);
        mBigHornPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mBigHornPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mBigHornPopupWindow.setOutsideTouchable(true);
        mBigHornPopupWindow.setTouchable(true);
        //加一个背景使得自带关闭功能生效
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setAlpha(0);
        mBigHornPopupWindow.setBackgroundDrawable(drawable);
    }

    public void setBigHornPopupWindowColor(String backgroundColor, String textColor, String tips) {
        LogUtil.i(TAG, "bgColor:" + backgroundColor + ", textColor:" + textColor + ", text:" + tips);
        KKTextView kkTipsTextView = mBigHornPopupWindow.getContentView().findViewById(R.id.guide_bottom_tips_view);
        TextView kkArrowTextView = mBigHornPopupWindow.getContentView().findViewById(R.id.guide_bottom_arrow_view);
        // The tip text is replaced only when it has non-whitespace content.
        if (!TextUtils.isEmpty(tips) && !TextUtils.isEmpty(tips.trim())) {
            kkTipsTextView.setText(tips);
        }
        // Colors are applied only when at least one color string is non-empty; a parse failure is
        // logged and leaves the earlier styling.
        if (TextUtils.isEmpty(backgroundColor) && TextUtils.isEmpty(textColor)) {
            return;
        } else {
            try {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(getResources().getDimension(R.dimen.dp_20));
                drawable.setColor(transformColor(backgroundColor));
                kkTipsTextView.setBackgroundDrawable(drawable);
                kkTipsTextView.setTextColor(transformColor(textColor));
                //箭头颜色与背景色一致
                kkArrowTextView.setTextColor(transformColor(backgroundColor));
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "setBigHornPopupWindowColor, set color fail:" + e.getMessage(), e);
            }
        }
    }

    public void setBigHornSwitchConfig(String trackColorStr, String bitmapOnBase64, String backgroundColor, String bitmapOffBase64) {
        // Runs at most once: the flag is set at the end even when the bitmaps fail to decode or a
        // color is empty, so later calls return immediately.
        if (isInitBigHornSwitch) {
            return;
        }
        Bitmap bitmapOn = ImageUtils.decodeBase64Bitmap(bitmapOnBase64);
        Bitmap bitmapOff = ImageUtils.decodeBase64Bitmap(bitmapOffBase64);
        if (bitmapOn != null && bitmapOff != null && !TextUtils.isEmpty(trackColorStr) && !TextUtils.isEmpty(backgroundColor)) {
            StateListDrawable thumbDrawable = new StateListDrawable();
            // Both thumb states use the same insets of 2.5, 2, 2.5 and 1 dp (left, top, right,
            // bottom), so switching states does not shift the thumb.
            thumbDrawable.addState(new int[]{android.R.attr.state_checked},new InsetDrawable(new BitmapDrawable(getResources(), bitmapOn), DisplayUtils.dpToPx(2.5F), DisplayUtils.dpToPx(2.0F), DisplayUtils.dpToPx(2.5F), DisplayUtils.dpToPx(1.0F)));
            thumbDrawable.addState(new int[]{-android.R.attr.state_checked},new InsetDrawable(new BitmapDrawable(getResources(), bitmapOff), DisplayUtils.dpToPx(2.5F), DisplayUtils.dpToPx(2.0F), DisplayUtils.dpToPx(2.5F), DisplayUtils.dpToPx(1.0F)));
            mBigHornSwitch.setThumbDrawable(thumbDrawable);
            try {
                LogUtil.i(TAG, "set track color: selectColor:" + trackColorStr + ", defaultColor:" + backgroundColor);
                GradientDrawable selectedDrawable = new GradientDrawable();
                selectedDrawable.setShape(GradientDrawable.RECTANGLE);
                selectedDrawable.setColor(transformColor(trackColorStr));
                selectedDrawable.setCornerRadius(getResources().getDimension(R.dimen.dp_16));
                // Both track shapes are 75 by 32 dp with a 16 dp corner radius, matching the
                // switch's checked and unchecked states.
                selectedDrawable.setSize(DisplayUtils.dpToPx(75.0F), DisplayUtils.dpToPx(32.0F));

                GradientDrawable unSelectedDrawable = new GradientDrawable();
                unSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
                unSelectedDrawable.setColor(transformColor(backgroundColor));
                unSelectedDrawable.setCornerRadius(getResources().getDimension(R.dimen.dp_16));
                unSelectedDrawable.setSize(DisplayUtils.dpToPx(75.0F), DisplayUtils.dpToPx(32.0F));

                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);
                stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, unSelectedDrawable);
                mBigHornSwitch.setTrackDrawable(stateListDrawable);
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "setBigHornSwitchVisibility,set color fail:" + e.getMessage(), e);
            }
        }
        isInitBigHornSwitch = true;

    }

    public void setBigHornSwitchStatus(boolean isChecked, String selectedHint) {
        mSelectedHint = selectedHint;
        // setChecked also fires the switch listener, which updates isSelectedBigHorn; the hint is
        // then set here as well.
        mBigHornSwitch.setChecked(isChecked);
        if (isChecked) {
            mTextInput.setHint((!TextUtils.isEmpty(mSelectedHint)) ? mSelectedHint : mDefaultWord);
        } else {
            mTextInput.setHint(mDefaultWord);
        }
    }

    public interface KeyboardHeightListener {
        void onKeyboardHeightChange(int height);
    }

    public void setBtnText(String btntext) {
        if (null != mBtnComplete) {
            mBtnComplete.setText(btntext);
        }
    }

    public void setBtnTextColor(String textColor) {

        if (null != mBtnComplete) {
            try {
                // A "#" is prepended, so callers pass a bare hex value such as "FF3366"; a string
                // that fails to parse is logged and the color stays unchanged.
                int color = Color.parseColor("#" + textColor);
                mBtnComplete.setStyleTextColor(ColorStateList.valueOf(color));
            } catch (Exception e) {
                LogUtil.e(TAG, "color error = " + e);
            }

        }
    }

    public void setBtnBgColor(String color) {
        if (null != mBtnComplete) {
            try {
                // Same "#" prefix rule as setBtnTextColor, applied to the button fill.
                int parseColor = Color.parseColor("#" + color);
                mBtnComplete.setStyleFillColor(ColorStateList.valueOf(parseColor));
            } catch (Exception e) {
                LogUtil.e(TAG, "color error = " + e);
            }
        }
    }


    public boolean isSelectedBigHorn() {
        return isSelectedBigHorn;
    }

    public int getScreenDisplayHeight() {
        return mScreeDisplayHeight;
    }

    public void showBigHornPopupWindow() {
        // The negative y offset of the switch height plus the popup height places the popup above
        // the switch; it is scheduled to hide after 5000 ms.
        mBigHornPopupWindow.showAsDropDown(mBigHornSwitch, 0, -(mBigHornSwitch.getHeight() + mBigHornPopupWindow.getContentView().getMeasuredHeight()));
        HandlerHelper.getDefaultMainHandler().postDelayed(hidePopupWindow, 5000);
    }

    public Runnable hidePopupWindow = new Runnable() {
        @Override
        public void run() {
            // Dismisses only while the bar is showing; onDestroy removes this callback and
            // dismisses the popup itself.
            if (isShowing()) {
                hidePopupWindow();
            }
        }
    };


    public void setInputType(int inputType) {

        mInputType = inputType;
    }

    public void supportEmpty(boolean support) {
        mSupportEmpty = support;
    }

    public interface CommentBoxShowListener {
        void onCommentPop(boolean isShow);
    }

    /**
     * 键盘高度变化及大喇叭开关回调
     */
    public interface InputLiveListener {
        /**
         * 按键盘高度变化
         * @param height
         */
        void onKeyboardHeightChange(int height);

        void toggleHornBtn(boolean isSelected);
    }

    private int transformColor(String colorStr) throws IllegalArgumentException {
        // A string longer than 7 characters is parsed, then its low byte is rotated to the top, so
        // RRGGBBAA becomes ARGB. For example, "#FF000080" parses to 0xFF000080, and (x << 24) | (x
        // >>> 8) gives 0x80FF0000.
        if (colorStr.length() > 7) {
            int color = Color.parseColor(colorStr);
            return (color << 24) | (color >>> 8);
        } else {
            return Color.parseColor(colorStr);
        }
    }

    public static int getStringLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int strLength = str.length();
        Matcher matcher = EmojiData.EMOJI_PATTERN.matcher(str);
        while (matcher.find()) {
            // Each pattern match counts as one character: a match spanning 3 characters subtracts
            // 2 from the length.
            strLength = strLength - (matcher.end() - matcher.start() - 1);
        }
        return strLength;
    }

    /**
     * 输入时中文表情名替换成单个字符后再统计字数
     *
     * @param str
     * @return
     */
    public static int getStringLengthForHanziEmo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        // Each name found is replaced with "1" before counting, so a four-character name
        // contributes one to the length.
        for (int i = 0; i < EmojiConstants.EMOJI_COUNT; i++) {
            if (str.contains(EmoWindow.EMO_SYMBOL_NAME[i])) {
                str = str.replace(EmoWindow.EMO_SYMBOL_NAME[i], "1");
            }
        }
        int strLength = str.length();
        Matcher matcher = EmojiData.EMOJI_PATTERN.matcher(str);
        while (matcher.find()) {
            strLength = strLength - (matcher.end() - matcher.start() - 1);
        }
        return strLength;
    }
}
