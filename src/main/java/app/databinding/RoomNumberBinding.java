/*
 * Concrete binding for a RelativeLayout that holds a single number TextView. mapBindings fills a
 * two-slot array, with the root in slot 0 and the TextView in slot 1; the TextView goes to the
 * superclass. The root stays in a private field with its mapping tag cleared. The dirty flag is
 * the only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RoomNumberBinding extends RoomNumberBaseBinding  {

    /**
     * There are no included layouts; the one child view is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_number, 1);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RoomNumberBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the single id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedBindings, viewIdMap));
    }
    private RoomNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here from slot 0 because the superclass receives only the TextView.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 keeps the binding pending until invalidateAll narrows it to 0x1 in the constructor.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is this binding's single invalidate-all bit; any nonzero value counts as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
