/* Stand-in for the data-binding mapper of an outside library (stark.common.basic): it maps no layout of this app. */
package stark.common.basic;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
