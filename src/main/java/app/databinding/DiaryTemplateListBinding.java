/*
 * Binds a layout with a back button, a title and six template ImageViews to the fields of
 * DiaryTemplateListBaseBinding. viewIdMap assigns slots 1 to 8. The public constructor requests a
 * 9-slot array from ViewDataBinding.g. The private constructor casts the slots into the base class
 * and keeps slot 0 as the root LinearLayout. A lock-guarded dirtyFlags is set to 2 at
 * construction, cleared by a() and checked by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yue.xiao.diary.R;

public class DiaryTemplateListBinding extends DiaryTemplateListBaseBinding {

    /**
     * Slots 3 to 8 hold the six template images in numeric order; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_diary_template_back, 1);
        viewIdMap.put(R.id.tv_diary_template, 2);
        viewIdMap.put(R.id.iv_diary_template_1, 3);
        viewIdMap.put(R.id.iv_diary_template_2, 4);
        viewIdMap.put(R.id.iv_diary_template_3, 5);
        viewIdMap.put(R.id.iv_diary_template_4, 6);
        viewIdMap.put(R.id.iv_diary_template_5, 7);
        viewIdMap.put(R.id.iv_diary_template_6, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public DiaryTemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest mapped slot, 8.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 9, viewIdMap));
    }

    private DiaryTemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six template images come first, slots 3 to 8 in order, then the back image (slot 1)
        // and the title (slot 2), matching the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root at slot 0 must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // Under the lock shared with a() and d(), so d() returns true until a() sets 0.
            dirtyFlags = 2L;
        }
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            // Any nonzero value means pending; 2 after construction, 0 after a().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
