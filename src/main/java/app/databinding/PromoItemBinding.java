/*
 * Binds a promo item made of an image and title text inside a LinearLayout root. mapBindings fills
 * three slots: 1 and 2 by id, and 0 by tag. The image and title go to the IconLabelBinding
 * superclass, while the root layout is kept privately here.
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

public class PromoItemBinding extends IconLabelBinding {

    // No included layouts
    private static final IncludedLayouts sIncludes = null;

    // View ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    /**
     * Taken from slot 0 and stored only in this class, not in the superclass.
     */
    private final LinearLayout layoutRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        PromoItemBinding.sViewsWithIds.put(R.id.image_view_promo, 1);
        PromoItemBinding.sViewsWithIds.put(R.id.text_view_promo_title, 2);
    }

    public PromoItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: 0 for the root, and 1 and 2 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, PromoItemBinding.sIncludes, PromoItemBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, with the flag already at 1.
        requestRebind();
    }

    private PromoItemBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Only the image and title go to the superclass; the root is kept separately below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the slot tag mapBindings read, before setRootTag attaches the binding to root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Leaves a first rebind pending as the flag goes from -1 to 1.
        invalidateAll();
    }
}
