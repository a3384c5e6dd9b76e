/*
 * Binds a bus-trip card layout by walking the inflated view tree once. Twenty-two view ids map to
 * fixed slots 2 to 23 of a 24-entry array, slots without an id entry are filled by mapBindings
 * from view tags, and the views are handed to the BigCardDetailBinding superclass. No view is
 * written when bindings run, so the dirty flag only tracks whether a rebind was requested.
 * Construction runs in a fixed order: map the views, pass them up, clear slot tags, attach the
 * binding to the root, then request a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusTripTimelineBinding extends BigCardDetailBinding {

    // No included layouts
    private static final IncludedLayouts sIncludes = null;

    // View ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    /**
     * Outer constraint layout taken from slot 1; it is kept in this class rather than passed to
     * the superclass.
     */
    private final ConstraintLayout layoutTimeline;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Each value
        // must stay below 24, the size passed to mapBindings, or filling the array goes out of
        // bounds.
        sViewsWithIds = new SparseIntArray();
        BusTripTimelineBinding.sViewsWithIds.put(R.id.v_bus_trip_timeline, 2);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_operator_name, 3);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_bus_class, 4);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.iv_operator_logo, 5);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.v_separator, 6);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_departure_time, 7);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_trip_duration, 8);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_arrival_time, 9);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.guide_vert_1, 10);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_departure_point, 11);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_arrival_point, 12);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.ll_price_facilities_container, 13);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_price_normal, 14);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.tv_price_mark_down, 15);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.iv_bus_facility_1, 16);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.iv_bus_facility_2, 17);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.iv_bus_facility_3, 18);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.iv_bus_facility_4, 19);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.overlay_sold_out, 20);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.relative_layout_distance, 21);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.text_view_point_distance, 22);
        BusTripTimelineBinding.sViewsWithIds.put(R.id.overlay_sold_out_distance, 23);
    }

    /**
     * mapBindings traverses root once and fills a 24-slot array (indexes 0 to 23). The private
     * constructor then casts each slot to its expected view type.
     */
    public BusTripTimelineBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, BusTripTimelineBinding.sIncludes, BusTripTimelineBinding.sViewsWithIds));
    }

    /**
     * Clears the dirty flag without touching any view, so a scheduled rebind changes nothing on
     * screen.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Any non-zero value counts as pending, including the initial -1 and the 1 set by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is set inside the lock, but requestRebind runs after the lock is released, so this
     * binding's monitor is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Each cast throws ClassCastException if a slot holds a view of another type; for example,
     * slot 10 must be a Guideline. The argument positions follow the superclass parameter list,
     * and the compiler checks only their types.
     */
    private BusTripTimelineBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (Guideline) bindings[10],
                (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18],
                (ImageView) bindings[19], (ImageView) bindings[5], (LinearLayout) bindings[13],
                (View) bindings[20], (View) bindings[23], (RelativeLayout) bindings[21],
                (TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[8], (View) bindings[2], (View) bindings[6]);
        // Slots 0 and 1 were found through their tags; those tags are cleared once the views are
        // captured.
        this.cardView.setTag(null);
        this.layoutTimeline = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutTimeline.setTag(null);
        // Links the binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // The flag goes from the initializer's -1 to 1 and a first bind is scheduled. Once
        // executeBindings runs, the flag is 0 and hasPendingBindings returns false.
        invalidateAll();
    }
}
