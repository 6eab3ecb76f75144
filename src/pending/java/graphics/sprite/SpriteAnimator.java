package graphics.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import graphics.frame.SpriteFrame;

import java.util.ArrayList;

/**
 * 精灵动画
 * SpriteAnimator维护了一个Frames List, 如果该帧动画的动画结束, 会在列表中remove, 当frames列表的大小为0(且不在循环模式)动画便结束, SpriteAnimator不再参与渲染
 */

public class SpriteAnimator {

    public boolean dirty = true;
    public boolean started = false;


    public int alpha;
    public Paint paint;
    public Matrix matrix;
    public float scale;
    public float rotation;
    public float offsetX;
    public float offsetY;
    public char gravity;

    public Object lock = new Object();
    public Bitmap bitmap = null;

    public boolean looping = false;

    public int frameWidth;
    public int frameHeight;

    public ArrayList<SpriteFrame> frames = new ArrayList<>(5);

    public SpriteAnimator() {

        this.offsetX = 0;
        this.offsetY = 0;
        this.scale = 1;
        this.rotation = 0;
        this.alpha = 255;
        this.gravity = 0;

        this.matrix = new Matrix();
    }


    /**
     * 每个周期都会遍历所有Frame以取得最新的Frame属性，计算完毕后更新Frame属性，同时更新剩余Frame列表
     * 如果动画已完成，直接返回
     */
    public void draw(Canvas canvas, int viewWidth, int viewHeight) {
        if (isFinished() || canvas == null) {
            return;
        }
        boolean dirty = false;

        SpriteFrame.State state = new SpriteFrame.State();
        for (SpriteFrame frame : this.frames) {
            // 1 means the frame is measured against the view height
            if (frame.sizeType == '\u0001') {
                frame.setViewSize(viewHeight);
            } else {
                frame.setViewSize(viewWidth);
            }
            // 每帧

            // 遍历所有
            while (frame.next(state)) {
                if (state.changed) {
                    switch (state.property) {
                        case 0:
                            this.offsetX = state.value;
                            break;
                        case 1:
                            this.offsetY = state.value;
                            break;
                        case 2:
                            this.rotation = state.value;
                            break;
                        case 3:
                            this.scale = state.value;
                            break;
                        case 4:
                            this.alpha = (int) state.value;
                            break;
                    }
                    dirty = true;
                }
            }
        }

        //去除无效的Frames
        for (int idx = frames.size() - 1; idx >= 0; idx--) {
            if (frames.get(idx).isFinished()) {
                frames.remove(idx);
            }
        }

        //透明度为0, 直接跳过
        if (this.alpha == 0) {
            return;
        }

        //无任何变化, 不需要重绘
        if (!dirty && this.dirty && !looping) { // 精灵不在循环模式, 未将更新过一次dirty可以不更新
            return;
        }

        //没有bitmap, 不需要绘制
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        if (dirty || this.dirty) {
            updateMatrix();
            this.dirty = false;
        }

        //draw
        synchronized (lock) {
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
    }

    public void updateMatrix() {
        matrix.reset();

        float offsetX = 0, offsetY = 0;
        switch (gravity) {
            case 0: // left top
                matrix.postRotate(rotation, 0, 0);
                break;
            case 5: // top
                matrix.postRotate(rotation, frameWidth / 2, 0);
                offsetX = -frameWidth * scale / 2;
                break;
            case 2: // right top
                matrix.postRotate(rotation, frameWidth, 0);
                offsetX = -frameWidth * scale;
                break;
            case 7: // left
                matrix.postRotate(rotation, 0, frameHeight / 2);
                offsetY = -frameHeight * scale / 2;
                break;
            case 4: // center
                matrix.postRotate(rotation, frameWidth / 2, frameHeight / 2);
                offsetX = -frameWidth * scale / 2;
                offsetY = -frameHeight * scale / 2;
                break;
            case 8: // right
                matrix.postRotate(rotation, frameWidth, frameHeight / 2);
                offsetX = -frameWidth * scale;
                offsetY = -frameHeight * scale / 2;
                break;
            case 1: // left bottom
                matrix.postRotate(rotation, 0, frameHeight);
                offsetX = 0;
                offsetY = -frameHeight * scale;
                break;
            case 6: // bottom
                matrix.postRotate(rotation, frameWidth / 2, frameHeight);
                offsetX = -frameWidth * scale / 2;
                offsetY = -frameHeight * scale;
                break;
            case 3: // right bottom
                matrix.postRotate(rotation, frameWidth, frameHeight);
                offsetX = -frameWidth * scale;
                offsetY = -frameHeight * scale;
                break;
        }
        matrix.postScale(scale, scale, 0, 0);
        this.matrix.postTranslate(this.offsetX + offsetX, this.offsetY + offsetY);

        if (paint == null) {
            paint = new Paint();
        }
        paint.setAlpha(this.alpha);
    }

    public boolean isFinished() {
        return (!looping && frames.size() == 0);
    }
}
