/*
 * Holds a piece of original text with its start, end and level values, all public and mutable.
 */
package app.emoji;

/**
 * 文本替换存储
 */
public class TextRange {
    public String text; // 原文本
    public int start; // 开始
    public int end; // 结束
    public int level; // 级别


    public TextRange(String text, int start, int end, int level) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.level = level;
    }
}
