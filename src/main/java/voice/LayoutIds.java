package voice;

import com.lordaren.virtual.idol.android.R;

/**
 * The call screen's layouts, under the names its bindings use.
 */
public final class LayoutIds {
    public static final int voice_telephone_layout = R.layout.voice_telephone_layout;
    public static final int voice_telephone_bottom_dialog = R.layout.voice_telephone_bottom_dialog;
}
