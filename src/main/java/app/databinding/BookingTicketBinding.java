/*
 * Captures a LinearLayout root, three text views and a barcode image view for a ticket layout.
 * mapBindings fills a five-slot array with the root in slot 0 and the four ids in slots 1 to 4.
 * The private constructor casts them into the base binding, clears the root tag, attaches the
 * binding to the root and triggers invalidateAll. Pending state lives in dirtyFlags, which
 * executeBindings zeroes without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BookingTicketBinding extends ThreeLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_booking_code, 2);
        sViewsWithIds.put(R.id.image_view_barcode, 3);
        sViewsWithIds.put(R.id.text_view_info, 4);
    }

    private final LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public BookingTicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private BookingTicketBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        // The slot order 3, 2, 4, 1 follows the base constructor's parameters, not the slot
        // numbers. For example, the barcode image from slot 3 goes first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
