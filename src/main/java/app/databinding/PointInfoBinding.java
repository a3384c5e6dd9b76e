/*
 * Binds a small pick-point info row containing a point-name text and a close icon under a
 * `LinearLayout` root. `mapBindings` fills three slots: the root at 0, the text at 1 and the icon
 * at 2. The icon and text are handed to the superclass, and the root's marker tag is cleared.
 * Binding state is a single dirty flag that `invalidateAll` sets and `executeBindings` resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PointInfoBinding extends BusPickPointItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_point_name, 1);
        viewsWithIds.put(R.id.image_view_close, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public PointInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private PointInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // The icon (slot 2) is passed before the text (slot 1) to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Called after the root's tag is cleared, so the root ends up tagged only with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    /**
     * Nothing is bound from data here, so a rebind pass consists of clearing the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
