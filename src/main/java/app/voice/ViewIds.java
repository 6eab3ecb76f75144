/*
 * Gives the call screen's bindings its view ids, each a static final copy of the matching R.id
 * value set at class initialisation. Field names match the R.id names one to one, including mixed
 * naming styles.
 */
package app.voice;

import com.lordaren.virtual.idol.android.R;

/**
 * The call screen's view ids, under the names its bindings use.
 */
public final class ViewIds {
    public static final int live_cloud_view_main = R.id.live_cloud_view_main;
    public static final int voice_telephone_ai_replay = R.id.voice_telephone_ai_replay;
    /**
     * The only camel-case name besides closeText; it mirrors the layout's id as it stands.
     */
    public static final int voiceTelephoneAiReplayText = R.id.voiceTelephoneAiReplayText;
    public static final int voice_telephone_bg = R.id.voice_telephone_bg;
    public static final int voice_telephone_hint = R.id.voice_telephone_hint;
    public static final int voice_telephone_more = R.id.voice_telephone_more;
    public static final int voice_telephone_portrait = R.id.voice_telephone_portrait;
    public static final int voice_telephone_robot_name = R.id.voice_telephone_robot_name;
    public static final int voice_telephone_state_bg = R.id.voice_telephone_state_bg;
    public static final int voice_telephone_stop = R.id.voice_telephone_stop;
    public static final int voice_telephone_time = R.id.voice_telephone_time;
    public static final int voice_telephone_user_speak = R.id.voice_telephone_user_speak;
    public static final int voice_telephone_user_speak_container = R.id.voice_telephone_user_speak_container;
    /**
     * The last two ids have general names; they are fields of their own, distinct from
     * voice_telephone_stop.
     */
    public static final int cancel = R.id.cancel;
    public static final int closeText = R.id.closeText;
}
