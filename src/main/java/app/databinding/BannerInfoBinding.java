/*
 * Binds a layout whose root ConstraintLayout holds a title TextView and a RecyclerView, and passes
 * them to the parent binding by slot. The constructor maps the views into a three-slot array and
 * hands them up. It then clears the root's tag, tags the root with this binding and queues a first
 * rebind. No values are bound: executeBindings only clears the dirty mask, and hasPendingBindings
 * reports whether that mask is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class BannerInfoBinding extends TextListBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_title, 1);
        viewsWithIds.put(R.id.recycler_view_banner_info, 2);
    }

    public BannerInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private BannerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
