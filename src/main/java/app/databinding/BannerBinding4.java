/*
 * Binds a layout whose root is a CardView holding one image view. The public constructor finds the
 * views with mapBindings, and the private one passes the image view to ItemPromoSliderBinding. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BannerBinding4 extends ItemPromoSliderBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     /**
      * Maps R.id.image_view_banner to slot 1. Slot 0 is the root, so mapBindings is asked for 2
      * slots.
      */
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final androidx.cardview.widget.CardView rootLayout;
     /**
      * Starts at -1 (all bits set), but invalidateAll in the constructor resets it to 0x1 straight
      * away.
      */
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.image_view_banner, 1);
    }

    public BannerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written only while holding the lock on this.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private BannerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
                , (android.widget.ImageView) bindings[1]);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
