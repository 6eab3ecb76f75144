package teenresources;

import com.lordaren.virtual.idol.android.R;

/** The ids of the teen-mode dialog's views. */
public final class TeenModeIds {
    public static final int confirmTv = R.id.confirmTv;
    public static final int contentTv = R.id.contentTv;
    public static final int titleTv = R.id.titleTv;
}
