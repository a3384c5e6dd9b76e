/*
 * Binds a LinearLayout-rooted layout holding one ImageView to the IconOnlyBinding base. The
 * constructor maps that image by id, forwards it, clears the root's tag, registers the binding on
 * the root and requests the first rebind. The three overrides then share one dirty flag under the
 * object's lock, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PhotoBinding extends IconOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_photo, 1);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PhotoBinding(DataBindingComponent c, View root) {
        // 2 slots: the root at index 0 and the photo at index 1.
        this(c, root, mapBindings(c, root, 2, sIncludes, sViewsWithIds));
    }

    private PhotoBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested outside the synchronized block, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
