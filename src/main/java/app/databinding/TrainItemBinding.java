/*
 * Concrete binding for a train result row: a root LinearLayout, an included header layout and
 * twelve views for train name, times, stations, duration, price, seat and class. The public
 * constructor maps the tree, including the include, into fourteen slots. The private one passes
 * them to HotelDetailBinding3, registers the header as a contained binding and schedules a first
 * rebind. Each later invalidation, pending check and execution also reaches the header binding, so
 * the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TrainItemBinding extends HotelDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 14 matches the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Registers one include on the view at slot 0: the layout header_row_refresh, whose
        // binding is placed in slot 1.
        sIncludes.setIncludes(0
                , new String[]{"header_row_refresh"}
                , new int[]{1}
                , new int[]{R.layout.header_row_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_kai_logo, 2);
        sViewsWithIds.put(R.id.text_view_train_name, 3);
        sViewsWithIds.put(R.id.text_view_time_departure, 4);
        sViewsWithIds.put(R.id.text_view_station_departure, 5);
        sViewsWithIds.put(R.id.text_view_duration, 6);
        sViewsWithIds.put(R.id.text_view_time_arrival, 7);
        sViewsWithIds.put(R.id.text_view_station_arrival, 8);
        sViewsWithIds.put(R.id.text_view_price, 9);
        sViewsWithIds.put(R.id.text_view_seat, 10);
        sViewsWithIds.put(R.id.image_view_train_class, 11);
        sViewsWithIds.put(R.id.text_view_train_class, 12);
        sViewsWithIds.put(R.id.text_view_train_detail, 13);
    }

    private long mDirtyFlags;

    public TrainItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 for the root container, 1 for the included header, and 2 to 13 for the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TrainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, unlike the 0 passed by the other concrete bindings here.
        // The arguments follow HotelDetailBinding3's parameter order, which jumps between slots,
        // for example 11 right after 2.
        super(bindingComponent, root, 1
            , (TwoRowTextBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // Links the header binding to this one so that rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.header);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Runs the header's pending bindings after this binding's own flag reset, so one execution
        // updates both.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone also counts, so this returns true even when mDirtyFlags
        // is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than the 0x1 set by the other bindings here. The header is
            // invalidated as well, so a full rebind redoes both.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }
}
