/*
 * Captures a RelativeLayout root, two text views for a country code's name and number, and one
 * plain view, then passes those three to the base binding. mapBindings returns a four-slot array.
 * The private constructor casts slots 1 to 3 and keeps slot 0 as the root, then clears its tag,
 * registers the binding and calls invalidateAll. Because executeBindings only zeroes dirtyFlags,
 * the binding pass leaves every view as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CountryCodeBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_country_code_name, 1);
        sViewsWithIds.put(R.id.text_view_country_code_number, 2);
        // Slot 3 is cast to View, so any view type with this id is accepted.
        sViewsWithIds.put(R.id.view, 3);
    }

    private final RelativeLayout mboundView0;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public CountryCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private CountryCodeBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
