package app.emoji;

import java.util.regex.Pattern;

/**
 * The app's text emoji codes, written in text as [em]eNNN[/em]; each shows as one emoji.
 */
public final class EmojiData {
    public static final Pattern PATTERN = Pattern.compile("\\[em\\]e\\d+\\[/em\\]");
    public static final Pattern EMOJI_PATTERN = PATTERN;

    private EmojiData() {
    }
}
