/*
 * Binds a layout whose root LinearLayout sits at slot 0 and whose remove frame and three
 * ImageViews use slots 1 to 4, passing all five to StickerBindingBase. The constructor then clears
 * the root's plain tag, stores this binding under the dataBinding key and sets mDirtyFlags nonzero
 * before i(); a() and d() clear and test the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yue.xiao.diary.R;

public class StickerBinding extends StickerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_remove, 1);
        sViewsWithIds.put(R.id.iv_stickers_rotate, 2);
        sViewsWithIds.put(R.id.iv_stickers_zoom, 3);
        sViewsWithIds.put(R.id.iv_stickers_image, 4);
    }
    public long mDirtyFlags = -1L;

    public StickerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 covers slot 0, the root, through slot 4, iv_stickers_image.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 5, sViewsWithIds));
    }

    private StickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                );
        // The root is read back from the inherited field, which the super constructor has already
        // assigned from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark every binding dirty, then request a rebind
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
