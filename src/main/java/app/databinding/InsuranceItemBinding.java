/*
 * Binds a single insurance row, with two guidelines, a text, a chevron image and a border view
 * inside a ConstraintLayout, to its superclass. mapBindings fills six slots; slots 1–5 go to the
 * superclass, and slot 0, the root, is kept here only so its tag can be cleared. The one dirty bit
 * follows the usual cycle: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class InsuranceItemBinding extends FlightMultiInsuranceBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.guideline_start, 1);
      sViewsWithIds.put(R.id.guideline_end, 2);
      sViewsWithIds.put(R.id.text_insurance_item, 3);
      sViewsWithIds.put(R.id.image_view_chevron_right, 4);
      sViewsWithIds.put(R.id.view_border, 5);
    }

    /**
     * Starts at -1L, every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public InsuranceItemBinding(
      DataBindingComponent bindingComponent,
      View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes,
             sViewsWithIds));
    }

    private InsuranceItemBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
    ) {
        // The superclass takes the end guideline (slot 2) before the start guideline (slot 1), so
        // argument order must not be read as slot order.
        super(bindingComponent, view, 0, (Guideline) bindings[2],
        (Guideline) bindings[1],
        (ImageView) bindings[4],
        (TextView) bindings[3],
        (View) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
