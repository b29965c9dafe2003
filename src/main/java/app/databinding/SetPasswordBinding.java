/*
 * Binds the password-setup layout to the view fields declared in BaseSetPasswordBinding and adds
 * the root LinearLayout. The public constructor gets a nine-slot bindings array from
 * ViewDataBinding.g using sViewsWithIds. The private constructor then casts each slot to its typed
 * field. A single long tracks dirty state: it is set to 0x2L at construction, a() clears it, and
 * d() is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import yue.xiao.diary.R;

public class SetPasswordBinding extends BaseSetPasswordBinding  {

    /**
     * Maps each view id to its slot, 1 through 8. For example, et_set_password_answer goes to slot
     * 7, which the constructor passes on as etPasswordAnswer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_set_password_back, 1);
        sViewsWithIds.put(R.id.tv_set_password, 2);
        sViewsWithIds.put(R.id.et_set_password, 3);
        sViewsWithIds.put(R.id.et_set_password_again, 4);
        sViewsWithIds.put(R.id.tv_set_password_problem, 5);
        sViewsWithIds.put(R.id.iv_set_password_refresh, 6);
        sViewsWithIds.put(R.id.et_set_password_answer, 7);
        sViewsWithIds.put(R.id.iv_set_password_confirm, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public SetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 9, sViewsWithIds));
    }
    private SetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: 3, 4 and 7 for the three EditTexts, then 1, 8
        // and 6 for back, confirm and refresh, then 2 and 5 for title and problem.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 has no id entry and is taken as the root LinearLayout, and its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        i();
    }


    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
