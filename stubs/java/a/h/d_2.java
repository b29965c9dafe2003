/*
 * Stand-in for the data-binding runtime's DataBindingUtil (not served here): b is the default
 * component, b(...) binds the views a setContentView added, d(...) inflates a layout and binds it.
 */
package a.h;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public class d_2 {
    public static c_2 b = null;
    private static final b_2 mapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T b(c_2 bindingComponent, ViewGroup parent, int startChild, int layoutId) {
        int added = parent.getChildCount() - startChild;
        if (added == 1) {
            return (T) mapper.b(bindingComponent, parent.getChildAt(startChild), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChild + i);
        }
        return (T) mapper.c(bindingComponent, views, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        boolean intoParent = parent != null && attach;
        int startChild = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        if (intoParent) {
            return b(b, parent, startChild, layoutId);
        }
        return (T) mapper.b(b, view, layoutId);
    }
}
