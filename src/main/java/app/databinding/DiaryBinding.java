/*
 * Turns an inflated layout into a binding with typed view fields. The static table gives each
 * layout id a slot number, and the public constructor passes the root and the table to
 * ViewDataBinding.g. The private constructor casts the resulting Object[] slot by slot into the
 * superclass's view parameters and keeps slot 0 as the root LinearLayout. It then tags the root
 * with this binding and sets mDirtyFlags nonzero before calling i(); a() and d() clear and test
 * that flag word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yue.xiao.diary.R;

public class DiaryBinding extends DiaryViews {

    /**
     * Maps R.id values to slots 1 to 46 with no gaps; slot 0 has no entry and is read as the root.
     * Because put replaces an existing key, an id listed twice would keep only its last slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_diary_back, 1);
        sViewsWithIds.put(R.id.tv_diary, 2);
        sViewsWithIds.put(R.id.iv_diary_confirm, 3);
        sViewsWithIds.put(R.id.fl_parent, 4);
        sViewsWithIds.put(R.id.rv_diary_image, 5);
        sViewsWithIds.put(R.id.et_diary_content, 6);
        sViewsWithIds.put(R.id.fl_stickers_remove, 7);
        sViewsWithIds.put(R.id.ll_stickers_view, 8);
        sViewsWithIds.put(R.id.iv_stickers_rotate, 9);
        sViewsWithIds.put(R.id.iv_stickers_delete, 10);
        sViewsWithIds.put(R.id.iv_stickers_zoom, 11);
        sViewsWithIds.put(R.id.iv_stickers_image, 12);
        sViewsWithIds.put(R.id.fl_weather_remove, 13);
        sViewsWithIds.put(R.id.ll_weather_view, 14);
        sViewsWithIds.put(R.id.iv_weather_rotate, 15);
        sViewsWithIds.put(R.id.iv_weather_delete, 16);
        sViewsWithIds.put(R.id.iv_weather_zoom, 17);
        sViewsWithIds.put(R.id.iv_weather_image, 18);
        sViewsWithIds.put(R.id.ll_diary_start, 19);
        sViewsWithIds.put(R.id.tv_diary_text, 20);
        sViewsWithIds.put(R.id.tv_diary_weather, 21);
        sViewsWithIds.put(R.id.tv_diary_stickers, 22);
        sViewsWithIds.put(R.id.tv_diary_picture, 23);
        sViewsWithIds.put(R.id.ll_diary_setting_text, 24);
        sViewsWithIds.put(R.id.iv_text_back, 25);
        sViewsWithIds.put(R.id.tv_text_title, 26);
        sViewsWithIds.put(R.id.ll_diary_text, 27);
        sViewsWithIds.put(R.id.tv_text_color, 28);
        sViewsWithIds.put(R.id.tv_text_size, 29);
        sViewsWithIds.put(R.id.tv_text_bold, 30);
        sViewsWithIds.put(R.id.ll_diary_color, 31);
        sViewsWithIds.put(R.id.iv_text_color_black, 32);
        sViewsWithIds.put(R.id.iv_text_color_green, 33);
        sViewsWithIds.put(R.id.iv_text_color_blue, 34);
        sViewsWithIds.put(R.id.iv_text_color_pink, 35);
        sViewsWithIds.put(R.id.iv_text_color_dark_blue, 36);
        sViewsWithIds.put(R.id.iv_text_color_red, 37);
        sViewsWithIds.put(R.id.iv_text_color_orange, 38);
        sViewsWithIds.put(R.id.sb_text_size, 39);
        sViewsWithIds.put(R.id.ll_weather, 40);
        sViewsWithIds.put(R.id.rv_weather, 41);
        sViewsWithIds.put(R.id.ll_stickers, 42);
        sViewsWithIds.put(R.id.rv_sticker, 43);
        sViewsWithIds.put(R.id.ll_picture, 44);
        sViewsWithIds.put(R.id.tv_diary_picture_remove, 45);
        sViewsWithIds.put(R.id.tv_diary_picture_replace, 46);
    }
    /**
     * The initializer runs after the super constructor returns, so -1 holds only until the
     * constructor body writes 2; the constructor, a() and d() touch this field only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public DiaryBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is the highest slot in sViewsWithIds (46) plus one, so the count covers slots 0 to
        // 46.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 47, sViewsWithIds));
    }

    private DiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, which is why slot 6,
        // the content EditText, comes first. A slot holding a view of another type makes its cast
        // throw ClassCastException. Adding a view therefore needs a table entry, a larger count in
        // the public constructor and an argument here in the matching position.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[14]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[43]
                , (RecyclerView) bindings[41]
                , (android.widget.SeekBar) bindings[39]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                );
        // A null in slot 0 would make the next call throw NullPointerException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears only the plain tag; the keyed tag set next is stored separately, so
        // neither call undoes the other.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark every binding dirty, then request a rebind
        synchronized (this) {
            // Any nonzero value satisfies d(), so from here d() returns true until a() runs.
            mDirtyFlags = 2L;
        }
        i();
    }

    /**
     * Resets every flag bit in one write, under the same lock the constructor and d() take.
     */
    @Override
    public void a() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
