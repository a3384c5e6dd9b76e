/*
 * Binds a layout with several top-level views instead of a single root, so the constructors take
 * an array of roots. There is no id map, so all three views are found through their binding tags.
 * Each view is handed to the superclass and then has its tag cleared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CircleDotsBinding2 extends app.databinding.CircleDotsBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = null;
    }

    private long dirtyFlags = -1L;
    public CircleDotsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, includedLayouts, viewIdMap));
    }
    private CircleDotsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass needs one root, so the first top-level view is passed as that root;
        // setRootTag below still tags every root in the array.
        super(bindingComponent, roots[0], 0
            , (com.valteria.android.helpers.views.CircleView) bindings[1]
            , (com.valteria.android.helpers.views.DotsView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        circleView.setTag(null);
        dotsView.setTag(null);
        imageView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
