/*
 * Binds a LinearLayout-rooted layout with two text views to ItemBenefitDetailHowToClaimBinding. No
 * variables are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ClaimDetailBinding extends ItemBenefitDetailHowToClaimBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final android.widget.LinearLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.text_view_claim_number, 1);
        viewIds.put(R.id.text_view_claim_desc, 2);
    }

    public ClaimDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 3 slots: slot 0 for the root and slots 1 and 2 for the two ids registered
        // above. A view that is absent from the inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ClaimDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes text_view_claim_desc (slot 2) before text_view_claim_number (slot
        // 1), so these casts do not follow slot order.
        super(bindingComponent, root,0
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
