/*
 * Binds a ConstraintLayout screen to its RecyclerHeaderFooterBinding base: two included layouts (a
 * search toolbar and an empty-search view) plus a RecyclerView. mapBindings fills four slots, and
 * the private constructor passes slots 1 to 3 up and registers both included bindings as children.
 * Invalidating, executing and the pending check each cover this binding's own flag and then both
 * children, header first and footer second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CountryCodeListBinding extends RecyclerHeaderFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Four slots: 0 is the root, 1 and 2 are the two includes in the order listed, and 3 is
        // the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar_search", "layout_empty_search"},
                new int[] { 1, 2 },
                new int[] { R.layout.layout_toolbar_search, R.layout.layout_empty_search });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view_country_codes, 3);
    }

    public CountryCodeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountryCodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the two included bindings; the casts throw if slot 1 is not a
        // CountryCodesSearchBinding or slot 2 is not a TitleValueTextBinding.
        super(bindingComponent, root, 2
                , (app.databinding.TitleValueTextBinding) bindings[2]
                , (app.databinding.CountryCodesSearchBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock; the children are asked after it is
        // released.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first sign of pending work, so footer is not asked once header
        // reports some.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 shifted by the field count of 2 passed to super; with one field it
                // would be 0x2, and with none, 0x1.
                dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
