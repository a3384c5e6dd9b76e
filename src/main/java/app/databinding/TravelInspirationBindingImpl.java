/*
 * Builds the ItemTravelInspirationStaggeredBinding for a card from six slots. Slot 0 is the
 * CardView root, slot 1 an inner ConstraintLayout that is not in the id table, slot 2 the included
 * footer's binding, and slots 3 to 5 an image and two texts looked up by id. The constructor links
 * the footer binding to this one before the first invalidateAll, so the footer's own rebind
 * requests are routed through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds a card whose inner constraint layout includes the price-info footer. The footer has its
 * own binding, which invalidateAll(), hasPendingBindings() and executeBindings() keep in step with this one.
 */
public class TravelInspirationBindingImpl extends ItemTravelInspirationStaggeredBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array; setIncludes(1, ...) attaches the footer under slot
        // 1, the inner ConstraintLayout, and places its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[]{"layout_price_info_footer_travel_inspiration"},
            new int[]{2}, new int[]{R.layout.layout_price_info_footer_travel_inspiration});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewWelleVex, 3);
        sViewsWithIds.put(R.id.textDestination, 4);
        sViewsWithIds.put(R.id.textViewCountry, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TravelInspirationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TravelInspirationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, so invalidateAll marks bit 0x2 (1L << 1), just past bit
        // 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (IconTextBinding4) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.cardRoot.setTag(null);
        setContainedBinding(this.includeRating);
        // rootLayout is the inner ConstraintLayout from slot 1, not the root view; its tag is
        // reset just like the card's.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check is reached only when this binding's own flag is clear; a pending footer alone
        // keeps the card pending.
        if (includeRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The footer's pass runs after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(includeRating);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
