package app.upload;

import com.lordaren.virtual.idol.android.R;

/**
 * The album screens' view ids, under the names the album uses.
 */
public final class ResourceIds {
    public static final int choose_album_listview = R.id.choose_album_listview;
    public static final int choose_photo_listview = R.id.choose_photo_listview;
    public static final int crop_cancel = R.id.crop_cancel;
    public static final int crop_confirm = R.id.crop_confirm;
    public static final int image_crop_mask_view = R.id.image_crop_mask_view;
    public static final int image_crop_view = R.id.image_crop_view;
    public static final int state_view_layout = R.id.state_view_layout;
    public static final int user_photo_folder_cover_view = R.id.user_photo_folder_cover_view;
    public static final int user_photo_folder_name = R.id.user_photo_folder_name;
    public static final int user_photo_number = R.id.user_photo_number;
}
