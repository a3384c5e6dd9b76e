/*
 * Fills the ItemHotelCardBinding fields with a trip icon, another image and four trip texts inside
 * a root ConstraintLayout, and sets no values on them. The root is slot 0 and becomes the
 * inherited layoutRoot field. Construction resets its tag, registers the binding on the root and
 * forces a first pass; executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TripInfoBindingImpl extends ItemHotelCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_trip_icon, 1);
        sViewsWithIds.put(R.id.text_view_trip_type, 2);
        sViewsWithIds.put(R.id.text_view_trip_title, 3);
        sViewsWithIds.put(R.id.text_view_trip_subtitle, 4);
        sViewsWithIds.put(R.id.text_view_e_ticket_check_in, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
    }

    public TripInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TripInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the root, the slot 6 image, the slot 1 icon,
        // then the texts from slot 5 down to slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized like hasPendingBindings and executeBindings, so all three work on one
        // consistent flag value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
