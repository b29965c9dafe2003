/*
 * Binds a layout whose root is a LinearLayout holding the tv_msg TextView, and tracks pending
 * state in one long of dirty flags guarded by the instance lock. The public constructor builds the
 * bindings array and hands it to the private one, which casts its slots, tags the root with this
 * binding and marks it dirty before calling i(). The a() override clears the flags and d() reports
 * whether any remain set.
 */
package app.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.R;

public class TvMsgBinding extends TextBinding {

    /**
     * Maps the tv_msg view id to slot 1 of the bindings array; slot 0 holds the root, and the
     * private constructor casts both slots on that basis.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        idMap.put(R.id.tv_msg, 1);
    }

    public TvMsgBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two slots, 0 and 1, that the private constructor reads from the array.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 2, idMap));
    }

    private TvMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag word is set to 1 under the instance lock before i() runs; d() then reports true
        // until a() sets it back to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
