/*
 * Binds a ScrollView-rooted layout with six identified child views to ItemOrderDetailBinding.
 * There are no variables or observables, so the binding cycle is just setting and clearing one
 * dirty bit. The public constructor runs mapBindings, and the private one casts each slot to the
 * type the superclass expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CheckInPolicyBinding extends ItemOrderDetailBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     /**
      * These ids fill slots 1 to 6 and slot 0 is the root, which is why mapBindings is called with
      * 7.
      */
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final android.widget.ScrollView scrollRoot;
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.text_view_check_in, 1);
        viewIds.put(R.id.text_view_check_out, 2);
        viewIds.put(R.id.image_view_separator, 3);
        viewIds.put(R.id.linear_layout_check_in_instruction, 4);
        viewIds.put(R.id.text_view_marital_certificate, 5);
        viewIds.put(R.id.linear_layout_policy, 6);
    }

    public CheckInPolicyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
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

    private CheckInPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 3
        // (image_view_separator) goes first, then slots 4 and 6, then 1, 2 and 5. Renumbering an
        // id means updating this cast list as well.
        super(bindingComponent, root,0
                , (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
