package albumres;

import com.lordaren.virtual.idol.android.R;

/** The local album's layouts. */
public final class AlbumLayoutIds {
    public static final int fragment_album = R.layout.fragment_album;
}
