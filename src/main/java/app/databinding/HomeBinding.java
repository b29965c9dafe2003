/*
 * Binds a layout whose root is a ScrollView and whose two ImageViews sit at slots 1 and 2. The
 * constructor casts them into HomeBindingBase, tags the root with this binding and sets
 * mDirtyFlags nonzero before i(); a() clears those flags and d() tests them under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yue.xiao.diary.R;

public class HomeBinding extends HomeBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_open_diary, 1);
        sViewsWithIds.put(R.id.iv_home_private_diary, 2);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.ScrollView scrollView;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the top slot, 2, plus one for the ScrollView root at slot 0.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 3, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (iv_home_open_diary) becomes openDiaryImage and slot 2 becomes privateDiaryImage,
        // matching the base parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark every binding dirty, then request a rebind
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        i();
    }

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
