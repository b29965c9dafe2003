/*
 * Binds the private diary screen's layout to the view fields inherited from OpenDiaryListBinding
 * and adds only the root LinearLayout. sViewsWithIds maps each view id to a slot in the six-slot
 * array that ViewDataBinding.g returns. The private constructor casts those slots to the parent's
 * view fields. Dirty state is one long: a() clears it and d() reports whether any bit is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import yue.xiao.diary.R;

public class PrivateDiaryBinding extends OpenDiaryListBinding  {

    /**
     * No id maps to slot 0; the constructor reads bindings[0] directly as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_private_diary_back, 1);
        sViewsWithIds.put(R.id.tv_private_diary, 2);
        sViewsWithIds.put(R.id.iv_private_diary_add, 3);
        sViewsWithIds.put(R.id.tv_private_diary_no_data, 4);
        sViewsWithIds.put(R.id.rv_private_diary, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public PrivateDiaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 6, sViewsWithIds));
    }
    private PrivateDiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order rather than id order: 3, 1, 5, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // This value is set before i() runs, so d() returns true until a() resets the
                // flags to 0.
                mDirtyFlags = 0x2L;
        }
        i();
    }


    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
