/*
 * Supplies the concrete views for InputPasswordBinding. viewIdMap assigns ten view ids the slots 1
 * to 10. The public constructor has ViewDataBinding.g produce an 11-slot array from that map. The
 * private constructor casts each slot to MyPasswordTextView, ImageView, LinearLayout,
 * NumericKeyboard or TextView for the base constructor, then keeps slot 0 as the root
 * LinearLayout. dirtyFlags is set to 2 at construction, cleared by a() and tested by d(), all
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.view.MyPasswordTextView;
import stark.app.base.view.NumericKeyboard;

import yue.xiao.diary.R;

public class InputPasswordBindingImpl extends InputPasswordBinding {

    /**
     * The six password inputs occupy consecutive slots 3 to 8. The container is slot 2, the
     * keyboard slot 9 and the forgot-password text slot 10, while slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_input_password_back, 1);
        viewIdMap.put(R.id.ll_pass, 2);
        viewIdMap.put(R.id.et_pwd1, 3);
        viewIdMap.put(R.id.et_pwd2, 4);
        viewIdMap.put(R.id.et_pwd3, 5);
        viewIdMap.put(R.id.et_pwd4, 6);
        viewIdMap.put(R.id.et_pwd5, 7);
        viewIdMap.put(R.id.et_pwd6, 8);
        viewIdMap.put(R.id.nk, 9);
        viewIdMap.put(R.id.tv_input_password_forget, 10);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public InputPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest mapped slot, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 11, viewIdMap));
    }

    private InputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 8 feed pwdInput1 to pwdInput6 in order, so the first input in the layout's id
        // order becomes pwdInput1. The remaining arguments are the back image (1), the container
        // (2), the keyboard (9) and the forgot-password text (10).
        super(bindingComponent, root, 0
                , (MyPasswordTextView) bindings[3]
                , (MyPasswordTextView) bindings[4]
                , (MyPasswordTextView) bindings[5]
                , (MyPasswordTextView) bindings[6]
                , (MyPasswordTextView) bindings[7]
                , (MyPasswordTextView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (NumericKeyboard) bindings[9]
                , (TextView) bindings[10]
        );
        // The root at slot 0 has to be a LinearLayout or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // Under the lock shared with a() and d(); d() returns true from here until a() runs.
            dirtyFlags = 2L;
        }
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            // 2 after construction gives true; 0 after a() gives false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
