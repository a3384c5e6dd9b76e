/*
 * Wires an already inflated banner card to its superclass binding. mapBindings walks the view tree
 * from the root into a two-slot array. The constructor hands the image view in slot 1 to the
 * superclass and keeps the card in slot 0 as the root. One dirty bit records whether a rebind is
 * pending; no variables are bound, so executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class BannerBinding2 extends ItemBannerSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only views whose ID is listed here get a slot. Slot 0 is always the root, so the single
        // ID at slot 1 fixes the array size passed to mapBindings at 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_banner, 1);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView root;

    public BannerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 2, includes, viewsWithIds));
    }
    private BannerBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root card stays in this class, while the image view is owned by the superclass.
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one invalidate-all bit, which
                // executeBindings later resets to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
