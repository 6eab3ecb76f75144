/*
 * Draws one line of text as a drawable, centered in its bounds and moved by a settable offset. The
 * constructor converts the size from sp to pixels and measures the text once, and those
 * measurements become the intrinsic width and height. Assigning a new value to text later does not
 * remeasure it.
 */
package app.badge;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * 文本徽章。
 */
public class TextBadgeDrawable extends Drawable {
    public int offsetX = 0;
    public int offsetY = 0;
    public int textWidth;
    public int textHeight;
    public Paint paint;
    public CharSequence text;

    public TextBadgeDrawable(Resources resources, CharSequence text, int size){
        this.text = text;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is in sp, so it follows the user's font scale. For example, 10 sp with a scaled
        // density of 2 gives 20 px.
        float textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, size, resources.getDisplayMetrics());
        paint.setTextSize(textSize);
        // Adding 0.5 before the int cast rounds to the nearest pixel: 23.4 becomes 23 and 23.5
        // becomes 24.
        textWidth = (int) (paint.measureText(this.text, 0, this.text.length()) + 0.5);
        // With a null argument, getFontMetricsInt only returns the font's recommended line
        // spacing, which is used as the intrinsic height.
        textHeight = paint.getFontMetricsInt(null);
    }

    public void setOffset(int x, int y){
        offsetX = x;
        offsetY = y;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        // Save and restore keep the offset translation from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(offsetX, offsetY);
        // CENTER alignment makes x the horizontal middle of the text, but y is still the baseline,
        // so the glyphs sit mostly above the vertical center of the bounds.
        canvas.drawText(text, 0, text.length(),
                bounds.centerX(), bounds.centerY(), paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setTextColor(int color){
        paint.setColor(color);
    }

    @Override
    public int getIntrinsicHeight() {
        return textHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return textWidth;
    }
}
