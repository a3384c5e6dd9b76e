/*
 * Binds a photo card: a CardView root with a single ImageView, both handed to the CardImageBinding
 * superclass. mapBindings fills a two-slot array, with the card in slot 0 and the image in slot 1
 * by the id table. The private constructor passes both up, clears the card's tag, ties the binding
 * to the root and schedules a rebind. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PhotoCardBinding extends CardImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_photo, 1);
    }

    /**
     * Starts at -1 so the card counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PhotoCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card and the one id in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private PhotoCardBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1]);
        // Read after super returns, so this relies on the superclass having assigned cardView; it
        // clears the tag mapBindings matched there.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
