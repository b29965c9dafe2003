/*
 * Builds its binding the same way as DiaryTemplate1Binding, but over 30 ids with a count of 31,
 * and feeds ActivityDiaryTemplate2Binding's constructor. The constructor casts each slot into a
 * typed view, makes slot 0 the root LinearLayout, tags the root with this binding and sets
 * mDirtyFlags nonzero before i(). a() and d() clear and test that flag word under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yue.xiao.diary.R;

public class DiaryTemplate2Binding extends ActivityDiaryTemplate2Binding {

    /**
     * The extra tv_diary_template2_stickers entry at slot 11 shifts every later slot up by one
     * compared with DiaryTemplate1Binding's table. For example, iv_text_back is 14 here and 13
     * there, so slot numbers cannot be copied between the two classes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_diary_template2_back, 1);
        sViewsWithIds.put(R.id.tv_diary_template2, 2);
        sViewsWithIds.put(R.id.iv_diary_template2_confirm, 3);
        sViewsWithIds.put(R.id.iv_diary_template2_image, 4);
        sViewsWithIds.put(R.id.tv_diary_template2_time, 5);
        sViewsWithIds.put(R.id.iv_diary_template2_weather, 6);
        sViewsWithIds.put(R.id.et_diary_template2_content, 7);
        sViewsWithIds.put(R.id.ll_diary_template2_start, 8);
        sViewsWithIds.put(R.id.tv_diary_template2_text, 9);
        sViewsWithIds.put(R.id.tv_diary_template2_weather, 10);
        sViewsWithIds.put(R.id.tv_diary_template2_stickers, 11);
        sViewsWithIds.put(R.id.tv_diary_template2_picture, 12);
        sViewsWithIds.put(R.id.ll_diary_template2_setting_text, 13);
        sViewsWithIds.put(R.id.iv_text_back, 14);
        sViewsWithIds.put(R.id.tv_text_title, 15);
        sViewsWithIds.put(R.id.ll_diary_template2_text, 16);
        sViewsWithIds.put(R.id.tv_text_color, 17);
        sViewsWithIds.put(R.id.tv_text_size, 18);
        sViewsWithIds.put(R.id.tv_text_bold, 19);
        sViewsWithIds.put(R.id.ll_diary_template2_color, 20);
        sViewsWithIds.put(R.id.iv_text_color_black, 21);
        sViewsWithIds.put(R.id.iv_text_color_green, 22);
        sViewsWithIds.put(R.id.iv_text_color_blue, 23);
        sViewsWithIds.put(R.id.iv_text_color_pink, 24);
        sViewsWithIds.put(R.id.iv_text_color_dark_blue, 25);
        sViewsWithIds.put(R.id.iv_text_color_red, 26);
        sViewsWithIds.put(R.id.iv_text_color_orange, 27);
        sViewsWithIds.put(R.id.sb_text_size, 28);
        sViewsWithIds.put(R.id.ll_weather, 29);
        sViewsWithIds.put(R.id.rv_weather, 30);
    }
    /**
     * Set to -1 only after super() returns, then to 2 by the constructor body; the constructor,
     * a() and d() access it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public DiaryTemplate2Binding(DataBindingComponent bindingComponent, View root) {
        // 31 covers slots 0 to 30, rv_weather being the highest.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 31, sViewsWithIds));
    }

    private DiaryTemplate2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order governs this list, so slot 12 (picture) precedes slot 11 (stickers)
        // among the TextViews. Swapping two arguments of the same type compiles but wires the
        // wrong views.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[29]
                , (RecyclerView) bindings[30]
                , (android.widget.SeekBar) bindings[28]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                );
        // Slot 0 has no table entry; a null there would throw on the setTag call below.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag leaves keyed tags untouched, including the one set next.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark every binding dirty, then request a rebind
        synchronized (this) {
            // d() tests only for nonzero, so this makes it return true until a() runs.
            mDirtyFlags = 2L;
        }
        i();
    }

    /**
     * Clears all flag bits in one write under the instance lock.
     */
    @Override
    public void a() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Reads under the same lock as the writers, so a value set on another thread is seen; -1 and 2
     * both yield true.
     */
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
