/*
 * Supplies the 35 cells of one page of an emoji grid. Cells 0 to 33 show emojis taken from a slice
 * of displayOrder for that page, and the last cell shows a delete icon. The constructor
 * precomputes each cell's emoji text and accessibility description. getView builds or reuses a
 * LinearLayout holding both a text view and a delete icon, then shows one of the two. Tapping the
 * emoji text reports the cell position and the page to the listener.
 */
package app.emoji2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordaren.modular.common.base.util.DisplayUtils;
import com.lordaren.modular.common.ui.emotext.EmoTextview;

import wr.Drawables;
import wr.Strings;
import app.emoji.EmojiData;

public class EmojiGridAdapter extends BaseAdapter {

    public Context context;//上下文

    public int page;

    public String[] emojiTexts;
    public String[] descriptions;

    public OnEmojiSelectedListener listener;

    public EmojiGridAdapter(Context context, int page, OnEmojiSelectedListener listener) {
        this.context = context;
        // Both arrays always hold 35 entries whatever the page, and getCount returns this length.
        emojiTexts = new String[35];
        descriptions = new String[35];
        this.listener = listener;
        this.page = page;

        //设置显示的emoji以及描述
        for (int i = 0; i < 35; i++) {
            // Pages start at 1, and cell i on page p maps to slot (p-1)*34+i; for example, page 2,
            // cell 0 gives slot 34, and cell 33 gives slot 67.
            int index = (page - 1) * 34 + i;
            // Slots at or beyond MAX_INDEX get empty strings, which getView treats as hidden
            // cells.
            if (index < EmojiConstants.MAX_INDEX) {
                // The slot is remapped through displayOrder, so the grid order differs from the
                // order in EmojiData.
                emojiTexts[i] = EmojiData.texts[displayOrder[index]];
                String key = EmojiRepository.getEmojiKey(index);
                // The description is found by taking the repository's key for the slot, turning it
                // into a name, and looking that name up in EmojiData.
                descriptions[i] = EmojiData.descriptions[EmojiData.indexOf(EmojiRepository.getEmojiName(key))];
            } else {
                emojiTexts[i] = "";
                descriptions[i] = "";
            }
        }

        // Cell 34 is always the delete cell, so its description becomes the delete string; the
        // loop still sets an emoji text for it, but getView hides that text.
        descriptions[34] = context.getResources().getString(Strings.delete);//删除
    }

    /**
     * Holds the cell's two child views and is stored as the cell's tag, so a recycled cell reaches
     * them without looking them up again.
     */
    public class ViewHolder {
        public EmoTextview emojiText;
        public ImageView deleteIcon;
    }

    @Override
    public int getCount() {
        return emojiTexts.length;
    }

    @Override
    public Object getItem(int position) {
        // There is no item object; the position itself is returned.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout view = null;

        if (convertView == null) {
            EmoTextview v = new EmoTextview(context, null);
            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28.0f);
            v.setGravity(Gravity.CENTER);
            // Each child is a 28 dp square with a margin of a fifth of that side; at 3 px per dp
            // this is 84 px, and integer division gives a 16 px margin.
            int length = DisplayUtils.dpToPxWithContext(context,28f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(length, length);
            int margin = length / 5;
            params.setMargins(margin, margin, margin, margin);

            view = new LinearLayout(context);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            view.setGravity(Gravity.CENTER);
            view.addView(v, params);

            // Every cell gets both children, and visibility later decides which one shows, so any
            // recycled view can serve any position.
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(Drawables.emoji_ic_delete);
            view.addView(imageView, params);

            ViewHolder holder = new ViewHolder();
            holder.emojiText = v;
            holder.deleteIcon = imageView;
            view.setTag(holder);
        } else {
            view = (LinearLayout) convertView;
        }

        TextView emoji = ((ViewHolder) view.getTag()).emojiText;
        ImageView deleteBtn = ((ViewHolder) view.getTag()).deleteIcon;

        //填充表情文本
        try {
            // An empty string marks a slot past the emoji data, and that cell's text view is
            // hidden.
            if (emojiTexts[position].length() != 0) {//非空时显示当前emoji
                emoji.setText(emojiTexts[position]);
                emoji.setContentDescription(descriptions[position]);
                emoji.setVisibility(View.VISIBLE);
            } else {//否则隐藏文本控件
                emoji.setVisibility(View.GONE);
            }
        } catch (OutOfMemoryError e) {
        }

        //只显示最后一项中的“删除”按钮
        deleteBtn.setVisibility(View.GONE);
        // A recycled view may come from the delete cell, so the icon is first set to GONE for
        // every cell; only the last position shows it, with its emoji text hidden.
        if (position == getCount() - 1) {
            emoji.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
        }

        //设置表情点击响应
        emoji.setOnClickListener(new View.OnClickListener() {
            // A new listener is set on each bind, so the reported position and page match the cell
            // now shown; position is the cell index within the page, not an index into EmojiData.
            @Override
            public void onClick(View v) {
                //emoji被点击
                listener.onEmojiSelected(position, page);
            }
        });

        return view;
    }


    /**
     * 用于控制GridView每页的显示顺序的Emoji索引数组，数值为Emoji的真实索引
     */
    public static final int[] displayOrder = {
            23, 40, 19, 43, 21,
            9, 20, 104, 35, 10,
            25, 24, 1, 0, 33,
            32, 12, 27, 13, 22,
            3, 18, 30, 31, 79,
            80, 26, 2, 37, 50,
            42, 81, 34, 11, 49,
            82, 39, 76, 5, 4,
            6, 83, 84, 85, 46,
            86, 44, 87, 48, 14,
            88, 41, 36, 89, 51,
            17, 60, 61, 90, 91,
            66, 58, 7, 8, 57,
            29, 28, 72, 59, 78,
            16, 68, 75, 62, 15,
            67, 73, 74, 45, 52,
            53, 54, 55, 56, 63,
            71, 70, 65, 92, 64,
            38, 47, 93, 69, 94,
            95, 96, 97, 98, 77,
            99, 100, 101, 102, 103,
            118, 119, 120, 121, 122,
            105, 106, 107, 108, 109,
            110, 111, 112, 113, 114,
            115, 116, 117, 123
    };
}
