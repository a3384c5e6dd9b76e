/*
 * Binds a travelling type filter made of a label text and a material chip group under a root
 * constraint layout. Both children go to the superclass, and the root is kept in mboundView0. The
 * public constructor maps the tree into three slots using the id table. The private constructor
 * casts them, tags the root with this binding and requests an initial pass. Since no expressions
 * are bound, that pass only resets the dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.valteria.android.R;

public class TravellingTypeFilterBinding extends ChipGroupBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public TravellingTypeFilterBinding(DataBindingComponent accessor, View view) {
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 3, sIncludes, sViewsWithIds));
    }
    private TravellingTypeFilterBinding(DataBindingComponent component, View root, Object[] objs) {
        // The chip group from slot 2 comes before the label from slot 1 to fit the superclass
        // parameter order.
        super(component, root, 0
            , (ChipGroup) objs[2]
            , (TextView) objs[1]
        );
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_review_filter_travelling_type, 1);
        sViewsWithIds.put(R.id.chip_group_traveling_type, 2);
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
