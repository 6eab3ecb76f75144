/*
 * Re-exports style resource ids from the app's R class: five KK_ImageView sizes and four
 * KK_BottomSheet styles.
 */
package app.res;

import com.lordaren.virtual.idol.android.R;

/**
 * The kk design styles, under the names its views use.
 */
public final class StyleRes2 {
    /**
     * The image view sizes run Mini, Small, Middle, Big, Large.
     */
    public static final int KK_ImageView_Mini = R.style.KK_ImageView_Mini;
    public static final int KK_ImageView_Small = R.style.KK_ImageView_Small;
    public static final int KK_ImageView_Middle = R.style.KK_ImageView_Middle;
    public static final int KK_ImageView_Big = R.style.KK_ImageView_Big;
    public static final int KK_ImageView_Large = R.style.KK_ImageView_Large;
    /**
     * Default and Translucent bottom sheets each also come in a _Transparent variant.
     */
    public static final int KK_BottomSheet_Default = R.style.KK_BottomSheet_Default;
    public static final int KK_BottomSheet_Default_Transparent = R.style.KK_BottomSheet_Default_Transparent;
    public static final int KK_BottomSheet_Translucent = R.style.KK_BottomSheet_Translucent;
    public static final int KK_BottomSheet_Translucent_Transparent = R.style.KK_BottomSheet_Translucent_Transparent;
}
