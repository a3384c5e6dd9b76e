/*
 * Binds a maintenance notice screen to its superclass binding: an image, a title, a description
 * and a back-to-menu button. mapBindings fills 5 slots. The button, the image and the two texts go
 * to the superclass, and the ConstraintLayout in slot 0 stays here as the root. A single dirty bit
 * records that a rebind is pending; no values are bound.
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
public class MaintenanceBinding extends ActionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The image gets slot 1 and the button slot 4, giving 5 slots including the root.
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.maintenance_title, 2);
        viewsWithIds.put(R.id.maintenance_desc, 3);
        viewsWithIds.put(R.id.button_back_to_menu, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public MaintenanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 5, includes, viewsWithIds));
    }
    private MaintenanceBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Superclass order is button, image, description, title, so the arguments read slots 4, 1,
        // 3, 2.
        super(bindingComponent, root0, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tags root0 with this binding so it can be found again from that view.
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // keeps returning true until that pass.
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
