/*
 * Binds a ScrollView-rooted layout with three TextViews at slots 1 to 3 and hands them to
 * MeBindingBase. It then tags the root with this binding and sets mDirtyFlags nonzero before i();
 * a() zeroes the flags and d() tests them under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yue.xiao.diary.R;

public class MeBinding extends MeBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_me_share, 1);
        sViewsWithIds.put(R.id.tv_me_evaluate, 2);
        sViewsWithIds.put(R.id.tv_me_feedback, 3);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.ScrollView scrollView;

    public MeBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers slot 0, the ScrollView, through slot 3, tv_me_feedback.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 4, sViewsWithIds));
    }

    private MeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is evaluate, feedback, share, so the slots run 2, 3, 1. All three are
        // TextViews, so a swap here would compile and quietly misassign them.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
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
