/*
 * Binds an insurance row of a title text and a price text inside a root linear layout. The two
 * texts go to the superclass, and the root is kept in mboundView0. Construction maps the tree into
 * three slots, tags the root with this binding and calls invalidateAll. That call sets the dirty
 * flag and schedules a rebind, which clears the flag and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class InsurancePriceBinding extends MultiInsuranceListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public InsurancePriceBinding(DataBindingComponent accessor, View view) {
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 3, sIncludes, sViewsWithIds));
    }
    private InsurancePriceBinding(DataBindingComponent component, View root, Object[] objs) {
        // The price (slot 2) is passed before the title (slot 1) to follow the superclass
        // parameter order.
        super(component, root, 0
            , (TextView) objs[2]
            , (TextView) objs[1]
        );
        this.mboundView0 = (LinearLayout) objs[0];
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_insurance_title, 1);
        sViewsWithIds.put(R.id.text_insurance_price, 2);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
}
