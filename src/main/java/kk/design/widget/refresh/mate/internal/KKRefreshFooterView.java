/*
 * Refresh footer that adds a tips row to the base view's loading spinner and switches between
 * them: the spinner shows while footer refresh is enabled, and the tips while it is disabled. The
 * spinner is pinned top-centre, and pull progress slides it downward.
 */
package kk.design.widget.refresh.mate.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordaren.virtual.idol.android.R;

import kk.design.KKLoadingView;
import kk.design.KKTextView;

public class KKRefreshFooterView extends KKRefreshWidgetView
{

   public final LinearLayout loadingTipsLayout;
   public final KKTextView loadingTipsText;

   public KKRefreshFooterView(@NonNull Context context)
   {
      this(context, null);
   }

   public KKRefreshFooterView(@NonNull Context context, @Nullable AttributeSet attrs)
   {
      super(context, attrs);
      // Runs after the base constructor has already added the spinner, so the inflated tips layout
      // is added after it.
      inflate(getContext(), R.layout.widget_refresh_footer_tips, this);
      loadingTipsLayout = findViewById(R.id.lay_loading_tips);
      loadingTipsText = findViewById(R.id.txt_loading_tips);
   }

   public void setRefreshDisableTips(String tips)
   {
      loadingTipsText.setText(tips);
   }

   /**
    * Called from the base constructor, before loadingTipsLayout and loadingTipsText are assigned,
    * so this override must not use them.
    */
   @Override
   public void setupLoadingView(KKLoadingView loadingView)
   {
      super.setupLoadingView(loadingView);
      // The cast holds because the base view added the spinner with FrameLayout.LayoutParams.
      FrameLayout.LayoutParams layoutParams = ((LayoutParams) loadingView.getLayoutParams());
      layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
      loadingView.requestLayout();
   }

   @Override
   public void applyLoadingTransform(KKLoadingView loadingView, float loadingProgressInterpolatedTime, float offset)
   {
      super.applyLoadingTransform(loadingView, loadingProgressInterpolatedTime, offset);
      // Shifts the spinner down by progress times offset. For example, a progress of 0.75 and an
      // offset of 28 px move it 21 px.
      loadingView.setTranslationY(loadingProgressInterpolatedTime * offset);
   }

   public void setRefreshEnable(boolean enable)
   {
      loadingView.setVisibility(enable ? VISIBLE : GONE);
      loadingTipsLayout.setVisibility(enable ? GONE : VISIBLE);
   }
}
