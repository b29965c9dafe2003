/*
 * Stores the template picker's eight views in public final fields, set once by the constructor;
 * the binding component, root view and local field count go to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the template picker: six template images, the back button and the title.
 */
public abstract class DiaryTemplateListBaseBinding extends ViewDataBinding {
    /**
     * The seven ImageView parameters share one type. The subclass must pass template1Image to
     * template6Image and then backImage in exactly this order, or the wrong view is bound without
     * a compile error.
     */
    public final ImageView template1Image;
    public final ImageView template2Image;
    public final ImageView template3Image;
    public final ImageView template4Image;
    public final ImageView template5Image;
    public final ImageView template6Image;
    public final ImageView backImage;
    public final TextView titleText;

    public DiaryTemplateListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView template1Image
        , ImageView template2Image
        , ImageView template3Image
        , ImageView template4Image
        , ImageView template5Image
        , ImageView template6Image
        , ImageView backImage
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.template1Image = template1Image;
        this.template2Image = template2Image;
        this.template3Image = template3Image;
        this.template4Image = template4Image;
        this.template5Image = template5Image;
        this.template6Image = template6Image;
        this.backImage = backImage;
        this.titleText = titleText;
    }
}
