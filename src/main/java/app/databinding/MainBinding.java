/*
 * Declares the view fields for a main screen with three bottom-bar ImageViews and a MyViewPager.
 * The constructor receives these views, along with a FrameLayout and a RelativeLayout, from a
 * subclass. It forwards the binding component, root and field count to ViewDataBinding and stores
 * the button and pager views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.app.base.view.MyViewPager;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView famousMasterButton;
    @NonNull
    public final ImageView homeButton;
    @NonNull
    public final ImageView meButton;
    @NonNull
    public final MyViewPager viewPager;

    /**
     * Parameter order is fixed: the famous-master, home and me buttons, then the frame layout,
     * relative layout and pager. The subclass must cast its view array in this order.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView famousMasterButton
        , ImageView homeButton
        , ImageView meButton
        , FrameLayout frameLayout
        , RelativeLayout relativeLayout
        , MyViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.famousMasterButton = famousMasterButton;
        this.homeButton = homeButton;
        this.meButton = meButton;
        this.viewPager = viewPager;
    }
}
