/* Stand-in for the data-binding mapper of an outside library (stark.common.basic): it maps no layout of this app. */
package stark.common.basic;

import a.h.b_2;

public class DataBinderMapperImpl extends b_2 {
}
