/*
 * Binds a ConstraintLayout-rooted row to ItemAvatarCardBinding: an AvatarImageView, a text view, a
 * chevron image and a separator view. Nothing is bound, so the dirty flag is its only state.
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class InfoRowBinding extends ItemAvatarCardBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.image_view_info, 1);
        viewIds.put(R.id.text_view_info, 2);
        viewIds.put(R.id.image_view_chevron, 3);
        viewIds.put(R.id.view_separator, 4);
    }

    public InfoRowBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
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
                // Any set bit reports a pending rebind, including the initial -1.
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

    private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
                , (android.widget.ImageView) bindings[3], (com.valteria.android.helpers.image.AvatarImageView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
