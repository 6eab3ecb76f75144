/*
 * Builds a reusable title bar by inflating a layout into this FrameLayout and wiring up its back,
 * close, left and right text, image, menu and plus controls. The constructor runs findView before
 * initView and initEvent, because both of those use the fields findView fills. Every child click
 * goes to one onClick, which maps the view id to the optional callback the host registered, or
 * finishes the hosting Activity for the close icon. Styled XML attributes set the initial title,
 * texts, visibility and background, and later setters and setDarkMode change them at runtime.
 */
package com.lordaren.modular.component.webview.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.context2.AppContext;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.base.util.DisplayUtils;
import com.lordaren.modular.component.webview.R;

public class CommonTitleBar extends FrameLayout implements View.OnClickListener{
    private LinearLayout mBackLayout;
    private ImageView mCloseLayout;
    private ImageView mLeftBackIcon;
    private TextView mLeftText;
    private AsyncImageView mLeftImageBtn;
    private TextView mRightText;
    private NameView mTitleText;
    private AsyncImageView mRightImageBtn;
    private ImageView mRightMenuBtn;
    private ViewGroup mRightPlusLayout;
    private ImageView mRightBtn;
    /**
     * Shared by the right text and the right URL image button, because onClick routes both ids
     * here.
     */
    private OnRightTextClickListener mOnRightTextClickListener;
    /**
     * Fired for both the back layout and the left URL image button.
     */
    private OnBackLayoutClickListener mOnBackLayoutClickListener;
    private OnRightMenuBtnClickListener mOnRightMenuBtnClickListener;
    /**
     * Typed with the menu-button interface but fired only by clicks on the right plus layout.
     */
    private OnRightMenuBtnClickListener mOnRightPlusBtnClickListener;
    private OnRightBtnClickListener mOnRightBtnClickListener;


    /**
     * The attribute array is obtained before inflating but read only in initView, which also
     * recycles it. Inflating with attachToRoot true makes the children findable through this
     * view's findViewById.
     */
    public CommonTitleBar(Context context,  AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);

        inflater.inflate(R.layout.webview_widget_common_title_bar, this, true);

        // This order matters: initView and initEvent call methods on the fields findView assigns,
        // so running them earlier would throw NullPointerException.
        findView();
        initView(typedArray);
        initEvent();
    }

    /**
     * Each id must exist in the inflated layout, otherwise its field stays null and the first call
     * on it throws.
     */
    private void findView() {
        mBackLayout = findViewById(R.id.common_title_bar_back_layout);
        mCloseLayout = findViewById(R.id.common_title_bar_close_icon);
        mLeftImageBtn = findViewById(R.id.common_title_bar_left_url_image_button);
        mLeftText = (TextView) findViewById(R.id.common_title_bar_left_text);
         mTitleText = (NameView) findViewById(R.id.common_title_bar_title);
        mRightText = (TextView) findViewById(R.id.common_title_bar_title_right_text);
        mRightMenuBtn = (ImageView)findViewById(R.id.common_title_bar_title_right_btn);
        mRightImageBtn = (AsyncImageView)findViewById(R.id.common_title_bar_right_url_image_button);
        mLeftBackIcon = findViewById(R.id.common_title_bar_back_icon);
        mRightPlusLayout = findViewById(R.id.common_title_bar_right_plus_btn_layout);
        mRightBtn = findViewById(R.id.common_title_bar_right_btn);

    }

    /**
     * This view is the single click handler for nine children, so onClick has to recognise their
     * ids. Ids it does not list, such as the left text, produce no callback.
     */
    private void initEvent() {
        mBackLayout.setOnClickListener(this);
        mCloseLayout.setOnClickListener(this);
        mLeftImageBtn.setOnClickListener(this);
        mLeftText.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mRightMenuBtn.setOnClickListener(this);
        mRightImageBtn.setOnClickListener(this);
        mRightPlusLayout.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
    }

    /**
     * Each visibility flag defaults to false and can only show its view, so a false value leaves
     * the layout's own visibility unchanged. The bottom-line flag defaults to true, which picks
     * the lined background. The array is recycled at the end and must not be read afterwards.
     */
    private void initView( TypedArray typedArray) {
        String title = typedArray.getString(R.styleable.CommonTitleBar_titleBarText);
        mTitleText.setText(title);
        boolean isRighttTextVisible = typedArray.getBoolean(R.styleable.CommonTitleBar_isRightTextVisible, false);
        if (isRighttTextVisible) {
            setRightTextVisible(View.VISIBLE);
        }
        String rightText = typedArray.getString(R.styleable.CommonTitleBar_rightText);
        mRightText.setText(rightText);
        boolean isRightMenuBtnVisible = typedArray.getBoolean(R.styleable.CommonTitleBar_isRightMenuBtnVisible, false);
        if (isRightMenuBtnVisible) {
            setRightMenuBtnVisible(VISIBLE);
        }
        // Showing the left text also hides the back layout and the close icon, through
        // setLeftTextVisible.
        boolean isLeftTextVisible = typedArray.getBoolean(R.styleable.CommonTitleBar_isLeftTextVisible, false);
        if (isLeftTextVisible) {
            setLeftTextVisible(View.VISIBLE);
        }
        String leftText = typedArray.getString(R.styleable.CommonTitleBar_leftText);
        mLeftText.setText(leftText);
        // The left text colour is always reset to black here, whatever text colour the layout
        // declares.
        mLeftText.setTextColor(AppContext.getContext().getColor(R.color.colorBlack));

        boolean isShowBottomLine = typedArray.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true);
        if (isShowBottomLine){
            setBackgroundResource(R.drawable.action_bar_bg);
        }else {
            setBackgroundResource(R.drawable.action_bar_bg_without_line);


        }

        typedArray.recycle();
    }

    /**
     * A null listener makes the click a no-op. The close icon needs no listener, but it finishes
     * only when the view's context is itself an Activity, so a context wrapper leaves the screen
     * open.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_title_bar_back_layout || id == R.id.common_title_bar_left_url_image_button){
            if (mOnBackLayoutClickListener!= null){
                mOnBackLayoutClickListener.onClick(v);
            }
        }else if (id == R.id.common_title_bar_close_icon){
            Context context = getContext();
            if (context instanceof Activity){
                ((Activity) context).finish();
            }
        }else if (id == R.id.common_title_bar_title_right_text || id == R.id.common_title_bar_right_url_image_button){
            if (mOnRightTextClickListener!= null){
                mOnRightTextClickListener.onClick(v);
            }
        }else if (id == R.id.common_title_bar_title_right_btn){
            if (mOnRightMenuBtnClickListener!= null){
                mOnRightMenuBtnClickListener.onClick(v);
            }
        }else if (id == R.id.common_title_bar_right_plus_btn_layout){
            if (mOnRightPlusBtnClickListener!= null){
                mOnRightPlusBtnClickListener.onClick(v);
            }
        } else if (id == R.id.common_title_bar_right_btn){
            if (mOnRightBtnClickListener!= null){
                mOnRightBtnClickListener.onClick(v);
            }
        }

    }

    /**
     * Dark mode uses a flat colour background. Light mode restores the lined drawable even if the
     * XML chose the one without a line. The back icon, close icon and title colour are switched
     * together with the background.
     */
    public void setDarkMode(boolean isDarkMode) {
        if (isDarkMode) {
            setBackgroundColor(AppContext.getContext().getColor(R.color.action_bar_bg_dark));
        }else {
            setBackgroundResource(R.drawable.action_bar_bg);
        }
        mLeftBackIcon.setImageResource(isDarkMode ? R.drawable.back_white_selector : R.drawable.back_selector);
        mCloseLayout.setImageResource(isDarkMode ? R.drawable.live_close_btn_selectot : R.drawable.web_close);
        setTitleColor(isDarkMode ? Color.WHITE : Color.BLACK);
    }

    public void onDestroy() {
    }

    /**
     * Whatever visibility is passed, the back layout and close icon become GONE. Calling this with
     * GONE therefore empties the left side until showBackBtn or showCloseBtn brings the buttons
     * back.
     */
    public void setLeftTextVisible(int visibility) {
        if (mBackLayout != null) {
            mBackLayout.setVisibility(View.GONE);
        }
        if (mCloseLayout != null) {
            mCloseLayout.setVisibility(View.GONE);
        }
        if (mLeftText != null) {
            mLeftText.setVisibility(visibility);
        }
    }


    public void setRightText(String s) {
        mRightText.setText(s);
    }

    public void setTitle(String s) {
        mTitleText.setText(s);
    }

    /**
     * Clears the RIGHT_OF rule by giving it anchor 0, then adds CENTER_HORIZONTAL, editing the
     * existing params object in place. The cast assumes the title's parent is a RelativeLayout and
     * throws ClassCastException otherwise.
     */
    public void setTitleInMiddle() {
        if (mTitleText == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    /**
     * After centring, the title gets 54dp of left padding and 9dp of right padding, converted to
     * pixels for this view's context.
     */
    public void setTitleInMiddleAbsolute() {
        setTitleInMiddle();

        if(mTitleText==null){return;}

        if(getContext()==null){return;}

        mTitleText.setPadding(DisplayUtils.dpToPxWithContext(getContext(),54),0,DisplayUtils.dpToPxWithContext(getContext(),9),0);
    }

    /**
     * The margin is in pixels. setLayoutParams is called so that the new margin requests a layout
     * pass.
     */
    public void setTitleLeftMargin(int margin) {
        if (mTitleText == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();
        layoutParams.leftMargin = margin;
        mTitleText.setLayoutParams(layoutParams);
    }


    public void setRightText(int resId){
        mRightText.setText(resId);
    }


    /**
     * The string is resolved through the application context, not through this view's context.
     */
    public void setTitle(int resId){
        mTitleText.setText(AppContext.getContext().getString(resId));
    }

    public LinearLayout getBackLayout() {
        return mBackLayout;
    }

    public ImageView getCloseBtn() {
        return mCloseLayout;
    }

    public ImageView getLeftBackIcon() {
        return mLeftBackIcon;
    }

    public AsyncImageView getLeftImage() {
        return mLeftImageBtn;
    }

    public TextView getLeftText() {
        return mLeftText;
    }

    public ImageView getRightBtn() {
        return mRightBtn;
    }

    public AsyncImageView getRightImage() {
        return mRightImageBtn;
    }

    public ImageView getRightMenuBtn() {
        return mRightMenuBtn;
    }

    public TextView getRightText() {
        return mRightText;
    }

    public View getView() {
        return this;
    }


    /**
     * Wraps a standard View.OnClickListener in the bar's own interface. A null listener is ignored
     * here, so clearing the callback needs setOnBackLayoutClickListener(null).
     */
    public void setIOnBackLayoutClickListener(final View.OnClickListener listener) {
        if (listener != null) {
            setOnBackLayoutClickListener(v -> listener.onClick(v));
        }
    }

    public void setIOnRightTextClickListener(final View.OnClickListener listener) {
        if (listener != null) {
            setOnRightTextClickListener(v -> listener.onClick(v));
        }

    }

    public void setOnBackLayoutClickListener(OnBackLayoutClickListener onClickListener) {
        mOnBackLayoutClickListener = onClickListener;
    }
    public void setOnRightBtnClickListener(OnRightBtnClickListener listener) {
        mOnRightBtnClickListener = listener;
    }


    public void setOnRightMenuBtnClickListener(OnRightMenuBtnClickListener listener) {
        mOnRightMenuBtnClickListener = listener;
    }

    public void setOnRightRightPlusClickListener(OnRightMenuBtnClickListener listener) {
        mOnRightPlusBtnClickListener = listener;
    }

    public void setOnRightTextClickListener(OnRightTextClickListener onClickListener) {
        mOnRightTextClickListener = onClickListener;
    }

    public void setRightBtnView(int resId) {
        mRightBtn.setImageResource(resId);
    }

    public void setRightBtnVisible(int visibility) {
        mRightBtn.setVisibility(visibility);
    }

    /**
     * Both setRightImage methods act on the right menu button, not on the right URL image view.
     */
    public void setRightImageBackround(int resId) {
        mRightMenuBtn.setBackgroundResource(resId);
    }

    public void setRightImageView(int resId) {
        mRightMenuBtn.setImageResource(resId);
    }

    public void setRightMenuBtnVisible(int visibility) {
        mRightMenuBtn.setVisibility(visibility);
    }

    /**
     * The colour comes from the application context, and setRightTextColorNormal switches it back
     * to black.
     */
    public void setRightTextColorGray() {
        mRightText.setTextColor(AppContext.getContext().getColor(R.color.skin_text_gray_light));
    }

    public void setRightTextColorNormal() {
        mRightText.setTextColor(AppContext.getContext().getColor(R.color.colorBlack));
    }

    public void setRightTextVisible(int visibility) {
        mRightText.setVisibility(visibility);
    }

    @UiThread
    public void setTitleColor(int color) {
        mTitleText.setTextColor(color);
    }

    public void setTitleVisible(int visibility) {
        mTitleText.setVisibility(visibility);
    }

    /**
     * Hiding uses GONE, so the button takes no space while it is hidden.
     */
    public void showBackBtn(boolean isShow) {
        mBackLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showCloseBtn(boolean isShow) {
        mCloseLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showRightPlusBtn() {
        mRightPlusLayout.setVisibility(VISIBLE);
    }


    /**
     * The four listener interfaces share one onClick(View) signature. The clicked child is passed
     * in, so a handler shared by two controls can tell them apart by id.
     */
    public interface OnBackLayoutClickListener {
        void onClick(View paramView);
    }

    public interface OnRightBtnClickListener {
        void onClick(View paramView);
    }
    public interface OnRightMenuBtnClickListener {
        void onClick(View paramView);
    }

    public interface OnRightTextClickListener {
        void onClick(View paramView);
    }
}
