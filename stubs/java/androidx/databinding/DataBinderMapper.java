/*
 * Stand-in for the data-binding runtime's DataBinderMapper (not served here): collectDependencies()
 * lists the mappers this one depends on, getDataBinder() binds a tagged root view or several added
 * views, getLayoutId() turns a "layout/<name>_0" tag into a layout id. The defaults map no layout.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }
}
