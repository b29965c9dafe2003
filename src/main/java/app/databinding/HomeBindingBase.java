/*
 * Holds the two ImageViews as final fields. Its constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the views as given, so a null argument leaves its
 * field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBindingBase extends ViewDataBinding {

    public final ImageView openDiaryImage;

    public final ImageView privateDiaryImage;

    public HomeBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView openDiaryImage
        , ImageView privateDiaryImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.openDiaryImage = openDiaryImage;
        this.privateDiaryImage = privateDiaryImage;
    }

}
