/*
 * Copies four view ids from the app's generated R class into public constants of the albumres
 * package.
 */
package albumres;

import com.lordaren.virtual.idol.android.R;

/** The local album screen's view ids. */
public final class AlbumViewIds {
    public static final int deleteView = R.id.deleteView;
    public static final int insertView = R.id.insertView;
    public static final int queryAllView = R.id.queryAllView;
    public static final int statusView = R.id.statusView;
}
