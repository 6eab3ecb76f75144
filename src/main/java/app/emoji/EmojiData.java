package app.emoji;

import java.util.regex.Pattern;

/**
 * The app's text emoji codes, written in text as [em]eNNN[/em]; each shows as one emoji.
 */
public final class EmojiData {
    public static final Pattern PATTERN = Pattern.compile("\\[em\\]e\\d+\\[/em\\]");
    public static final Pattern EMOJI_PATTERN = PATTERN;

    /**
     * The emoticon names as typed ("[name]"); the name at index i is the emoji [em]e{i}[/em]. The name
     * table stands nowhere in the tree, so it is empty and a typed name stays as typed.
     */
    public static final String[] texts = {};

    private EmojiData() {
    }
}
