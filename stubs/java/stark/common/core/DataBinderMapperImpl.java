/* Stand-in for the data-binding mapper of an outside library (stark.common.core): it maps no layout of this app. */
package stark.common.core;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
