/*
 * Binds a train price breakdown whose root LinearLayout holds departure and arrival sections, each
 * with adult and baby sum texts and per-passenger price texts. It also holds a departure header, a
 * departure subtotal and a grand total. The constructor maps a sixteen-slot array, passes fifteen
 * views to the parent, keeps the root locally, clears its tag, tags the root with this binding and
 * requests a first rebind. No prices are bound here: executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TrainPriceDetailBinding extends LabelRowsBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_train_depart_price_detail, 1);
        viewsWithIds.put(R.id.textview_depart_header, 2);
        viewsWithIds.put(R.id.tv_train_depart_adult_sum, 3);
        viewsWithIds.put(R.id.tv_price_depart_per_adult, 4);
        viewsWithIds.put(R.id.linear_layout_depart_baby, 5);
        viewsWithIds.put(R.id.tv_train_depart_baby_sum, 6);
        viewsWithIds.put(R.id.tv_price_depart_per_baby, 7);
        viewsWithIds.put(R.id.layout_train_arrive_price_detail, 8);
        viewsWithIds.put(R.id.tv_train_arrive_adult_sum, 9);
        viewsWithIds.put(R.id.tv_price_arrive_per_adult, 10);
        viewsWithIds.put(R.id.linear_layout_return_baby, 11);
        viewsWithIds.put(R.id.tv_train_arrive_baby_sum, 12);
        viewsWithIds.put(R.id.tv_price_arrive_per_baby, 13);
        viewsWithIds.put(R.id.tv_price_depart_subtotal, 14);
        viewsWithIds.put(R.id.tv_price_total, 15);
    }

    public TrainPriceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 for the root and 1 to 15 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private TrainPriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes layouts first, the arrival section from slot 8 before the departure
        // section from slot 1. The texts follow in an order unrelated to slot numbers, such as the
        // total from slot 15 before the arrival adult sum from slot 9; since all the texts share a
        // type, a swapped slot still compiles.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask set by invalidateAll; with no bound values, this reset is the whole
            // pass.
            dirtyFlags = 0;
        }
    }
}
