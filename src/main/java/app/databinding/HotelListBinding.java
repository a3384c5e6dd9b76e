/*
 * Binds a hotel list section, a ConstraintLayout holding three TextViews and a RecyclerView, to
 * its superclass fields. mapBindings fills five slots, slot 0 by tag and slots 1–4 from the id
 * table, and all five go to the superclass, which owns the views; this class only tracks one dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class HotelListBinding extends ListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.text_view_order_hotel, 1);
      sViewsWithIds.put(R.id.text_view_see_all, 2);
      sViewsWithIds.put(R.id.text_view_subtitle, 3);
      sViewsWithIds.put(R.id.recycler_view_hotel_list, 4);
    }

    private long mDirtyFlags = -1L;

    public HotelListBinding(
      DataBindingComponent bindingComponent,
      View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes,
             sViewsWithIds));
    }

    private HotelListBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
    ) {
        // Slot 0 is the ConstraintLayout root; the rest follow the superclass parameters, so slot
        // 4's RecyclerView comes before the three TextViews.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so the binding starts with a pending rebind and its flags go from the initial
        // -1L to 1L.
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
