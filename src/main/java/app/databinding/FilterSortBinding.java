/*
 * Gives typed access to a sort-options sheet made of a RadioGroup, six RadioButtons and two
 * separator views, with no bound expressions. The constructor gathers eleven slots through
 * mapBindings and passes slots 1 to 10 to the superclass in its parameter order rather than slot
 * order. It ends with invalidateAll, whose dirty bit is cleared by the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FilterSortBinding extends RadioGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group takes slot 1 and the options follow. Each separator sits right after the
        // option it divides, e.g. rb_nearest_distance at 7 and its separator at 8.
        sViewsWithIds.put(R.id.rg_filter, 1);
        sViewsWithIds.put(R.id.rb_most_cheap, 2);
        sViewsWithIds.put(R.id.rb_depart_first, 3);
        sViewsWithIds.put(R.id.rb_depart_last, 4);
        sViewsWithIds.put(R.id.rb_arrive_first, 5);
        sViewsWithIds.put(R.id.rb_arrive_last, 6);
        sViewsWithIds.put(R.id.rb_nearest_distance, 7);
        sViewsWithIds.put(R.id.separator_option_nearest_distance, 8);
        sViewsWithIds.put(R.id.rb_nearby_location_distance, 9);
        sViewsWithIds.put(R.id.separator_option_nearby_location_distance, 10);
    }

    public FilterSortBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold the root at 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FilterSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameters, not slots: the arrive options at 5 and 6 come first
        // and the separators at 10 and 8 come last. Each cast must therefore match the real view
        // type in its slot.
        super(bindingComponent, root, 0, (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[9], (RadioButton) bindings[7], (RadioGroup) bindings[1], (View) bindings[10], (View) bindings[8]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound by expression, so a pass only clears the flags set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables or included bindings to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
