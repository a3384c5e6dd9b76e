/*
 * Binds a search form: origin and destination rows with a swap image, departure and return date
 * rows with a two-way switch, a passenger row and a search button, laid out in nested
 * ConstraintLayouts. mapBindings fills 37 slots, slot 0 by tag and 1–36 from the id table, and the
 * private constructor passes every slot to the superclass exactly once, so this class holds no
 * view references of its own. Binding state is one dirty bit: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFormBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      // Ids are numbered section by section: destination rows 1–14, dates 15–30, passengers 31–35
      // and the button at 36; slot 0 is not in this table.
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_destination, 1);
      sViewsWithIds.put(com.valteria.android.R.id.dot_top, 2);
      sViewsWithIds.put(com.valteria.android.R.id.line_dot, 3);
      sViewsWithIds.put(com.valteria.android.R.id.dot_bot, 4);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_from, 5);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_from_title, 6);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_from, 7);
      sViewsWithIds.put(com.valteria.android.R.id.separator_from_destination, 8);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_to, 9);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_to_title, 10);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_to, 11);
      sViewsWithIds.put(com.valteria.android.R.id.card_view, 12);
      sViewsWithIds.put(com.valteria.android.R.id.image_view_swap_destination, 13);
      sViewsWithIds.put(com.valteria.android.R.id.separator_destination, 14);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_date, 15);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_trip_depart_date, 16);
      sViewsWithIds.put(com.valteria.android.R.id.image_view_depart_type, 17);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_departure_date, 18);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_departure_date_title, 19);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_departure_date, 20);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_trip_type, 21);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_trip_type, 22);
      sViewsWithIds.put(com.valteria.android.R.id.switch_compat_two_way, 23);
      sViewsWithIds.put(com.valteria.android.R.id.separator_depart, 24);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_trip_return_date, 25);
      sViewsWithIds.put(com.valteria.android.R.id.image_view_return_type, 26);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_return_date, 27);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_return_date_title, 28);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_return_date, 29);
      sViewsWithIds.put(com.valteria.android.R.id.separator_return_date, 30);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_passenger, 31);
      sViewsWithIds.put(com.valteria.android.R.id.image_view_seat, 32);
      sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_choose_passenger, 33);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_select_passenger_title, 34);
      sViewsWithIds.put(com.valteria.android.R.id.text_view_select_passenger, 35);
      sViewsWithIds.put(com.valteria.android.R.id.button_search, 36);
    }

    /**
     * Begins at -1L, all bits set; the constructor's invalidateAll narrows it to 1L, the only bit
     * this class uses.
     */
    private long mDirtyFlags = -1L;

    public SearchFormBinding(
      DataBindingComponent bindingComponent,
      View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, sIncludes,
             sViewsWithIds));
    }

    private SearchFormBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
    ) {
        // Arguments are grouped by type in the superclass order: the button, the card, twelve
        // ConstraintLayouts including the slot 0 root, seven ImageViews, four separator Views, the
        // switch and eleven TextViews, 37 in total.
        super(bindingComponent, view, 0, (Button) bindings[36],
        (CardView) bindings[12],
        (ConstraintLayout) bindings[33],
        (ConstraintLayout) bindings[15],
        (ConstraintLayout) bindings[18],
        (ConstraintLayout) bindings[1],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[31],
        (ConstraintLayout) bindings[27],
        (ConstraintLayout) bindings[9],
        (ConstraintLayout) bindings[16],
        (ConstraintLayout) bindings[25],
        (ConstraintLayout) bindings[21],
        (ImageView) bindings[4],
        (ImageView) bindings[2],
        (ImageView) bindings[17],
        (ImageView) bindings[26],
        (ImageView) bindings[32],
        (ImageView) bindings[13],
        (ImageView) bindings[3],
        (View) bindings[24],
        (View) bindings[14],
        (View) bindings[8],
        (View) bindings[30],
        (SwitchCompat) bindings[23],
        (TextView) bindings[20],
        (TextView) bindings[19],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[29],
        (TextView) bindings[28],
        (TextView) bindings[35],
        (TextView) bindings[34],
        (TextView) bindings[11],
        (TextView) bindings[10],
        (TextView) bindings[22]
        );
        // rowSix is a superclass field filled by the call above; its plain tag is cleared before
        // setRootTag attaches this binding to the root under a keyed tag.
        this.rowSix.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is written to views because the binding declares no variables; resetting
                // the flag under the lock is what turns hasPendingBindings false.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the one in invalidateAll and executeBindings, so a flag set from
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind is called outside the lock; it schedules executeBindings rather than
        // running it inline, so repeated calls before the next frame give one pass.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
