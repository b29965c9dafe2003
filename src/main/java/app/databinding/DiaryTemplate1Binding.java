/*
 * Builds a binding for a smaller layout than DiaryBinding's. Its 29 ids map to slots 1 to 29, and
 * the public constructor passes the table and a count of 30 to ViewDataBinding.g. The private
 * constructor casts those slots into DiaryTemplate1Views' view parameters and keeps slot 0 as the
 * root LinearLayout. It tags the root with this binding and leaves mDirtyFlags nonzero before i();
 * a() and d() reset and test the flags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yue.xiao.diary.R;

public class DiaryTemplate1Binding extends DiaryTemplate1Views {

    /**
     * Slot numbers are local to this table: iv_text_back is slot 13 here but 25 in DiaryBinding,
     * so a slot number from one binding means nothing in the other.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_diary_template1_back, 1);
        sViewsWithIds.put(R.id.tv_diary_template1, 2);
        sViewsWithIds.put(R.id.iv_diary_template1_confirm, 3);
        sViewsWithIds.put(R.id.iv_diary_template1_image, 4);
        sViewsWithIds.put(R.id.tv_diary_template1_time, 5);
        sViewsWithIds.put(R.id.iv_diary_template1_weather, 6);
        sViewsWithIds.put(R.id.et_diary_template1_content, 7);
        sViewsWithIds.put(R.id.ll_diary_template1_start, 8);
        sViewsWithIds.put(R.id.tv_diary_template1_text, 9);
        sViewsWithIds.put(R.id.tv_diary_template1_weather, 10);
        sViewsWithIds.put(R.id.tv_diary_template1_picture, 11);
        sViewsWithIds.put(R.id.ll_diary_template1_setting_text, 12);
        sViewsWithIds.put(R.id.iv_text_back, 13);
        sViewsWithIds.put(R.id.tv_text_title, 14);
        sViewsWithIds.put(R.id.ll_diary_template1_text, 15);
        sViewsWithIds.put(R.id.tv_text_color, 16);
        sViewsWithIds.put(R.id.tv_text_size, 17);
        sViewsWithIds.put(R.id.tv_text_bold, 18);
        sViewsWithIds.put(R.id.ll_diary_template1_color, 19);
        sViewsWithIds.put(R.id.iv_text_color_black, 20);
        sViewsWithIds.put(R.id.iv_text_color_green, 21);
        sViewsWithIds.put(R.id.iv_text_color_blue, 22);
        sViewsWithIds.put(R.id.iv_text_color_pink, 23);
        sViewsWithIds.put(R.id.iv_text_color_dark_blue, 24);
        sViewsWithIds.put(R.id.iv_text_color_red, 25);
        sViewsWithIds.put(R.id.iv_text_color_orange, 26);
        sViewsWithIds.put(R.id.sb_text_size, 27);
        sViewsWithIds.put(R.id.ll_weather, 28);
        sViewsWithIds.put(R.id.rv_weather, 29);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public DiaryTemplate1Binding(DataBindingComponent bindingComponent, View root) {
        // 30 is the top slot, 29 for rv_weather, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 30, sViewsWithIds));
    }

    private DiaryTemplate1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 7, the EditText, comes first, then
        // ImageViews, LinearLayouts, the RecyclerView, the SeekBar and the TextViews. A slot
        // holding the wrong view type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[28]
                , (RecyclerView) bindings[29]
                , (android.widget.SeekBar) bindings[27]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                );
        // Slot 0 is not in the table but is cast to LinearLayout; a null there fails on the next
        // line.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stored under the library's dataBinding key, which is kept apart from the plain tag
        // cleared just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark every binding dirty, then request a rebind
        synchronized (this) {
            // Nonzero is all d() checks, so d() returns true until a() clears the word.
            mDirtyFlags = 2L;
        }
        i();
    }

    /**
     * Zeroes the flags under the same lock the constructor and d() take.
     */
    @Override
    public void a() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Holding the lock makes writes from other threads visible; both 2 and the initial -1 make
     * this return true.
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
