/*
 * Locates a ConstraintLayout root, a platform icon and five text views describing a device
 * session, and hands all seven, root included, to the base binding. mapBindings yields seven
 * slots: the root at 0 and the six ids at 1 to 6. The private constructor clears the root tag
 * through an inherited field, registers the binding and runs invalidateAll, whose scheduled pass
 * only zeroes dirtyFlags. The root goes to the base constructor rather than to a local field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DeviceSessionBinding extends ConstraintInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_platform_icon, 1);
        sViewsWithIds.put(R.id.text_view_device_name, 2);
        sViewsWithIds.put(R.id.text_view_last_location, 3);
        sViewsWithIds.put(R.id.text_view_current_device, 4);
        sViewsWithIds.put(R.id.text_view_last_active, 5);
        sViewsWithIds.put(R.id.text_view_logout, 6);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public DeviceSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private DeviceSessionBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // this.root is an inherited field, not the constructor parameter root. The parameter is
        // what setRootTag receives on the next line.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
