/*
 * Keeps the three TextViews as final fields, each set once after ViewDataBinding's constructor
 * receives the component, root and local field count; the parameter order is evaluate, feedback,
 * share.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MeBindingBase extends ViewDataBinding {

    public final TextView evaluateText;

    public final TextView feedbackText;

    public final TextView shareText;

    public MeBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView evaluateText
        , TextView feedbackText
        , TextView shareText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.evaluateText = evaluateText;
        this.feedbackText = feedbackText;
        this.shareText = shareText;
    }

}
