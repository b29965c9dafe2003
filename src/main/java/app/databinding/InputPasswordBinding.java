/*
 * Declares the view fields for a six-digit password entry layout: six MyPasswordTextView inputs, a
 * back ImageView, a NumericKeyboard and a forgot-password TextView. The constructor receives these
 * views and a LinearLayout from a subclass, forwards the binding component, root and field count
 * to ViewDataBinding, and then stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.app.base.view.MyPasswordTextView;
import stark.app.base.view.NumericKeyboard;

public abstract class InputPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MyPasswordTextView pwdInput1;
    @NonNull
    public final MyPasswordTextView pwdInput2;
    @NonNull
    public final MyPasswordTextView pwdInput3;
    @NonNull
    public final MyPasswordTextView pwdInput4;
    @NonNull
    public final MyPasswordTextView pwdInput5;
    @NonNull
    public final MyPasswordTextView pwdInput6;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final NumericKeyboard keyboard;
    @NonNull
    public final TextView forgetPasswordText;

    /**
     * The six inputs arrive in order pwdInput1 to pwdInput6 and are stored under the same numbers.
     * A subclass that passes them out of order swaps which input each field refers to. The
     * LinearLayout parameter has no matching field.
     */
    public InputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyPasswordTextView pwdInput1
        , MyPasswordTextView pwdInput2
        , MyPasswordTextView pwdInput3
        , MyPasswordTextView pwdInput4
        , MyPasswordTextView pwdInput5
        , MyPasswordTextView pwdInput6
        , ImageView backImage
        , LinearLayout passLayout
        , NumericKeyboard keyboard
        , TextView forgetPasswordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pwdInput1 = pwdInput1;
        this.pwdInput2 = pwdInput2;
        this.pwdInput3 = pwdInput3;
        this.pwdInput4 = pwdInput4;
        this.pwdInput5 = pwdInput5;
        this.pwdInput6 = pwdInput6;
        this.backImage = backImage;
        this.keyboard = keyboard;
        this.forgetPasswordText = forgetPasswordText;
    }
}
