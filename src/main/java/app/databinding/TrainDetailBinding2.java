/*
 * Binds a train trip card: a header row, departure and arrival icons with a dotted line between
 * them, texts for time, station, duration, class and name, and a seat row with a change-seat
 * button. The constructor lets mapBindings fill 21 slots, with the root LinearLayout at 0 and the
 * views found by id at 1 to 20. It casts each slot into the superclass's fields and schedules a
 * first rebind. The layout has no expressions or includes, so rebinding just resets the single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrainDetailBinding2 extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot. Slots run without gaps from 1 to 20, so the array
        // of 21 passed to mapBindings holds them all along with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.layout_train_header, 1);
        sViewsWithIds.put(com.valteria.android.R.id.icon_departure, 2);
        sViewsWithIds.put(com.valteria.android.R.id.tv_train_info_title, 3);
        sViewsWithIds.put(com.valteria.android.R.id.tv_train_change, 4);
        sViewsWithIds.put(com.valteria.android.R.id.tv_date_train, 5);
        sViewsWithIds.put(com.valteria.android.R.id.tv_kai_logo, 6);
        sViewsWithIds.put(com.valteria.android.R.id.tv_train_name, 7);
        sViewsWithIds.put(com.valteria.android.R.id.tv_train_class, 8);
        sViewsWithIds.put(com.valteria.android.R.id.iv_depart, 9);
        sViewsWithIds.put(com.valteria.android.R.id.imageview_dotted_line, 10);
        sViewsWithIds.put(com.valteria.android.R.id.iv_arrive, 11);
        sViewsWithIds.put(com.valteria.android.R.id.tv_time_and_depart_detail, 12);
        sViewsWithIds.put(com.valteria.android.R.id.tv_station_depart_name, 13);
        sViewsWithIds.put(com.valteria.android.R.id.tv_train_duration, 14);
        sViewsWithIds.put(com.valteria.android.R.id.tv_time_and_arrival_detail, 15);
        sViewsWithIds.put(com.valteria.android.R.id.tv_station_arrival_name, 16);
        sViewsWithIds.put(com.valteria.android.R.id.linear_layout_seat, 17);
        sViewsWithIds.put(com.valteria.android.R.id.textview_seat, 18);
        sViewsWithIds.put(com.valteria.android.R.id.button_change_seat, 19);
        sViewsWithIds.put(com.valteria.android.R.id.lin_transit, 20);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TrainDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TrainDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, the
        // change-seat button from slot 19 comes first and the header layout from slot 1 comes
        // sixth. Slot 6 is cast to ImageView, so the view with id tv_kai_logo must be an ImageView
        // in the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.IconTextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // mRootLayout holds slot 0; clearing its tag drops the marker that mapBindings used to
        // find it.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the first bit above a local field count of 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
