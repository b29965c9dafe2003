/*
 * Abstract data-binding base for layouts that expose one TextView, which subclasses hand to the
 * constructor and keep as the final textView field.
 */
package app.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    public TextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }
}
