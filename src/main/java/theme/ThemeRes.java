/*
 * Holds one fixed integer resource id for the translucent status bar theme.
 */
package theme;

final public class ThemeRes {
    /**
     * 透明状态栏主题
     */
    public static final int translucent = 2131887455;

}
