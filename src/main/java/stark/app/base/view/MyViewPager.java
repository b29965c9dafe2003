/*
 * ViewPager that ignores all touch input while swipeEnabled is false, so pages then change only
 * through code; setting it true restores normal swiping.
 */
package stark.app.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 是否允许滑动
    public boolean swipeEnabled = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false stops the pager from taking the gesture from its child views.
        if (!swipeEnabled) return false;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) return false;
        return super.onTouchEvent(event);
    }
}
