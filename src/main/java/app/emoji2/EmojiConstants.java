/*
 * Derives the emoji count, the last index and a page count at 34 emojis per page from the size of
 * EmojiData.texts.
 */
package app.emoji2;

import app.emoji.EmojiData;

/**
 * Emoji常量定义
 */
public class EmojiConstants {

    public static final int EMOJI_COUNT = EmojiData.texts.length;
    public static final int MAX_INDEX = EMOJI_COUNT - 1;
    public static final int PAGE_COUNT = (int) Math.ceil(MAX_INDEX / 34.0);

}
