/*
 * Binds a price card whose CardView root holds a button, an image view, two linear layouts, a
 * relative layout, six text views and a plain view. The public constructor maps the tree into
 * thirteen slots using the id table. The private constructor forwards twelve of them and keeps the
 * root. A dirty flag records whether a rebind is pending, and executeBindings clears it because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class RoomPriceBinding extends ContentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a rebind is pending from construction; invalidateAll sets 1 and
     * executeBindings sets 0.
     */
    private long dirtyFlags = -1;
    private final CardView cardView;

    static {
        // Each id gets a distinct slot from 1 to 12, and slot 0 is kept for the card view root.
        sViewsWithIds.put(R.id.linear_layout_price, 1);
        sViewsWithIds.put(R.id.image_view_chevron, 2);
        sViewsWithIds.put(R.id.text_view_tax_included, 3);
        sViewsWithIds.put(R.id.linear_layout_discount_price, 4);
        sViewsWithIds.put(R.id.text_view_discount, 5);
        sViewsWithIds.put(R.id.relative_layout_crossed_price, 6);
        sViewsWithIds.put(R.id.text_view_crossed_price, 7);
        sViewsWithIds.put(R.id.view_crossed, 8);
        sViewsWithIds.put(R.id.text_view_additional_discount, 9);
        sViewsWithIds.put(R.id.text_view_final_price, 10);
        sViewsWithIds.put(R.id.text_view_per_night, 11);
        sViewsWithIds.put(R.id.button_choose_room, 12);
    }

    public RoomPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private RoomPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in alphabetical order of id name: button_choose_room (12), image_view_chevron
        // (2), the linear layouts 4 then 1, the relative layout 6, text views 9, 7, 5, 10, 11, 3,
        // and view_crossed (8) last as a plain View.
        super(bindingComponent, root, 0, (Button) bindings[12], (ImageView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (RelativeLayout) bindings[6], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3], (View) bindings[8]);
        this.cardView = (CardView) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding there; reversing
        // the two calls would erase the binding tag.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }
}
