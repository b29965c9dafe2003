/*
 * Supplies the concrete views for OpenDiaryBinding. viewIdMap gives five view ids the slots 1 to
 * 5. The public constructor has ViewDataBinding.g build a 6-slot array from that map. The private
 * constructor casts each slot into the base constructor and keeps slot 0 as the root LinearLayout.
 * Construction sets the lock-guarded dirtyFlags to 2; a() clears it and d() reports whether it is
 * nonzero.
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
import androidx.recyclerview.widget.RecyclerView;

import yue.xiao.diary.R;

public class OpenDiaryBindingImpl extends OpenDiaryBinding {

    /**
     * Slots 1 to 5 are unique and slot 0 is the root. The RecyclerView is slot 5 and the no-data
     * text slot 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_open_diary_back, 1);
        viewIdMap.put(R.id.tv_open_diary, 2);
        viewIdMap.put(R.id.iv_open_diary_add, 3);
        viewIdMap.put(R.id.tv_open_diary_no_data, 4);
        viewIdMap.put(R.id.rv_open_diary, 5);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public OpenDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root slot plus the highest mapped slot, 5.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 6, viewIdMap));
    }

    private OpenDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is add (slot 3), back (1), recycler (5), title (2) and no-data text (4). A
        // wrong index here binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Slot 0 must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // flag the initial binding as pending
        synchronized (this) {
            // Under the shared lock; d() answers true until a() resets this to 0.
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
            // 2 after construction yields true; 0 after a() yields false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
