/*
 * Binds a layout holding a dot image and two texts by finding the views and passing them to the
 * parent binding's fields. No variables are bound, so dirtyFlags is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BenefitItemBinding extends LayoutMultiInsuranceBenefitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the array needs 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_dot, 1);
        sViewsWithIds.put(R.id.text_view_benefit_item_title, 2);
        sViewsWithIds.put(R.id.text_view_benefit_item_desc, 3);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, which is nonzero, so a new binding reports pending work until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1;

    public BenefitItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BenefitItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the description from
        // slot 3 comes before the title from slot 2.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
