/*
 * Stand-in for the data-binding runtime's DataBinderMapper (not served here): a() lists the mappers
 * this one depends on, b() binds a tagged root view, c() binds several added views, d() turns a
 * "layout/<name>_0" tag into a layout id. The defaults map no layout.
 */
package a.h;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    public List<b_2> a() {
        return Collections.emptyList();
    }

    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int d(String tag) {
        return 0;
    }
}
