/*
 * Binds a list item whose LinearLayout root holds two card views, seven image views (five of them
 * stars), two linear layouts and six text views. The public constructor calls mapBindings with
 * eighteen slots, using the static id table to place each view. The private constructor forwards
 * seventeen of them to the superclass and keeps the root itself. A long dirty flag, set by
 * invalidateAll and cleared by executeBindings, is all the state; no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class HotelItemBinding extends CardGridBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; -1 at first, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 17 are distinct, and slot 0 is left for the root, so the array passed to
        // mapBindings must have 18 entries.
        sViewsWithIds.put(R.id.card_view_hotel_item, 1);
        sViewsWithIds.put(R.id.image_view_hotel_image, 2);
        sViewsWithIds.put(R.id.text_view_hotel_name, 3);
        sViewsWithIds.put(R.id.layout_star, 4);
        sViewsWithIds.put(R.id.image_view_star1, 5);
        sViewsWithIds.put(R.id.image_view_star2, 6);
        sViewsWithIds.put(R.id.image_view_star3, 7);
        sViewsWithIds.put(R.id.image_view_star4, 8);
        sViewsWithIds.put(R.id.image_view_star5, 9);
        sViewsWithIds.put(R.id.text_view_hotel_location, 10);
        sViewsWithIds.put(R.id.layout_crossed_price, 11);
        sViewsWithIds.put(R.id.text_view_crossed_price, 12);
        sViewsWithIds.put(R.id.text_view_discount, 13);
        sViewsWithIds.put(R.id.text_view_additional_discount, 14);
        sViewsWithIds.put(R.id.text_view_price, 15);
        sViewsWithIds.put(R.id.card_view_see_more, 16);
        sViewsWithIds.put(R.id.image_view_see_more, 17);
    }

    public HotelItemBinding(DataBindingComponent bindingComponent, View root) {
        // If an id were added to the table without raising 18, its slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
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

    private HotelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in alphabetical order of id name rather than slot order. For
        // example, the two card views are 1 then 16, the two linear layouts are 11
        // (layout_crossed_price) then 4 (layout_star), and the text views run 14, 12, 13, 10, 3,
        // 15.
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[16], (ImageView) bindings[2], (ImageView) bindings[17], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[4], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[15]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on it, and invalidateAll
        // then marks a first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
