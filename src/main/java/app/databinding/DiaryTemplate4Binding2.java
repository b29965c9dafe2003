/*
 * Binds the views of a diary-template layout that has text styling and sticker panels but no
 * weather views to the fields of DiaryTemplate4Binding. viewIdMap assigns slots 1 to 27. The
 * public constructor requests a 28-slot array through ViewDataBinding.g. The private constructor
 * casts the slots into the base constructor and keeps slot 0 as the root LinearLayout. dirtyFlags
 * is guarded by this object's lock: construction sets it to 2, a() clears it and d() reports
 * whether it is nonzero.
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

public class DiaryTemplate4Binding2 extends DiaryTemplate4Binding {

    /**
     * Gives each view id a unique index from 1 to 27. Index 0 belongs to the root and is never
     * mapped. New ids need the next free index and a matching rise in the array count.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_diary_template4_back, 1);
        viewIdMap.put(R.id.tv_diary_template4, 2);
        viewIdMap.put(R.id.iv_diary_template4_confirm, 3);
        viewIdMap.put(R.id.et_diary_template4_content, 4);
        viewIdMap.put(R.id.iv_diary_template4_stickers, 5);
        viewIdMap.put(R.id.tv_diary_template4_time, 6);
        viewIdMap.put(R.id.ll_diary_template4_start, 7);
        viewIdMap.put(R.id.tv_diary_template4_text, 8);
        viewIdMap.put(R.id.tv_diary_template4_stickers, 9);
        viewIdMap.put(R.id.ll_diary_template4_setting_text, 10);
        viewIdMap.put(R.id.iv_text_back, 11);
        viewIdMap.put(R.id.tv_text_title, 12);
        viewIdMap.put(R.id.ll_diary_template4_text, 13);
        viewIdMap.put(R.id.tv_text_color, 14);
        viewIdMap.put(R.id.tv_text_size, 15);
        viewIdMap.put(R.id.tv_text_bold, 16);
        viewIdMap.put(R.id.ll_diary_template4_color, 17);
        viewIdMap.put(R.id.iv_text_color_black, 18);
        viewIdMap.put(R.id.iv_text_color_green, 19);
        viewIdMap.put(R.id.iv_text_color_blue, 20);
        viewIdMap.put(R.id.iv_text_color_pink, 21);
        viewIdMap.put(R.id.iv_text_color_dark_blue, 22);
        viewIdMap.put(R.id.iv_text_color_red, 23);
        viewIdMap.put(R.id.iv_text_color_orange, 24);
        viewIdMap.put(R.id.sb_text_size, 25);
        viewIdMap.put(R.id.ll_stickers, 26);
        viewIdMap.put(R.id.rv_sticker, 27);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The -1 lasts only until the constructor body replaces it with 2.
     */
    public long dirtyFlags = -1;

    public DiaryTemplate4Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers the root at slot 0 plus the highest mapped slot, 27.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 28, viewIdMap));
    }

    private DiaryTemplate4Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor, not the slots. The content EditText is slot 4,
        // followed by the ImageViews from slots 1, 3, 5 and 11 and then seven colour swatches.
        // Only one RecyclerView, the sticker list at slot 27, is passed. A mismatch between a cast
        // and the layout's actual widget throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[19]
                , (ImageView) bindings[24]
                , (ImageView) bindings[21]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[26]
                , (RecyclerView) bindings[27]
                , (SeekBar) bindings[25]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
        );
        // The root at slot 0 must be a LinearLayout for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under the data-binding tag, so the binding can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // Set under the lock shared with a() and d(), so a concurrent d() reads either 2 or a
            // later cleared value, never a torn one.
            dirtyFlags = 2L;
        }
        // Invoked only after all fields are assigned and the flag holds 2.
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
            // Clears every pending bit at once; d() then returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            // A value of 2 after construction yields true; 0 after a() yields false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
