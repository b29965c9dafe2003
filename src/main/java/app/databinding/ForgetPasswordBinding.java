/*
 * Declares the view fields for a password-reset layout: three EditTexts, two ImageViews and two
 * TextViews, all final and marked non-null. Subclasses locate the views and pass them to the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final EditText passwordAgainEditText;
    @NonNull
    public final EditText answerEditText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView problemText;

    /**
     * Stores each argument in its same-named field after the super call. The fields are final, so
     * this is the only place they are set, and callers must pass the views in parameter order.
     */
    public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText passwordEditText
        , EditText passwordAgainEditText
        , EditText answerEditText
        , ImageView backImage
        , ImageView confirmImage
        , TextView titleText
        , TextView problemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordEditText = passwordEditText;
        this.passwordAgainEditText = passwordAgainEditText;
        this.answerEditText = answerEditText;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.titleText = titleText;
        this.problemText = problemText;
    }
}
