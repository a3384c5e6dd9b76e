/*
 * Binds the hotel item layout, with a ConstraintLayout root and sixteen child views passed to the
 * HotelCardBinding superclass; the layout has no expressions. mapBindings fills a 17-slot array,
 * with the root at slot 0 and the ids below at slots 1 to 16. The root is kept in a private field.
 * One dirty flag carries the rebinding state between invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class HotelItemBinding2 extends app.databinding.HotelCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 4 to 8 are the five star images in order, and slot 3 is their LinearLayout
        // container.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tag_special_promo, 1);
        viewsWithIds.put(R.id.text_view_hotel_name, 2);
        viewsWithIds.put(R.id.linear_layout_star, 3);
        viewsWithIds.put(R.id.image_view_star_1, 4);
        viewsWithIds.put(R.id.image_view_star_2, 5);
        viewsWithIds.put(R.id.image_view_star_3, 6);
        viewsWithIds.put(R.id.image_view_star_4, 7);
        viewsWithIds.put(R.id.image_view_star_5, 8);
        viewsWithIds.put(R.id.image_view_dot, 9);
        viewsWithIds.put(R.id.text_view_hotel_city, 10);
        viewsWithIds.put(R.id.layout_hotel_properties, 11);
        viewsWithIds.put(R.id.image_view_pgi, 12);
        viewsWithIds.put(R.id.text_view_rate_value_pgi, 13);
        viewsWithIds.put(R.id.text_view_max_rate, 14);
        viewsWithIds.put(R.id.text_shortcut_review, 15);
        viewsWithIds.put(R.id.text_shortcut_facilities, 16);
    }

    /**
     * -1L keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public HotelItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root plus the sixteen ids, the highest of which is slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so only the flag needs resetting.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1L is enough, because hasPendingBindings only tests for nonzero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private HotelItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so index order is not kept. For
        // example, the dot image (slot 9) comes first and the star images (slots 4 to 8) come
        // after the slot 12 image. A cast fails if a view's type differs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valteria.android.view.tag.ValteriaTag) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The root is not passed to the superclass, so it is held here.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind straight after construction.
        invalidateAll();
    }

}
