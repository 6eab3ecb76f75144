/*
 * Holds a flat table of named int constants with no methods, so callers only read fields. The
 * values rise in the same order as the names down the file, and most names ending in _dark and
 * _light sit in adjacent pairs one apart, such as 2131099661 and 2131099662 for the first two. All
 * fields but two are compile-time constants that javac copies into the classes using them; the two
 * assigned in the static block stay ordinary static fields read at run time.
 */
package app.media;

/**
 * Being final, it cannot be subclassed; it declares no constructor, so the default public one
 * exists, though an instance holds no state of its own.
 */
public final class ColorRes2 {

/**
 * The values are distinct but leave gaps, such as 2131099663 to 2131099665, so code must not
 * compute one constant by adding one to its neighbour.
 */
public static final int abc_background_cache_hint_selector_material_dark = 2131099661;
public static final int abc_background_cache_hint_selector_material_light = 2131099662;
public static final int abc_btn_colored_borderless_text_material = 2131099663;
public static final int abc_color_highlight_material = 2131099665;
public static final int abc_primary_text_disable_only_material_dark = 2131099670;
public static final int abc_primary_text_disable_only_material_light = 2131099671;
public static final int abc_primary_text_material_dark = 2131099672;
public static final int abc_primary_text_material_light = 2131099673;
public static final int abc_search_url_text = 2131099674;
public static final int abc_search_url_text_normal = 2131099675;
public static final int abc_search_url_text_pressed = 2131099676;
public static final int abc_search_url_text_selected = 2131099677;
public static final int abc_secondary_text_material_dark = 2131099678;
public static final int abc_secondary_text_material_light = 2131099679;
public static final int abc_tint_btn_checkable = 2131099680;
public static final int abc_tint_default = 2131099681;
public static final int abc_tint_edittext = 2131099682;
public static final int abc_tint_seek_thumb = 2131099683;
public static final int abc_tint_spinner = 2131099684;
public static final int abc_tint_switch_track = 2131099685;
public static final int accent_material_dark = 2131099686;
public static final int accent_material_light = 2131099687;
public static final int background_floating_material_dark = 2131099703;
public static final int background_floating_material_light = 2131099704;
public static final int background_material_dark = 2131099705;
public static final int background_material_light = 2131099706;
public static final int bright_foreground_disabled_material_dark = 2131099713;
public static final int bright_foreground_disabled_material_light = 2131099714;
public static final int bright_foreground_inverse_material_dark = 2131099715;
public static final int bright_foreground_inverse_material_light = 2131099716;
public static final int bright_foreground_material_dark = 2131099717;
public static final int bright_foreground_material_light = 2131099718;
public static final int button_material_dark = 2131099726;
public static final int button_material_light = 2131099727;
/**
 * The sequence jumps here from 2131099727 to 2131099827, another place where neighbouring names
 * are not consecutive values.
 */
public static final int dim_foreground_disabled_material_dark = 2131099827;
public static final int dim_foreground_disabled_material_light = 2131099828;
public static final int dim_foreground_material_dark = 2131099829;
public static final int dim_foreground_material_light = 2131099830;
public static final int foreground_material_dark = 2131099852;
public static final int foreground_material_light = 2131099853;
public static final int highlighted_text_material_dark = 2131099860;
public static final int highlighted_text_material_light = 2131099861;
/**
 * The material_* values start at 2131100491, with a small gap after 2131100493 and a larger one
 * after 2131100496.
 */
public static final int material_blue_grey_800 = 2131100491;
public static final int material_blue_grey_900 = 2131100492;
public static final int material_blue_grey_950 = 2131100493;
public static final int material_deep_teal_200 = 2131100495;
public static final int material_deep_teal_500 = 2131100496;
public static final int material_grey_100 = 2131100563;
public static final int material_grey_300 = 2131100564;
public static final int material_grey_50 = 2131100565;
public static final int material_grey_600 = 2131100566;
public static final int material_grey_800 = 2131100567;
public static final int material_grey_850 = 2131100568;
public static final int material_grey_900 = 2131100569;
public static final int notification_action_color_filter = 2131100680;
public static final int notification_icon_bg_color = 2131100681;
public static final int notification_material_background_media_default_color = 2131100682;
public static final int picture_selector_clip_bg_color = 2131100693;
public static final int picture_selector_clip_duration_color = 2131100694;
public static final int picture_selector_clip_ing_bg_color = 2131100695;
/**
 * Blank final, given its value only in the static block below; Java runs that block during class
 * initialization, before any outside code can read the field.
 */
public static final int picture_selector_green;
/**
 * The static block gives it 2131100697, one above picker_selection_green and one below
 * picker_selection_title_bar_bg, so the ascending order still holds.
 */
public static final int picture_selector_no_selected;
public static final int picture_selector_title_bar_bg = 2131100698;
public static final int picture_selector_title_bar_color = 2131100699;
public static final int picture_selector_title_bar_split = 2131100700;
public static final int primary_dark_material_dark = 2131100701;
public static final int primary_dark_material_light = 2131100702;
public static final int primary_material_dark = 2131100703;
public static final int primary_material_light = 2131100704;
public static final int primary_text_default_material_dark = 2131100706;
public static final int primary_text_default_material_light = 2131100707;
public static final int primary_text_disabled_material_dark = 2131100708;
public static final int primary_text_disabled_material_light = 2131100709;
public static final int ripple_material_dark = 2131100761;
public static final int ripple_material_light = 2131100762;
public static final int secondary_text_default_material_dark = 2131100763;
public static final int secondary_text_default_material_light = 2131100764;
public static final int secondary_text_disabled_material_dark = 2131100765;
public static final int secondary_text_disabled_material_light = 2131100766;
public static final int switch_thumb_disabled_material_dark = 2131100775;
public static final int switch_thumb_disabled_material_light = 2131100776;
public static final int switch_thumb_material_dark = 2131100777;
public static final int switch_thumb_material_light = 2131100778;
public static final int switch_thumb_normal_material_dark = 2131100779;
public static final int switch_thumb_normal_material_light = 2131100780;

static {
  // Removing either assignment fails compilation, since a blank final must be assigned exactly
  // once; because these two are not compile-time constants, a change to their values is picked up
  // without recompiling the classes that read them.
  picture_selector_green = 2131100696;
  picture_selector_no_selected = 2131100697;
}
}
