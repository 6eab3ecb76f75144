/*
 * Static motion helpers over a Scrollable; as written, fling and moveTo leave the target unchanged
 * and isScrolling returns false for every argument.
 */
package slide;

public final class ViewMotion {
    public static void fling(Scrollable scrollable, float velocityX, float velocityY) {
    }

    public static boolean isScrolling(Scrollable scrollable) {
        return false;
    }

    public static void moveTo(Scrollable recycler, int offsetTop, int offsetBottom) {
    }
}
