/*
 * Binds a flight order layout of thirteen views, including a scroll area, a price section and a
 * footer with an order button, to the fields of its superclass. The public constructor has
 * mapBindings fill a 13-slot array, slot 0 by its tag and slots 1–12 from the id table, then
 * passes every slot to the superclass exactly once. With no variables, binding state is a single
 * dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class FlightOrderBinding extends ScrollListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.nested_scroll_view_parent, 1);
      sViewsWithIds.put(R.id.layout_free_antigen, 2);
      sViewsWithIds.put(R.id.text_view_free_antigen, 3);
      sViewsWithIds.put(R.id.recycler_view_flight_info_detail, 4);
      sViewsWithIds.put(R.id.frame_layout_price, 5);
      sViewsWithIds.put(R.id.constraint_layout_flight_cancel_policy, 6);
      sViewsWithIds.put(R.id.text_view_cancel_title, 7);
      sViewsWithIds.put(R.id.image_view_chevron_right, 8);
      sViewsWithIds.put(R.id.linear_layout_footer, 9);
      sViewsWithIds.put(R.id.text_view_total_price, 10);
      sViewsWithIds.put(R.id.text_view_flight_price, 11);
      sViewsWithIds.put(R.id.button_flight_order, 12);
    }

    private long mDirtyFlags = -1L;

    public FlightOrderBinding(
      DataBindingComponent bindingComponent,
      View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes,
             sViewsWithIds));
    }

    private FlightOrderBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order; slot 0, the
        // ConstraintLayout root, goes in third.
        super(bindingComponent, view, 0, (Button) bindings[12],
        (CardView) bindings[6],
        (ConstraintLayout) bindings[0],
        (FrameLayout) bindings[5],
        (ImageView) bindings[8],
        (FrameLayout) bindings[2],
        (ConstraintLayout) bindings[9],
        (NestedScrollView) bindings[1],
        (RecyclerView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[11],
        (TextView) bindings[3],
        (TextView) bindings[10]
        );
        // headerLayout is a superclass field filled by the call above; clearing its plain tag
        // drops the marker mapBindings used, and setRootTag then stores this binding under a keyed
        // tag on the root view.
        this.headerLayout.setTag(null);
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
