/*
 * Binds a hotel list row whose root is a CardView, passing 27 views to the BookingReviewBinding
 * superclass. These are the photo, promo and badge tags, bookmark, name, five star images,
 * location, rating, review total, price and discount texts, and an empty-room label. The public
 * constructor has mapBindings fill a 27-slot array, with the root in slot 0 and slots 1 to 26
 * keyed by the id table. The private constructor casts each slot and hands it up. There are no
 * bound variables, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelListItemBinding extends BookingReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot that mapBindings fills for it; slot numbers must stay
        // distinct and below the 27 passed to mapBindings, which sizes the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.layout_hotel_list, 1);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_photo, 2);
        sViewsWithIds.put(com.valteria.android.R.id.tag_special_promo, 3);
        sViewsWithIds.put(com.valteria.android.R.id.tag_hotel_badge, 4);
        sViewsWithIds.put(com.valteria.android.R.id.view_overlap_limit, 5);
        sViewsWithIds.put(com.valteria.android.R.id.layout_hotel_detail, 6);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_bookmark, 7);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_hotel_name, 8);
        sViewsWithIds.put(com.valteria.android.R.id.layout_star, 9);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_star1, 10);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_star2, 11);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_star3, 12);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_star4, 13);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_star5, 14);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_dot, 15);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_location, 16);
        sViewsWithIds.put(com.valteria.android.R.id.layout_rating_pegi, 17);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_rating, 18);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_hotel_review_total, 19);
        sViewsWithIds.put(com.valteria.android.R.id.layout_discount, 20);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_crossed_price, 21);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_hotel_discount, 22);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_additional_discount, 23);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_price, 24);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_per_night, 25);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_empty_room, 26);
    }

    /**
     * Starts at -1 so every bit is set and the row counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HotelListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 ids registered in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is bound from data, so a rebind only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Takes the lock only for the flag write; requestRebind runs outside it and schedules
     * executeBindings rather than calling it directly.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private HotelListItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. For example, slot 7, the
        // bookmark image, comes second and slot 15 comes third. Seventeen neighbours are TextView,
        // so a wrong slot still compiles and shows up only as the wrong view at run time.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[7], (ImageView) bindings[15], (ImageView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (LinearLayout) bindings[20], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[23], (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[8], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[18], (View) bindings[5]);
        // Runs after super returns, so it relies on the superclass having assigned reviewCard; it
        // clears the tag mapBindings matched on that view.
        this.reviewCard.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can later return it from that
        // view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so the new row starts out pending.
        invalidateAll();
    }

}
