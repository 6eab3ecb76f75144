/*
 * An image view that loads resource ids or URL strings through ImageLoadHelper and records the
 * outcome in pendingSource, loadedSource and loadTime. updateSource uses that record to skip
 * repeat loads, and reloadIfSizeChanged uses it to reload when the view's aspect ratio stops
 * matching the loaded image. Size themes map an index to one of five styles whose layout width and
 * height are kept as a fixed size and forced onto the layout params in setLayoutParams. Square
 * mode overrides measurement, and requestLayout can be suppressed when optimizeMeasure is set and
 * the layout params already match the measured size.
 */
package kk.design;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

import app.res.DrawableResources;
import app.res.StyleRes2;
import app.res.StyleableRes;

import java.lang.ref.WeakReference;

import kk.design.internal.image.KKPluginImageView;

import fy.Logger;
import mx.ImageLoadHelper;

/**
 * for style
 * kkImageAutoReloadSource
 * kkImageFillMode
 * kkImageTheme - Mini/Small/Middle/Big/Large
 * kkImageTheme -1/0/1/2/3/4
 */
@SuppressWarnings("unused")
public class KKImageView extends KKPluginImageView implements ImageLoader.LoadResultCallback {

    /**
     * setTheme maps indexes 0 to 4 onto these styles; any other index clears the fixed size.
     */
    public static final int[] themeStyles = new int[] {
            StyleRes2.KK_ImageView_Mini,
            StyleRes2.KK_ImageView_Small,
            StyleRes2.KK_ImageView_Middle,
            StyleRes2.KK_ImageView_Big,
            StyleRes2.KK_ImageView_Large,
    };

    /**
     * 图片的填充模式
     */
    public int fillMode = 0;

    /**
     * 正方形模式
     */
    public int squareMode = 0;

    /**
     * 自定义的View Size
     */
    public int fixedWidth = WRAP_CONTENT;
    /**
     * WRAP_CONTENT in either field means there is no fixed size, and setLayoutParams forces the
     * size only when neither field is WRAP_CONTENT.
     */
    public int fixedHeight = WRAP_CONTENT;
    /**
     * Set at the start of initAttributes, so layout params set before that point keep their own
     * sizes.
     */
    public boolean applyFixedSize = false;

    /**
     * 样式
     */
    public int themeIndex = -1;

    /**
     * 是否在Size 发生变化的时候重新加载
     */
    public boolean autoReloadSource = false;

    @Nullable
    public ShaderProvider shaderProvider;
    /**
     * The source of the most recent request accepted by updateSource; onLoadResult ignores success
     * for any other source.
     */
    @Nullable
    public Object pendingSource;
    /**
     * Set only by a successful result for the pending source. Together with loadTime it drives the
     * 15 s skip in updateSource, and reloadIfSizeChanged requires it.
     */
    @Nullable
    public Object loadedSource;
    public boolean forceUseGlideSource = false;

    /**
     * The System.currentTimeMillis value of the last successful load, or 0 when there is none.
     */
    public long loadTime = 0;
    /**
     * The context of the last accepted load, held weakly so that the view does not keep it alive;
     * later setImageSource calls reuse it while it is still reachable.
     */
    @Nullable
    public WeakReference<Object> sourceContext = null;

    // 优化，避免多次重复布局
    public boolean optimizeMeasure = false;

    public KKImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs,0);
    }

    public KKImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs,defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Enabled before the attributes are read, so that fixed sizes from the theme style are
        // applied by setLayoutParams.
        this.applyFixedSize = true;
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKImageView, defStyleAttr, 0);
        if (a != null) {
            applyAttributes(a);
            int theme = a.getInt(StyleableRes.KKImageView_kkImageTheme, -1);
            // The default placeholder is set only when no placeholder is set yet.
            if (null == getPlaceholder()) {
                setPlaceholder(DrawableResources.kk_o_placeholder_default);
            }
            a.recycle();
            // The theme is applied last, after the custom attributes; an absent attribute gives
            // -1, which clears the fixed size.
            setTheme(theme);
        }
    }

    public static boolean isSameSource(Object last, Object current) {
        // A null-safe equality test: two nulls match, and otherwise equals decides.
        return last == current || (last != null && last.equals(current));
    }

    private void applyAttributes(TypedArray a) {
        // Only the attributes present in the array are visited, so re-applying a style through
        // applyStyleRes leaves unchanged any setting the style omits.
        final int count = a.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = a.getIndex(i);
            if (attr == StyleableRes.KKImageView_kkImageAutoReloadSource) {
                setAutoReloadSource(a.getBoolean(StyleableRes.KKImageView_kkImageAutoReloadSource, false));
            } else if (attr == StyleableRes.KKImageView_kkImageForceUseGlideSource) {
                setForceUseGlideSource(a.getBoolean(StyleableRes.KKImageView_kkImageForceUseGlideSource, false));
            } else if (attr == StyleableRes.KKImageView_kkImageFillMode) {
                setFillMode(a.getInt(StyleableRes.KKImageView_kkImageFillMode, fillMode));
            } else if (attr == StyleableRes.KKImageView_kkImageSquareMode) {
                setSquareMode(a.getInt(StyleableRes.KKImageView_kkImageSquareMode, 0));
            }
        }
    }

    public void setImageSource(int resId) {
        setImageSourceInternal(resId);
    }

    public void setImageSource(String url) {
        setImageSourceInternal(url);
    }

    private void setImageSourceInternal(Object source) {
        Object ctx;
        // The context saved by the last load is preferred; if none was saved or it has been
        // collected, the view's own context is used.
        if (null == sourceContext) {
            ctx = getContext();
        } else {
            ctx = sourceContext.get();
            if (null == ctx) {
                ctx = getContext();
            }
        }
        loadSource(ctx, source);
    }

    @Override
    public void onLoadResult(Object source, boolean success) {
        // A success counts only if it belongs to the current pending source. A failure, or a late
        // result for an older source, clears the record so that the next request for that source
        // is not skipped.
        if (success && isSameSource(pendingSource, source)) {
            this.loadedSource = source;
            this.loadTime = System.currentTimeMillis();
        } else {
            this.loadedSource = null;
            this.loadTime = 0;
        }
    }

    @Nullable
    @Override
    public final Shader getShader() {
        ShaderProvider shaderProvider = this.shaderProvider;
        if (null != shaderProvider) {
            return shaderProvider.getShader();
        }
        return super.getShader();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 1 sets the height to the measured width, mode 2 sets the width to the measured
        // height, and any other value keeps the base measurement.
        if (squareMode == 1) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        } else if (squareMode == 2) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reloadIfSizeChanged(w,h);
    }

    @Override
    public void applyStyleRes(@StyleRes int resid) {
        super.applyStyleRes(resid);
        // 再次赋值KKImageView特有属性
        final TypedArray a = getContext().obtainStyledAttributes(resid, StyleableRes.KKImageView);
        if (a != null) {
            applyAttributes(a);
            a.recycle();
        }
    }

    @Override
    public void requestLayout() {
        // With optimizeMeasure set, the request is dropped when there are no layout params, or
        // when both params are positive and equal the measured size. For example, params of 120 by
        // 120 on a view measured at 120 by 120 do not trigger a layout pass.
        if (optimizeMeasure) {
            final ViewGroup.LayoutParams lp = getLayoutParams();
            if (null == lp) {
                Logger.d("KKImageView", "OptimizeRepetitiveMeasure with null LayoutParams");
                return;
            }
            if (lp.width > 0 && lp.height > 0 && lp.width == getMeasuredWidth() && lp.height == getMeasuredHeight()) {
                Logger.d("KKImageView", "OptimizeRepetitiveMeasure with no changed");
                return;
            }
        }
        super.requestLayout();
    }

    /**
     * 当View的Size发生变化的时候，自动重新加载图片
     * @param reload 是否自动加载
     */
    public void setAutoReloadSource(boolean reload) {
        // Enabling runs an immediate check against the current size, since no later size change
        // may arrive.
        if (this.autoReloadSource == reload) {
            return;
        }
        this.autoReloadSource = reload;
        if (autoReloadSource) {
            reloadIfSizeChanged(getWidth(), getHeight());
        }
    }

    /**
     * Only stores the mode; nothing here redraws or reloads the image.
     */
    public void setFillMode(int fillMode) {
        if (this.fillMode == fillMode) {
            return;
        }
        this.fillMode = fillMode;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // 上一个 pendingSource 失效
        updateSource(null);
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        // 上一个 pendingSource 失效
        updateSource(null);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The fixed sizes overwrite the incoming params object itself, so the caller's params
        // change too; MATCH_PARENT counts as a fixed value here.
        if (null != params && applyFixedSize && fixedWidth != WRAP_CONTENT && fixedHeight != WRAP_CONTENT) {
            params.width = fixedWidth;
            params.height = fixedHeight;
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置正方形模式，宽度与高度一致
     */
    public void setSquareMode(int mode) {
        if (squareMode == mode) {
            return;
        }
        squareMode = mode;
        // Square mode drops any fixed size and resets the params to WRAP_CONTENT, so the squared
        // measurement starts from the content size.
        if (squareMode != 0) {
            fixedWidth = WRAP_CONTENT;
            fixedHeight = WRAP_CONTENT;
            final ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.width = WRAP_CONTENT;
                lp.height = WRAP_CONTENT;
                setLayoutParams(lp);
            }
        }
    }

    public void setTheme(int value) {
        // A valid index that is already current does nothing. An invalid index resets the theme
        // index and the fixed size, even if an earlier theme set that size.
        if (value >= 0 && value < themeStyles.length) {
            if (themeIndex == value) {
                return;
            }
            themeIndex = value;
            setThemeRes(themeStyles[themeIndex]);
        } else {
            themeIndex = -1;
            fixedWidth = WRAP_CONTENT;
            fixedHeight = WRAP_CONTENT;
            final ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.width = WRAP_CONTENT;
                lp.height = WRAP_CONTENT;
                setLayoutParams(lp);
            }
        }
    }

    public void setThemeRes(@StyleRes int resId) {
        // 先把属性用
        applyStyleRes(resId);

        // In square mode the style's other attributes still apply, but its layout size is ignored.
        if (squareMode != 0) {
            return;
        }

        // Only the android layout width and height are read, and getLayoutDimension falls back to
        // WRAP_CONTENT, so a style lacking either dimension leaves the fixed size off.
        final TypedArray a = getContext().obtainStyledAttributes(resId, StyleableRes.KKImageViewLayoutAttr);
        if (a != null) {
            // 仅需要解析 android attr
            fixedWidth = a.getLayoutDimension(StyleableRes.KKImageViewLayoutAttr_android_layout_width, WRAP_CONTENT);
            fixedHeight = a.getLayoutDimension(StyleableRes.KKImageViewLayoutAttr_android_layout_height, WRAP_CONTENT);
            a.recycle();

            final ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                // 重设
                setLayoutParams(lp);
            }
        }
    }

    public int getFillMode() {
        return fillMode;
    }

    public int getSquareMode() {
        return squareMode;
    }

    public void setExtendedAdapter(@Nullable ShaderProvider shaderProvider) {
        this.shaderProvider = shaderProvider;
    }

    public void setForceUseGlideSource(boolean useGlideSource) {
        this.forceUseGlideSource = useGlideSource;
    }

    public boolean getForceUseGlideSource() {
        return this.forceUseGlideSource;
    }

    public final boolean updateSource(@Nullable Object source) {
        if (ImageLoadHelper.isEmptySource(source)) {
            pendingSource = null;
            loadedSource = null;
            loadTime = 0;
            return true;
        }
        // The same source loaded successfully within 15 000 ms, and still the requested one, is not
        // requested again, and loadSource then skips the loader. An empty source returns true, so
        // the loader still runs to clear the image.
        if (isSameSource(loadedSource, source) && isSameSource(pendingSource, source)
                && System.currentTimeMillis() - loadTime <= 15 * 1000) {
            // 15s 内不重复加载
            return false;
        }
        pendingSource = source;
        return true;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setFixedSize(int w, int h) {
        // Setting the current params again lets setLayoutParams copy the new fixed size into them.
        if (this.fixedWidth == w && this.fixedHeight == h) {
            return;
        }
        this.fixedWidth = w;
        this.fixedHeight = h;
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // 重设
            setLayoutParams(lp);
        }
    }

    public final void loadSource(Object ctx, Object source) {
        // A load runs only when updateSource accepts the source; its context is then saved for
        // later setImageSource calls.
        if (updateSource(source)) {
            sourceContext = new WeakReference<>(ctx);
            ImageLoadHelper.load(this, source, ctx);
        }
    }

    public final void reloadIfSizeChanged(int w, int h) {
        if (!autoReloadSource) {
            return;
        }
        // Nothing is reloaded before layout, without a completed load of the current source,
        // without a drawable, or for a drawable with no intrinsic size.
        if (w <= 0 || h <= 0) {
            return;
        }
        Object current = pendingSource;
        Object last = loadedSource;
        if (last == null || !isSameSource(current, last)) {
            return;
        }
        final Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }
        final int imgW = drawable.getIntrinsicWidth();
        final int imgH = drawable.getIntrinsicHeight();
        if (imgW <= 0 || imgH <= 0) {
            return;
        }
        // Aspect ratios are compared by cross-multiplying: w / h equals imgW / imgH exactly when w
        // * imgH equals h * imgW. A 200 by 100 view with a 400 by 200 image gives 40000 on both
        // sides and is left alone, while a 200 by 200 view gives 40000 against 80000 and reloads.
        final int viewType = w * imgH;
        final int imgType = h * imgW;
        if (viewType == imgType) {
            return;
        }
        Logger.d("KKImageView", "TryReloadWithSizeChanged: view="+w+"x"+h+", img="+imgW+"x"+imgH+", url="+last);
        // 先用空字符串清空，再重新加载
        setImageSourceInternal("");
        // After the empty-string call, pendingSource no longer equals last, so this call passes
        // the repeat check in updateSource instead of being skipped within 15 s.
        setImageSourceInternal(last);
    }

    /**
     * Supplies the shader that getShader returns in place of the base class shader; it is
     * installed through setExtendedAdapter.
     */
    public interface ShaderProvider {
        @Nullable
        Shader getShader();
    }
}
