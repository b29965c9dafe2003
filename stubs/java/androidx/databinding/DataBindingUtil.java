/*
 * Stand-in for the data-binding runtime's DataBindingUtil (not served here): getDefaultComponent()
 * is the default component, bindToAddedViews(...) binds the views a setContentView added,
 * inflate(...) inflates a layout and binds it.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /**
     * The default component is fixed at null in this stub, while the library's DataBindingUtil
     * lets setDefaultComponent replace it.
     */
    private static final DataBindingComponent sDefaultComponent = null;
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent, ViewGroup parent, int startChild, int layoutId) {
        int added = parent.getChildCount() - startChild;
        if (added == 1) {
            return (T) mapper.getDataBinder(bindingComponent, parent.getChildAt(startChild), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChild + i);
        }
        return (T) mapper.getDataBinder(bindingComponent, views, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        boolean intoParent = parent != null && attach;
        int startChild = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        if (intoParent) {
            return bindToAddedViews(sDefaultComponent, parent, startChild, layoutId);
        }
        return (T) mapper.getDataBinder(sDefaultComponent, view, layoutId);
    }
}
