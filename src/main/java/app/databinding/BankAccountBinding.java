/*
 * Binds a layout that has a LinearLayout root and three TextViews, and binds no variables. The
 * public constructor has mapBindings collect the views into a four-slot array. The private
 * constructor passes slots 1–3 to the superclass and keeps slot 0 as the root. invalidateAll sets
 * the dirty flag and schedules a rebind, and executeBindings clears it, so the flag only records
 * whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BankAccountBinding extends ThreeTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the 4 passed below is the highest slot, 3, plus one.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.text_view_bank_name, 1);
        VIEW_IDS.put(R.id.text_view_account_number, 2);
        VIEW_IDS.put(R.id.text_view_account_name, 3);
    }
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public BankAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slot 3 (account name) is
        // passed first and slot 1 (bank name) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the only work is marking the binding clean.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
