/* Stand-in for the data-binding mapper of an outside library (androidx.databinding.library.baseAdapters): it maps no layout of this app. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
