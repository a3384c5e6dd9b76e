/*
 * Concrete binding for a small layout with a flight image and two price texts. The public
 * constructor walks the inflated view tree into an index-keyed array, and the private constructor
 * hands those entries to IconTextBinding4 and marks everything dirty. The layout has no binding
 * expressions, so executeBindings only clears mDirtyFlags. As a result, hasPendingBindings reports
 * true from construction until that first run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightStartPriceBinding extends IconTextBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
     * fill slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewFlight, 1);
        sViewsWithIds.put(R.id.textViewStartFrom, 2);
        sViewsWithIds.put(R.id.textViewPriceStartFrom, 3);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public FlightStartPriceBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightStartPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. Slot 3 (textViewPriceStartFrom) comes before slot 2
        // (textViewStartFrom), following the parameter order of IconTextBinding4's constructor.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Starts with every bit set; invalidateAll below narrows this to the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the view, before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
