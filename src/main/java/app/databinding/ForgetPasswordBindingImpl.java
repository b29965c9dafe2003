/*
 * Supplies the concrete views for ForgetPasswordBinding. viewIdMap gives each of seven view ids a
 * slot. The public constructor asks ViewDataBinding.g for an 8-slot array built from that map. The
 * private constructor casts the slots into the base constructor and keeps slot 0 as the root
 * LinearLayout. Construction sets the lock-guarded dirtyFlags to 2; a() clears it and d() reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yue.xiao.diary.R;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {

    /**
     * Slots 1 to 7 are unique, and slot 0 is the root. The answer field takes slot 4, and the two
     * password fields take 5 and 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_forget_password_back, 1);
        viewIdMap.put(R.id.tv_forget_password, 2);
        viewIdMap.put(R.id.tv_forget_password_problem, 3);
        viewIdMap.put(R.id.et_forget_password_answer, 4);
        viewIdMap.put(R.id.et_forget_password, 5);
        viewIdMap.put(R.id.et_forget_password_again, 6);
        viewIdMap.put(R.id.iv_forget_password_confirm, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 8, viewIdMap));
    }

    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: the first password is slot 5, the repeat slot 6 and
        // the answer slot 4. The back image is slot 1 and confirm slot 7, followed by the title
        // (2) and the problem text (3). Swapping the indexes here would silently bind the wrong
        // fields.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Slot 0 must be a LinearLayout for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found later from its root view through the data-binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // Set to 2 under the shared lock, so d() returns true until a() clears it.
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
            // Nonzero means pending; 0 after a() gives false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
