/*
 * Wraps a layout whose root is itself a ValteriaBanner. With no id map and a count of 1,
 * mapBindings returns only slot 0, the root, which the private constructor passes to the base as
 * its banner. Construction clears the banner's tag, registers the binding on the root and calls
 * invalidateAll. The binding pass that follows only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.banner.ValteriaBanner;

public class BannerBinding3 extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id. Only the root is captured.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public BannerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private BannerBinding3(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ValteriaBanner) bindings[0]
        );
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
