/*
 * Binds a layout with one included simple toolbar plus a title row, an image, a text and a
 * recycler view found by id. mapBindings builds six slots: 0 is the root, 1 is the toolbar binding
 * made from the include table, and 2 to 5 are the id views. The private constructor passes slots 1
 * to 5 to the superclass, registers item as contained and calls invalidateAll. executeBindings,
 * hasPendingBindings and invalidateAll each reach item after this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class FlightPolicyBinding extends ResultsListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Includes under slot 0 become the binding in slot 1, built from R.layout.toolbar_simple.
        // The six matches the slot count given to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar_simple"},
                new int[]{1},
                new int[]{R.layout.toolbar_simple});
    }

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linear_layout_flight_title, 2);
        VIEWS_WITH_IDS.put(R.id.image_view_airline, 3);
        VIEWS_WITH_IDS.put(R.id.text_view_flight_code, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view_policy, 5);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public FlightPolicyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(item);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Once its own flags are zero, the answer depends on item, so a change waiting inside it
        // still shows as pending here.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit above the single field counted in the super call. item is
            // invalidated too, so it rebinds along with this binding.
            dirtyFlags = 2;
        }
        item.invalidateAll();
        requestRebind();
    }

    private FlightPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (ToolbarBinding7) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers item as contained, linking it to this binding before invalidateAll reaches it.
        this.setContainedBinding(this.item);
        this.setRootTag(root);
        invalidateAll();
    }
}
