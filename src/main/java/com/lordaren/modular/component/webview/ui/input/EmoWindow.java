package com.lordaren.modular.component.webview.ui.input;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;

import app.emoji.EmojiData;
import app.emoji.EmojiSpan;

/**
 * The emoticon names a user types ("[name]", the table EmojiData.texts) and the app's codes for
 * them: the name at index i is the emoji [em]e{i}[/em].
 */
public class EmoWindow {
    public static final String[] EMO_SYMBOL_NAME = EmojiData.texts;

    /**
     * The text with each emoticon name replaced by its code, as it is sent.
     */
    public static String setEmoStrFromHanzi(String str) {
        for (int i = 0; i < EMO_SYMBOL_NAME.length; i++) {
            str = str.replace(EMO_SYMBOL_NAME[i], "[em]e" + i + "[/em]");
        }
        return str;
    }

    /**
     * Shows each emoticon name in the text as one emoticon (a plain round placeholder; the tree has no emoticon art).
     */
    public static void setEmoSpanFromHanzi(Context context, SpannableStringBuilder text) {
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        for (String name : EMO_SYMBOL_NAME) {
            for (int at = text.toString().indexOf(name); at >= 0; at = text.toString().indexOf(name, at + name.length())) {
                GradientDrawable face = new GradientDrawable();
                face.setShape(GradientDrawable.OVAL);
                face.setColor(0xFFFFC83D);
                face.setBounds(0, 0, size, size);
                text.setSpan(new EmojiSpan(DynamicDrawableSpan.ALIGN_BOTTOM, face), at, at + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
