/*
 * Binds the views of a diary-template layout with text styling, weather and sticker panels to the
 * fields of DiaryTemplate5BaseBinding. Its slot table runs from 1 to 31 and matches the template 3
 * table except for the first handful of ids. The public constructor has ViewDataBinding.g build a
 * 32-slot array from viewIdMap. The private constructor casts each slot into the base constructor,
 * then keeps slot 0 as the root LinearLayout. Construction sets the lock-guarded dirtyFlags to 2;
 * a() resets it to 0 and d() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yue.xiao.diary.R;

public class DiaryTemplate5Binding extends DiaryTemplate5BaseBinding {

    /**
     * Each id gets a distinct index from 1 to 31, and the root is implicitly slot 0. Here the
     * stickers icon is slot 4, the time text slot 6 and the content EditText slot 7, which differs
     * from template 3. The casts below depend on exactly these numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_diary_template5_back, 1);
        viewIdMap.put(R.id.tv_diary_template5, 2);
        viewIdMap.put(R.id.iv_diary_template5_confirm, 3);
        viewIdMap.put(R.id.iv_diary_template5_stickers, 4);
        viewIdMap.put(R.id.iv_diary_template5_weather, 5);
        viewIdMap.put(R.id.tv_diary_template5_time, 6);
        viewIdMap.put(R.id.et_diary_template5_content, 7);
        viewIdMap.put(R.id.ll_diary_template5_start, 8);
        viewIdMap.put(R.id.tv_diary_template5_text, 9);
        viewIdMap.put(R.id.tv_diary_template5_weather, 10);
        viewIdMap.put(R.id.tv_diary_template5_stickers, 11);
        viewIdMap.put(R.id.ll_diary_template5_setting_text, 12);
        viewIdMap.put(R.id.iv_text_back, 13);
        viewIdMap.put(R.id.tv_text_title, 14);
        viewIdMap.put(R.id.ll_diary_template5_text, 15);
        viewIdMap.put(R.id.tv_text_color, 16);
        viewIdMap.put(R.id.tv_text_size, 17);
        viewIdMap.put(R.id.tv_text_bold, 18);
        viewIdMap.put(R.id.ll_diary_template5_color, 19);
        viewIdMap.put(R.id.iv_text_color_black, 20);
        viewIdMap.put(R.id.iv_text_color_green, 21);
        viewIdMap.put(R.id.iv_text_color_blue, 22);
        viewIdMap.put(R.id.iv_text_color_pink, 23);
        viewIdMap.put(R.id.iv_text_color_dark_blue, 24);
        viewIdMap.put(R.id.iv_text_color_red, 25);
        viewIdMap.put(R.id.iv_text_color_orange, 26);
        viewIdMap.put(R.id.sb_text_size, 27);
        viewIdMap.put(R.id.ll_weather, 28);
        viewIdMap.put(R.id.rv_weather, 29);
        viewIdMap.put(R.id.ll_stickers, 30);
        viewIdMap.put(R.id.rv_sticker, 31);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Replaced by 2 in the constructor body, so the -1 is never observed once the constructor
     * returns.
     */
    public long dirtyFlags = -1;

    public DiaryTemplate5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 equals the highest mapped index (31) plus one for the root slot.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 32, viewIdMap));
    }

    private DiaryTemplate5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order. The EditText comes from slot 7, then ImageViews
        // from slots 1, 3, 4, 5 and 13 and the swatches 20 to 26 in the base's colour order. The
        // time TextView is slot 6. Changing a view's widget class in the layout without changing
        // its cast here makes construction throw.
        super(bindingComponent, root, 0
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[13]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[24]
                , (ImageView) bindings[21]
                , (ImageView) bindings[26]
                , (ImageView) bindings[23]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[28]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[29]
                , (SeekBar) bindings[27]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
        );
        // Slot 0 holds the root, which must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from its root view through the library's data-binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // The shared lock makes this write visible to d() on other threads; d() answers true
            // from here until a() runs.
            dirtyFlags = 2L;
        }
        // Reached only after rootLayout and dirtyFlags are both set.
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
            // Once zero, d() returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            // Example: after construction the flag is 2, so d() returns true; after a() it is 0,
            // so d() returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
