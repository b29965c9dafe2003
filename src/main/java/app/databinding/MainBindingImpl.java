/*
 * Supplies the concrete views for MainBinding. viewIdMap assigns six view ids to slots 1 to 6. The
 * public constructor requests a 7-slot array from ViewDataBinding.g. The private constructor casts
 * the slots into the base constructor and keeps slot 0 as the root LinearLayout. A lock-guarded
 * dirtyFlags is set to 2 during construction, zeroed by a() and read by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.app.base.view.MyViewPager;

import yue.xiao.diary.R;

public class MainBindingImpl extends MainBinding {

    /**
     * The container is slot 1, the pager 2 and the bottom-bar frame 3. The home, me and
     * famous-master buttons take slots 4, 5 and 6, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.index_rl_contain, 1);
        viewIdMap.put(R.id.index_vp_fragment_list_top, 2);
        viewIdMap.put(R.id.index_fl_bottom_bar, 3);
        viewIdMap.put(R.id.index_bottom_bar_home, 4);
        viewIdMap.put(R.id.index_bottom_bar_me, 5);
        viewIdMap.put(R.id.index_bottom_bar_famous_master, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 7, viewIdMap));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The famous-master button (slot 6) comes first because the base constructor lists it
        // first. Home (4) and me (5) follow, then the frame (3), the container (1) and the pager
        // (2).
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (MyViewPager) bindings[2]
        );
        // Slot 0 must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // Shared lock with a() and d(); d() reports true until a() clears this.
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
            // Returns true for 2 after construction and false for 0 after a().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
