/*
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime
 * is not served here), under the names this app's bindings call: g = mapBindings, i = requestRebind,
 * j = unbind, e = the root view, a = executeBindings, d = hasPendingBindings.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View e;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        e = root;
    }

    /** Walks the tree under root: root takes slot 0, each view whose id is in viewsWithIds its slot. */
    public static Object[] g(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        // Slots come only from view ids here; the library also fills slots from binding tags.
        int slot = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Runs the pending bindings at once; these bindings hold no observed variables. */
    public void i() {
        if (d()) {
            a();
        }
    }

    /** Detaches this binding from its root view. */
    public void j() {
        e.setTag(androidx.databinding.library.R.id.dataBinding, null);
    }

    public abstract void a();

    public abstract boolean d();
}
