/*
 * Binds a horizontally scrolling chip strip. mapBindings fills 2 slots, and both go to the
 * superclass: the chip group in slot 1 and the HorizontalScrollView in slot 0. The dirty flag is
 * this class's only field. No variables are bound, so the flag only marks whether a rebind has
 * been requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class QuickFilterBinding2 extends ChipStripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chip_group_quick_filter, 1);
    }

    public QuickFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 2, includes, viewsWithIds));
    }
    private QuickFilterBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The scroll view from slot 0 is passed second, after the chip group, following the
        // superclass parameter order.
        super(bindingComponent, root0, 0
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        // Clears the tag on chipScroll before root0 is tagged with this binding.
        this.chipScroll.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate-all bit, which the scheduled executeBindings then
                // resets.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
