/*
 * Binds a fare breakdown layout and hands every view to the FlightDetailBinding2 superclass. The
 * layout has a constraint-layout root, groups and text views for the merchant, adult, child and
 * infant fares, baggage and rapid-test rows, a seat purchase row and a guideline. mapBindings
 * fills nineteen slots, the private constructor casts each slot to its view type, and the
 * remaining methods share a lock-guarded dirty flag. This class declares no root field of its own;
 * it uses the superclass's rootLayout, which receives slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FareDetailBinding extends FlightDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_merchant, 1);
        sViewsWithIds.put(R.id.text_transport_merchant_name, 2);
        sViewsWithIds.put(R.id.text_transport_title, 3);
        sViewsWithIds.put(R.id.group_adult, 4);
        sViewsWithIds.put(R.id.text_adult_title, 5);
        sViewsWithIds.put(R.id.text_adult_price, 6);
        sViewsWithIds.put(R.id.group_child, 7);
        sViewsWithIds.put(R.id.text_child_title, 8);
        sViewsWithIds.put(R.id.text_child_price, 9);
        sViewsWithIds.put(R.id.group_infant, 10);
        sViewsWithIds.put(R.id.text_infant_title, 11);
        sViewsWithIds.put(R.id.text_infant_price, 12);
        sViewsWithIds.put(R.id.linear_layout_buy_baggage_info, 13);
        sViewsWithIds.put(R.id.layout_rapid_test, 14);
        sViewsWithIds.put(R.id.group_buy_seat, 15);
        sViewsWithIds.put(R.id.text_view_seat_count_title, 16);
        sViewsWithIds.put(R.id.text_view_seat_price, 17);
        sViewsWithIds.put(R.id.indent, 18);
    }

    private long mDirtyFlags = -1;
    public FareDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Size 19 is the highest slot in the id table, 18 for the guideline, plus one for it being
        // zero-based.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FareDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so they follow the superclass parameter order rather than slot
        // order; for example, the adult price at slot 6 is passed before the adult title at slot
        // 5. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[4]
            , (Group) bindings[15]
            , (Group) bindings[7]
            , (Group) bindings[10]
            , (Group) bindings[1]
            , (Guideline) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // This reads the field the superclass has just set from slot 0, so it can only run after
        // the super call.
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
