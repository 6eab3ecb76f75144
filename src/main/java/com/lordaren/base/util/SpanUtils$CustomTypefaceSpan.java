/*
 * Sets a Typeface on text paint for both drawing and measuring. When the paint's previous typeface
 * had bold or italic styles that the new typeface lacks, it simulates them with fake bold and a
 * text skew.
 */
package com.lordaren.base.util;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
class SpanUtils$CustomTypefaceSpan extends TypefaceSpan {
  public Typeface typeface;

  public final void applyTypeface(Paint paint, Typeface tf) {
    Typeface old = paint.getTypeface();
    int oldStyle = old == null ? 0 : old.getStyle();

    // Keeps the style bits that the old typeface had and the new one lacks; for example, old
    // BOLD_ITALIC with a NORMAL typeface leaves both bits set, so the paint gets fake bold and a
    // -0.25 skew.
    int fake = oldStyle & ~tf.getStyle();
    if ((fake & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }

    if ((fake & Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25f);
    }

    paint.setTypeface(tf);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    applyTypeface(ds, typeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyTypeface(paint, typeface);
  }

  protected SpanUtils$CustomTypefaceSpan() {
    // No font family is passed; the font comes only from the typeface field.
    super((String)null);
  }
}
