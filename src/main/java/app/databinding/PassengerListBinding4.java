/*
 * Binds a LinearLayout-rooted section to ItemSearchResultBinding: a title text view, a
 * ConstraintLayout, an image and a RecyclerView. No variables are bound, and this class sets no
 * adapter or content on any view. Its only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PassengerListBinding4 extends ItemSearchResultBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final android.widget.LinearLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        // These four ids take slots 1 to 4, and the root takes slot 0, giving the 5 slots passed
        // to mapBindings.
        viewIds.put(R.id.text_view_title_passenger_list, 1);
        viewIds.put(R.id.constraint_layout_add_contact_as_passenger, 2);
        viewIds.put(R.id.image_view_bg_circle, 3);
        viewIds.put(R.id.recycler_view_passenger, 4);
    }

    public PassengerListBinding4(DataBindingComponent bindingComponent, View root) {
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

    private PassengerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed up: the ConstraintLayout (slot 2), the image (slot 3), the RecyclerView
        // (slot 4), then the title (slot 1).
        super(bindingComponent, root,0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared here, and setRootTag then stores this binding on the
        // root view so it can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
