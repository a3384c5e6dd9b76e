/*
 * Binds a passenger's baggage row, a name text and a baggage container inside a linear root, and
 * hands them to LinearLayoutTextBinding2. mapBindings fills three slots, and the root is kept in a
 * private field. The overrides share a dirty flag under the instance lock, which invalidateAll
 * sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PassengerBaggageBinding extends LinearLayoutTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_passenger_name, 1);
        sViewsWithIds.put(R.id.linear_layout_baggage, 2);
    }

    /**
     * The root is needed here only to clear its tag; the superclass receives just the two inner
     * views.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;
    public PassengerBaggageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PassengerBaggageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so the baggage container in slot 2 is passed before the name
        // in slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
