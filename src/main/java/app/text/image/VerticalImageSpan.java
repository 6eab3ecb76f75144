/*
 * Draws an inline drawable with its height centred on the text line instead of resting on the
 * baseline.
 */
package app.text.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class  VerticalImageSpan extends ImageSpan {


    public VerticalImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable mDrawable = getDrawable();
        Rect rect = mDrawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The span's advance width is the drawable's right bound, so bounds must be set before
        // layout.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();
        canvas.save();
        // centre the drawable vertically within the line
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;

        // With line top 0, bottom 60 and a 40 px drawable, transY is 10.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
