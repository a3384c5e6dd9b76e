/*
 * Binding for a card-rooted item layout with an image and a title. mapBindings returns three
 * slots: the root card in slot 0 and the two id-mapped views in slots 1 and 2, which go to the
 * superclass constructor. There are no expressions, so invalidating only schedules a rebind and
 * executing only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoItemBinding extends ImageLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.valteria.android.R.id.image_info_item, 1);
        sViewsWithIds.put(com.valteria.android.R.id.text_info_title, 2);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public InfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the layout root; the cast throws ClassCastException if that root is not a
        // CardView.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single used bit keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Only resets the flag; there are no view values to assign.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
