/*
 * Callback receiving the index and page of a selected emoji.
 */
package app.emoji2;

/**
 * Emoji选中监听
 */
public interface OnEmojiSelectedListener {
    void onEmojiSelected(int index, int page);
}
