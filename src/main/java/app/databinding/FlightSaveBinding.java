/*
 * Binds a flight selection screen. It has depart and return recycler views, a save-selection card
 * with the total price, a chevron and a save button, and an included white toolbar layout whose
 * own binding sits in the header field. The parent forwards its lifecycle to that child:
 * invalidateAll invalidates it, executeBindings runs its pending bindings, and hasPendingBindings
 * reports true if either binding has work. The two bindings keep separate dirty state, so the
 * parent's flag alone does not describe the whole screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class FlightSaveBinding extends CardListBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per mapped slot. It declares that the
        // toolbar_default_white layout included under the root (slot 0) is bound as a child
        // binding in slot 1, which is why slot 1 is cast to ToolbarBinding5 rather than to a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_default_white"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_default_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_flight_depart, 2);
        sViewsWithIds.put(R.id.recycler_view_flight_return, 3);
        sViewsWithIds.put(R.id.card_view_save_selection, 4);
        sViewsWithIds.put(R.id.constraint_layout_save_selection, 5);
        sViewsWithIds.put(R.id.constraint_layout_price, 6);
        sViewsWithIds.put(R.id.text_view_total_price_info, 7);
        sViewsWithIds.put(R.id.text_view_total_price, 8);
        sViewsWithIds.put(R.id.image_view_chevron, 9);
        sViewsWithIds.put(R.id.button_save, 10);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    public FlightSaveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlightSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ToolbarBinding5) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the header as contained ties the child to this binding, so the child's
        // rebinds are driven through this parent.
        setContainedBinding(this.header);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is queried after this binding's lock is released, so the locks of the two
        // bindings are never held at the same time.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }
}
