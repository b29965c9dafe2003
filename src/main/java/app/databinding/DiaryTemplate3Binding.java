/*
 * Binds the views of a diary-template layout that has text styling, weather and sticker panels to
 * fields of DiaryTemplate3BaseBinding. The static viewIdMap gives each view id a fixed slot. The
 * public constructor passes that map and a count of 32 to ViewDataBinding.g, which supplies the
 * view array. The private constructor casts each slot to its widget type and hands it to the base
 * class, then takes slot 0 as the root LinearLayout. A lock-guarded dirtyFlags value is set to 2
 * during construction, cleared by a() and tested by d().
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

public class DiaryTemplate3Binding extends DiaryTemplate3BaseBinding {

    /**
     * Maps each layout view id to its index in the bindings array. Indexes run from 1 to 31 with
     * no gaps or repeats. Slot 0 is left out because the root occupies it. A new view needs the
     * next free index, and the count in the public constructor must grow with it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_diary_template3_back, 1);
        viewIdMap.put(R.id.tv_diary_template3, 2);
        viewIdMap.put(R.id.iv_diary_template3_confirm, 3);
        viewIdMap.put(R.id.tv_diary_template3_time, 4);
        viewIdMap.put(R.id.iv_diary_template3_weather, 5);
        viewIdMap.put(R.id.et_diary_template3_content, 6);
        viewIdMap.put(R.id.iv_diary_template3_stickers, 7);
        viewIdMap.put(R.id.ll_diary_template3_start, 8);
        viewIdMap.put(R.id.tv_diary_template3_text, 9);
        viewIdMap.put(R.id.tv_diary_template3_weather, 10);
        viewIdMap.put(R.id.tv_diary_template3_stickers, 11);
        viewIdMap.put(R.id.ll_diary_template3_setting_text, 12);
        viewIdMap.put(R.id.iv_text_back, 13);
        viewIdMap.put(R.id.tv_text_title, 14);
        viewIdMap.put(R.id.ll_diary_template3_text, 15);
        viewIdMap.put(R.id.tv_text_color, 16);
        viewIdMap.put(R.id.tv_text_size, 17);
        viewIdMap.put(R.id.tv_text_bold, 18);
        viewIdMap.put(R.id.ll_diary_template3_color, 19);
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
     * The initializer runs as soon as super(...) returns, so the -1 is overwritten by 2 in the
     * constructor body before construction finishes.
     */
    public long dirtyFlags = -1;

    public DiaryTemplate3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one past the highest mapped index (31), so slot 0 for the root and slots 1 to 31
        // all exist for the casts below.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 32, viewIdMap));
    }

    private DiaryTemplate3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The content
        // EditText comes from slot 6, then the ImageViews from slots 1, 3, 7, 5, 13 and the seven
        // colour swatches. If a view's widget type changes, or the base parameters are reordered
        // without updating this list, the constructor throws ClassCastException or binds the wrong
        // view. The leading 0 is the local field count passed up to ViewDataBinding.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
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
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
        );
        // Slot 0 is always the root, so the layout root must be a LinearLayout or this cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the library's data-binding tag key, so
        // code that holds only the view can find its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // Written under the same lock that a() and d() use, so d() on any thread sees 2, and
            // returns true, until a() runs.
            dirtyFlags = 2L;
        }
        // Called last, once every field is assigned and dirtyFlags holds 2.
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
            // After this, d() returns false until the flag is set again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            // Any nonzero value counts as pending. Right after construction the flag is 2, so d()
            // returns true. After a() it is 0, so d() returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
