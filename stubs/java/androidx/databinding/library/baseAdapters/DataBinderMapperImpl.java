/* Stand-in for the data-binding mapper of an outside library (androidx.databinding.library.baseAdapters): it maps no layout of this app. */
package androidx.databinding.library.baseAdapters;

import a.h.b_2;

public class DataBinderMapperImpl extends b_2 {
}
