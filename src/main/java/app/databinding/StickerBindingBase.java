/*
 * Stores a FrameLayout, three ImageViews and the root LinearLayout as final fields after
 * forwarding the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StickerBindingBase extends ViewDataBinding {

    public final FrameLayout removeLayout;

    public final ImageView rotateImage;

    public final ImageView stickersImage;

    public final ImageView zoomImage;

    public final LinearLayout rootLayout;

    /**
     * The parameter order (remove, stickers, rotate, zoom, root) differs from the field
     * declaration order. Callers must follow the parameters, and the three ImageViews can be
     * swapped without a compile error.
     */
    public StickerBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout removeLayout
        , ImageView stickersImage
        , ImageView rotateImage
        , ImageView zoomImage
        , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.removeLayout = removeLayout;
        this.stickersImage = stickersImage;
        this.rotateImage = rotateImage;
        this.zoomImage = zoomImage;
        this.rootLayout = rootLayout;
    }

}
