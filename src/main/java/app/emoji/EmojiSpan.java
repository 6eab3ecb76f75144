/*
 * Draws one fixed Drawable inline in text as a DynamicDrawableSpan. getDrawable returns the stored
 * object, so the base class's sizing and this class's draw use the same Drawable.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * 表情Span
 */
public class EmojiSpan extends DynamicDrawableSpan {
    public Drawable drawable;

    public EmojiSpan(int verticalAlignment, Drawable drawable) {
        super(verticalAlignment);
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        // save and restore keep the translate from affecting later drawing on the same canvas.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Only the bounds' bottom is used as the image height, so bounds are expected to start at
        // top 0.
        int drawablePadding = d.getBounds().bottom;
        // Centers the image in the font's top-to-descent span: with fm.top -20, descent 5 and
        // height 15, padding is (5+20-15)/2 = 5.
        int padding = (fm.descent - fm.top - drawablePadding) / 2;
        int transY = top + padding;
        // 不超出行的底部
        if (transY + drawablePadding > bottom) {
            transY = bottom - drawablePadding;
        }
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }


}
