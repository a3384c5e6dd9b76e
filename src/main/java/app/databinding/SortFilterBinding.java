/*
 * Binds a sort sheet with a scroll indicator and a radio group holding popularity and cheapest
 * options. mapBindings fills 5 slots: slots 1 to 4 go to the superclass, and slot 0 is kept here
 * as the root. The dirty flag is the only other state, and it only tracks whether a rebind is
 * pending.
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
public class SortFilterBinding extends RadioPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_scroll_indicator, 1);
        // The radio group is slot 2 and its two buttons are slots 3 and 4, which sets the array
        // size to 5.
        viewsWithIds.put(R.id.rg_filter, 2);
        viewsWithIds.put(R.id.rb_popularity, 3);
        viewsWithIds.put(R.id.rb_cheapest, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public SortFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 5, includes, viewsWithIds));
    }
    private SortFilterBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The cheapest button from slot 4 is passed before the popularity button from slot 3,
        // matching the superclass parameter order.
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the all-ones starting value and the 0x1 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound, so clearing the flag under the lock completes the pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
