/*
 * Compound card that inflates a fixed layout of portrait, nickname, description and button, then
 * forwards its setters to those child views. Every constructor runs initView, which reads the
 * cell-mode, button-text and description attributes and sets the text themes and theme modes of
 * the two text views.
 */
package kk.design.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.res.DimenRes;
import app.res.KkIds;
import app.res.LayoutRes2;
import app.res.StyleableRes;

import kk.design.KKButton;
import kk.design.KKTextView;
import kk.design.compose.KKNicknameView;
import kk.design.compose.KKPortraitView;
import kk.design.layout.KKConstraintLayout;

public class KKUserInfoCardView extends KKConstraintLayout {
  public KKPortraitView portraitView;
  public KKNicknameView nicknameView;
  public KKTextView descriptionView;
  public KKButton button;

  public KKUserInfoCardView(Context context) {
    super(context);
    initView(context, null, 0);
  }

  private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    // The layout is inflated into this view, so the findViewById lookups below depend on the ids
    // inside that layout.
    inflate(context, LayoutRes2.kk_internal_cell_2_portrait, this);
    portraitView = findViewById(KkIds.kk_cell_portrait);
    nicknameView = findViewById(KkIds.kk_cell_nickname);
    descriptionView = findViewById(KkIds.kk_cell_description);
    button = findViewById(KkIds.kk_cell_button);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.KKUserInfoCardView, defStyleAttr, 0);
    // The mode defaults to 1 when the attribute is absent. Mode 1 gives both text views theme mode
    // 2, and any other value gives them theme mode 1.
    final int mode = typedArray.getInt(StyleableRes.KKUserInfoCardView_kkCellMode, 1);
    final String buttonText = typedArray.getString(StyleableRes.KKUserInfoCardView_kkCellButtonText);
    final String description = typedArray.getString(StyleableRes.KKUserInfoCardView_kkCellDescriptionText);
    typedArray.recycle();

    nicknameView.setTheme(13);
    descriptionView.setTheme(9);

    if (mode == 1) {
      nicknameView.setThemeMode(2);
      descriptionView.setThemeMode(2);
    } else {
      nicknameView.setThemeMode(1);
      descriptionView.setThemeMode(1);
    }

    // An absent or empty text leaves whatever text the layout already supplies.
    if (!TextUtils.isEmpty(buttonText)) {
      setButtonText(buttonText);
    }

    if (!TextUtils.isEmpty(description)) {
      setDescription(description);
    }

    int minHeight = getResources().getDimensionPixelOffset(DimenRes.kk_dimen_cell_2_portrait_min_height);
    setMinHeight(minHeight);
    // Lets children draw outside this view's bounds and padding.
    setClipChildren(false);
    setClipToPadding(false);
  }

  public void setPortraitPlaceholder(@DrawableRes int drawableRes) {
    // 0 clears the placeholder, since ResourcesCompat.getDrawable throws for id 0.
    if (drawableRes == 0) {
      portraitView.setPlaceholder(null);
    } else {
      portraitView.setPlaceholder(ResourcesCompat.getDrawable(getResources(), drawableRes, null));
    }
  }

  public void setPortraitSource(@DrawableRes int drawableRes) {
    // Sets the resource directly on the inner ImageView, bypassing setImageSource, which is used
    // for URLs.
    portraitView.getImageView().setImageResource(drawableRes);
  }

  public void setPortraitSource(String url) {
    portraitView.setImageSource(url);
  }

  public KKUserInfoCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs, 0);
  }

  public KKUserInfoCardView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context, attrs, defStyle);
  }

  public KKNicknameView getNicknameView() {
    return nicknameView;
  }


  public KKPortraitView getPortraitView() {
    return portraitView;
  }

  public void setButtonOnClickListener(OnClickListener clickListener) {
    button.setOnClickListener(clickListener);
  }

  public void setButtonText(String text) {
    button.setText(text);
  }

  /**
   * Expects View.VISIBLE, INVISIBLE or GONE.
   */
  public void setButtonVisibility(int visibility) {
    button.setVisibility(visibility);
  }

  public void setDescription(String text) {
    descriptionView.setText(text);
  }

  public void setNickname(String nickname) {
    nicknameView.setText(nickname);
  }
}
