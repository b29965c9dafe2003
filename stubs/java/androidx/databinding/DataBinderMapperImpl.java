/*
 * Stand-in for the mapper the data-binding compiler generates in an app (the compiler is not run
 * here): it starts from the app's own mapper, adds every mapper that one depends on, once each, and
 * asks them in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import a.h.b_2;
import a.h.c_2;

public class DataBinderMapperImpl extends b_2 {
    private final List<b_2> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    public DataBinderMapperImpl() {
        add(new stark.app.base.DataBinderMapperImpl());
    }

    private void add(b_2 mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (b_2 dependency : mapper.a()) {
                add(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int d(String tag) {
        for (b_2 mapper : mappers) {
            int layoutId = mapper.d(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
