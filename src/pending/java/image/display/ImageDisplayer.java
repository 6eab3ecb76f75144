package image.display;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import image.view.AnimatableImageView;

/**
 * 图片显示处理器
 */
public interface ImageDisplayer {
    /**
     * 设置图片到目标View，可在此添加动画效果
     * @param imageView 目标AnimatableImageView
     * @param target 图片实体
     */
    void display(@NonNull AnimatableImageView imageView, @NonNull Drawable target);

    /**
     * 是否允许动画
     * @return 允许动画
     */
    boolean isAnimationEnabled();
}
