/*
 * Binds a LinearLayout-rooted flash-sale section, with a countdown, empty states, retry buttons
 * and hotel-deal texts, to the TripDetailBinding2 base. The constructor maps 17 views by id into
 * an 18-slot array and forwards them in the superclass's parameter order rather than slot order.
 * It then clears the root's tag and schedules the first rebind. A dirty flag guarded by the
 * object's lock is the only state, and since no expressions are bound, a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlashSaleBinding extends TripDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 12 cover the flash-sale part, with hour, minute and second at 5, 7 and 9 and
        // the separators at 6 and 8; slots 13 to 17 cover the hotel-deal part.
        sViewsWithIds.put(R.id.image_view_flash_sale_cloud, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.image_view_flash_sale, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.text_view_hour, 5);
        sViewsWithIds.put(R.id.text_view_time_separator_1, 6);
        sViewsWithIds.put(R.id.text_view_minute, 7);
        sViewsWithIds.put(R.id.text_view_time_separator_2, 8);
        sViewsWithIds.put(R.id.text_view_second, 9);
        sViewsWithIds.put(R.id.text_view_empty_title, 10);
        sViewsWithIds.put(R.id.text_view_empty_description, 11);
        sViewsWithIds.put(R.id.button_retry_flash_sale, 12);
        sViewsWithIds.put(R.id.text_view_title_hotel_deals, 13);
        sViewsWithIds.put(R.id.text_view_desc_hotel_deals, 14);
        sViewsWithIds.put(R.id.text_view_empty_title_hotel_deals, 15);
        sViewsWithIds.put(R.id.text_view_empty_description_hotel_deals, 16);
        sViewsWithIds.put(R.id.button_retry_hotel_deals, 17);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FlashSaleBinding(DataBindingComponent c, View root) {
        // 18 = slot 0 for the root plus 17 mapped ids, so adding an id means raising this count
        // too.
        this(c, root, mapBindings(c, root, 18, sIncludes, sViewsWithIds));
    }

    private FlashSaleBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction fails with
        // ClassCastException. Both retry buttons, in slots 12 and 17, are taken as ImageView.
        super(c, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[17]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
