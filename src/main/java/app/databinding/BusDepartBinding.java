/*
 * Binds a layout with a LinearLayout root and three TextViews to its superclass. The public
 * constructor has mapBindings fill a four-slot array using the id table, hands slots 1–3 to the
 * superclass and keeps slot 0 as the root. The binding has no variables, so its only state is a
 * one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusDepartBinding extends ThreeTextViewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the root,
     * which is found by its tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.text_view_depart_bus_operator, 1);
      sViewsWithIds.put(R.id.text_view_depart_summary, 2);
      sViewsWithIds.put(R.id.button_change_depart, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public BusDepartBinding(
      DataBindingComponent bindingComponent,
      View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes,
             sViewsWithIds));
    }

    private BusDepartBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
    ) {
        super(bindingComponent, view, 0, (TextView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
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
