/*
 * Binds a hotel list card: an image pager with promo and badge tags, a bookmark, the name, five
 * star images, location, rating and review count, discount and price texts, and an empty-room
 * message. The public constructor maps 29 slots, with the card root at 0 and ids 1 to 28 after it.
 * The private constructor passes every slot to the superclass, the root going into its cardView
 * field, so no view is held locally. No variables exist, so binding passes only clear the dirty
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HotelListItemBinding2 extends app.databinding.ViewPagerCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is the card root, so the highest id slot, 28, sets the array size of 29 passed to
        // mapBindings.
        viewIdMap.put(com.valteria.android.R.id.layout_hotel_list, 1);
        viewIdMap.put(com.valteria.android.R.id.image_view_photo, 2);
        viewIdMap.put(com.valteria.android.R.id.pager_images_layout, 3);
        viewIdMap.put(com.valteria.android.R.id.image_bottom_guide, 4);
        viewIdMap.put(com.valteria.android.R.id.tag_special_promo, 5);
        viewIdMap.put(com.valteria.android.R.id.tag_hotel_badge, 6);
        viewIdMap.put(com.valteria.android.R.id.view_overlap_limit, 7);
        viewIdMap.put(com.valteria.android.R.id.layout_hotel_detail, 8);
        viewIdMap.put(com.valteria.android.R.id.image_view_bookmark, 9);
        viewIdMap.put(com.valteria.android.R.id.text_view_hotel_name, 10);
        viewIdMap.put(com.valteria.android.R.id.layout_star, 11);
        viewIdMap.put(com.valteria.android.R.id.image_view_star1, 12);
        viewIdMap.put(com.valteria.android.R.id.image_view_star2, 13);
        viewIdMap.put(com.valteria.android.R.id.image_view_star3, 14);
        viewIdMap.put(com.valteria.android.R.id.image_view_star4, 15);
        viewIdMap.put(com.valteria.android.R.id.image_view_star5, 16);
        viewIdMap.put(com.valteria.android.R.id.image_view_dot, 17);
        viewIdMap.put(com.valteria.android.R.id.text_view_location, 18);
        viewIdMap.put(com.valteria.android.R.id.layout_rating_pegi, 19);
        viewIdMap.put(com.valteria.android.R.id.text_view_rating, 20);
        viewIdMap.put(com.valteria.android.R.id.text_view_hotel_review_total, 21);
        viewIdMap.put(com.valteria.android.R.id.layout_discount, 22);
        viewIdMap.put(com.valteria.android.R.id.text_view_crossed_price, 23);
        viewIdMap.put(com.valteria.android.R.id.text_view_hotel_discount, 24);
        viewIdMap.put(com.valteria.android.R.id.text_view_additional_discount, 25);
        viewIdMap.put(com.valteria.android.R.id.text_view_price, 26);
        viewIdMap.put(com.valteria.android.R.id.text_view_per_night, 27);
        viewIdMap.put(com.valteria.android.R.id.text_view_empty_room, 28);
    }

    private long dirtyFlags = -1L;
    public HotelListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }
    private HotelListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order: the root from slot 0 comes first,
        // and the rest are grouped by type. For instance, the five star images come from slots 12
        // to 16 in sequence, while the pager comes from slot 3 in the middle of the list.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[7]
            );
        // Only the root is located by its binding tag, while the other views come through the id
        // map, so only the root's tag is cleared.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no variables to evaluate, a pass only marks the binding clean, and the views keep
     * whatever values other code sets on them directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // A nonzero flag makes hasPendingBindings report true until the pass scheduled by
        // requestRebind clears it.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
