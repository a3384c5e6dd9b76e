/*
 * Binds an error panel that has a ConstraintLayout root, an icon, a title, a description and a
 * refresh button, all passed to the RoomChooseBinding superclass. mapBindings fills a 5-slot
 * array, with the root at 0 and the four ids at slots 1 to 4. The root is handed to the superclass
 * as well, so this class keeps no view fields of its own. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, is its only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class RefreshErrorBinding extends app.databinding.RoomChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the icon, 2 the title, 3 the description and 4 the refresh button.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.image_view_icon, 1);
        viewsWithIds.put(R.id.text_view_title, 2);
        viewsWithIds.put(R.id.text_view_desc, 3);
        viewsWithIds.put(R.id.button_refresh, 4);
    }

    /**
     * -1L keeps the binding pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    public RefreshErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private RefreshErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The button (slot 4) comes first and the root (slot 0) second, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // constraintLayout refers to the root that the superclass stored from slot 0.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

}
