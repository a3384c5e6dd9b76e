/*
 * Binds a card layout holding an image and a text view. The public constructor has the
 * data-binding runtime walk the inflated hierarchy into a three-slot array. The private
 * constructor then hands the card root and the two child views to the inherited fields. No
 * variables are bound, so a rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BadgeCardBinding extends app.databinding.CardImageTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is taken by the tagged card root, so these two ids fill slots 1 and 2, which
        // gives the array size of 3 passed to mapBindings below.
        viewIdMap.put(com.valteria.android.R.id.image_view_badge, 1);
        viewIdMap.put(com.valteria.android.R.id.text_view_badge, 2);
    }

    private long dirtyFlags = -1L;
    public BadgeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private BadgeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
