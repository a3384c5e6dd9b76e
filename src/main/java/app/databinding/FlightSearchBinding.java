/*
 * Binds the flight search form: from and to fields with a swap button, departure and return dates
 * with a two-way switch, passenger and class pickers, separators and a search button. The public
 * constructor has mapBindings fill a 37-slot array from the id table. The private one casts each
 * slot and hands all of them, including the root, to the FlightHomeBinding2 superclass. Nothing is
 * bound from data, so the rebind cycle just sets, reports and clears a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightSearchBinding extends FlightHomeBinding2  {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 36 and slot 0 is the root. The array size of 37 in the constructor
        // must stay one more than the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_from_to, 1);
        sViewsWithIds.put(R.id.relative_layout_from, 2);
        sViewsWithIds.put(R.id.dot_top, 3);
        sViewsWithIds.put(R.id.text_view_from_title, 4);
        sViewsWithIds.put(R.id.text_view_from, 5);
        sViewsWithIds.put(R.id.separator_from_destination, 6);
        sViewsWithIds.put(R.id.relative_layout_to, 7);
        sViewsWithIds.put(R.id.dot_bot, 8);
        sViewsWithIds.put(R.id.text_view_to_title, 9);
        sViewsWithIds.put(R.id.text_view_to, 10);
        sViewsWithIds.put(R.id.separator_destination, 11);
        sViewsWithIds.put(R.id.image_view_swap_destination, 12);
        sViewsWithIds.put(R.id.linear_layout3, 13);
        sViewsWithIds.put(R.id.relative_layout_departure_date, 14);
        sViewsWithIds.put(R.id.image_view_depart_type, 15);
        sViewsWithIds.put(R.id.text_view_departure_date_title, 16);
        sViewsWithIds.put(R.id.text_view_departure_date, 17);
        sViewsWithIds.put(R.id.text_view_trip_type, 18);
        sViewsWithIds.put(R.id.switch_compat_two_way, 19);
        sViewsWithIds.put(R.id.separator_depart, 20);
        sViewsWithIds.put(R.id.relative_layout_return_date, 21);
        sViewsWithIds.put(R.id.image_view_return_type, 22);
        sViewsWithIds.put(R.id.text_view_return_date_title, 23);
        sViewsWithIds.put(R.id.text_view_return_date, 24);
        sViewsWithIds.put(R.id.separator_return_date, 25);
        sViewsWithIds.put(R.id.relative_layout_choose_passenger, 26);
        sViewsWithIds.put(R.id.image_view_seat, 27);
        sViewsWithIds.put(R.id.text_view_select_passenger_title, 28);
        sViewsWithIds.put(R.id.text_view_select_passenger, 29);
        sViewsWithIds.put(R.id.separator_passenger, 30);
        sViewsWithIds.put(R.id.relative_layout_choose_class, 31);
        sViewsWithIds.put(R.id.image_view_class, 32);
        sViewsWithIds.put(R.id.text_view_select_class_title, 33);
        sViewsWithIds.put(R.id.text_view_select_class, 34);
        sViewsWithIds.put(R.id.separator_class, 35);
        sViewsWithIds.put(R.id.button_search, 36);
    }
    /**
     * All bits start set, so the binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FlightSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FlightSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 36, the search
        // button, goes first, and slot 0, the root ConstraintLayout, goes third. Each cast type
        // must match the view at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // The root, held by the superclass as view0, has its tag cleared after mapping, and
        // setRootTag then stores this binding on the root view.
        this.view0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here schedules the first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locking keeps the 64-bit flag update atomic and visible to hasPendingBindings and
        // invalidateAll on other threads.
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
            // A flag of 1 still counts as pending, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
