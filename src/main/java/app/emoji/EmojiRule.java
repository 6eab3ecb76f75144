/*
 * Pairs a regex Pattern with the DrawableResolver that supplies images for it; scale defaults to
 * 1.
 */
package app.emoji;

import java.util.regex.Pattern;

public class EmojiRule {
    public Pattern pattern;
    public DrawableResolver provider;

    public int scale = 1;

    public EmojiRule() {
    }

    public EmojiRule(Pattern pattern, DrawableResolver provider) {
        this.pattern = pattern;
        this.provider = provider;
    }

}
