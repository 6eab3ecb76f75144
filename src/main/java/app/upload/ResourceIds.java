/*
 * Gives the album screens and picture choosers their view ids under one class, each field a static
 * final copy of the matching R.id value taken when the class is initialised. No field is computed
 * from another or changed later, and the class holds no methods, so code reading these names gets
 * exactly what the generated R class holds.
 */
package app.upload;

import com.lordaren.virtual.idol.android.R;

/**
 * The album screens' and the picture choosers' view ids, under the names the album uses.
 */
public final class ResourceIds {
    /**
     * The list views of the album chooser and the photo chooser.
     */
    public static final int choose_album_listview = R.id.choose_album_listview;
    public static final int choose_photo_listview = R.id.choose_photo_listview;
    public static final int arrow_icon = R.id.arrow_icon;
    public static final int cover_bg = R.id.cover_bg;
    public static final int empty_view_layout = R.id.empty_view_layout;
    public static final int gallery_content_recycler_item_image = R.id.gallery_content_recycler_item_image;
    public static final int item_number = R.id.item_number;
    public static final int item_txt = R.id.item_txt;
    public static final int item_txt_area = R.id.item_txt_area;
    public static final int local_album_arrow = R.id.local_album_arrow;
    public static final int local_album_directory_area = R.id.local_album_directory_area;
    public static final int local_album_directory_list = R.id.local_album_directory_list;
    public static final int local_album_tab = R.id.local_album_tab;
    public static final int my_list = R.id.my_list;
    public static final int photo_item_delete = R.id.photo_item_delete;
    public static final int photo_item_delete_area = R.id.photo_item_delete_area;
    public static final int photo_item_layout = R.id.photo_item_layout;
    public static final int photo_item_photo = R.id.photo_item_photo;
    public static final int photo_list_area = R.id.photo_list_area;
    public static final int picture_show_view_pager = R.id.picture_show_view_pager;
    public static final int recycler_item_image = R.id.recycler_item_image;
    public static final int recycler_item_name = R.id.recycler_item_name;
    public static final int recycler_item_size = R.id.recycler_item_size;
    public static final int select_photo_complete_btn = R.id.select_photo_complete_btn;
    public static final int select_photo_select_list = R.id.select_photo_select_list;
    public static final int top_bar = R.id.top_bar;
    /**
     * The crop screen's two buttons and its mask and crop views.
     */
    public static final int crop_cancel = R.id.crop_cancel;
    public static final int crop_confirm = R.id.crop_confirm;
    public static final int image_crop_mask_view = R.id.image_crop_mask_view;
    public static final int image_crop_view = R.id.image_crop_view;
    public static final int state_view_layout = R.id.state_view_layout;
    public static final int user_photo_folder_cover_view = R.id.user_photo_folder_cover_view;
    public static final int user_photo_folder_name = R.id.user_photo_folder_name;
    public static final int user_photo_number = R.id.user_photo_number;
    /**
     * The remaining ids sit after the chooser and crop ids; like the others, each only aliases its
     * R.id entry under the same name.
     */
    public static final int debug_title_bar = R.id.debug_title_bar;
    public static final int upload_path = R.id.upload_path;
    public static final int capture_upload = R.id.capture_upload;
    public static final int avatar_upload = R.id.avatar_upload;
    public static final int more_upload = R.id.more_upload;
    public static final int more_upload_horizontal = R.id.more_upload_horizontal;
}
