/*
 * Binds a ConstraintLayout-rooted permission prompt to ButtonImageTextBinding2: an image, a title,
 * a description and two buttons. After the constructor hands over the views, invalidateAll sets
 * the single dirty bit. requestRebind then schedules executeBindings, which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class LocationPermissionBinding extends ButtonImageTextBinding2 {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.image_view_location, 1);
        viewIds.put(R.id.text_view_permission_title, 2);
        viewIds.put(R.id.text_view_permission_description, 3);
        viewIds.put(R.id.button_skip, 4);
        viewIds.put(R.id.button_accept, 5);
    }

    public LocationPermissionBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at slot 0 and the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private LocationPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the buttons first, button_accept (slot 5) then button_skip (slot
        // 4). Then come the image (slot 1) and the two text views, with the description (slot 3)
        // ahead of the title (slot 2).
        super(bindingComponent, root,0
                , (android.widget.Button) bindings[5], (android.widget.Button) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
