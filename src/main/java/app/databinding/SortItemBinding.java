/*
 * Binds a sort option row holding a checked-state image. A 2-slot array gets the image at slot 1
 * from its id and the LinearLayout at slot 0 from its tag, and both go to the ImageContentBinding
 * superclass. No view is written when bindings run; the dirty flag only tracks a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SortItemBinding extends ImageContentBinding {

    // No included layouts
    private static final IncludedLayouts sIncludes = null;

    // View ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        SortItemBinding.sViewsWithIds.put(R.id.imageViewCheckedSort, 1);
    }

    public SortItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Array size 2 fits the single id entry, whose slot value 1 must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, SortItemBinding.sIncludes, SortItemBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SortItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The image comes first and the layout second, matching the superclass parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (android.widget.LinearLayout) bindings[0]);
        // Clears the slot tag on the content layout once it has been captured.
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Schedules the first bind; hasPendingBindings stays true until executeBindings resets the
        // flag to 0.
        invalidateAll();
    }
}
