/*
 * Binds a linear layout holding an avatar image and two text views, the passenger name and a
 * change label, to the fields of AvatarBinding. The public constructor maps the view tree into a
 * four-slot array, and the private one hands the typed views to the superclass. executeBindings,
 * hasPendingBindings and invalidateAll share one dirty-flag word guarded by the instance lock. No
 * values are written into the views; a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.helpers.image.AvatarImageView;

public class AvatarPassengerBinding extends AvatarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number stored with each id is its slot in the mapped array; slot 0 is kept for the
        // root, so the highest slot, 3, gives an array size of 4.
        sViewsWithIds.put(R.id.avatar_image_view, 1);
        sViewsWithIds.put(R.id.text_view_passenger_name, 2);
        sViewsWithIds.put(R.id.text_view_change, 3);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;
    public AvatarPassengerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvatarPassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
