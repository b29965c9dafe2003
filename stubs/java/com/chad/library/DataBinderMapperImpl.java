/* Stand-in for the data-binding mapper of an outside library (com.chad.library): it maps no layout of this app. */
package com.chad.library;

import a.h.b_2;

public class DataBinderMapperImpl extends b_2 {
}
