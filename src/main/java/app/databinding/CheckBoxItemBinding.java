/*
 * Binds a list item made of an image, a check box, its label and the layout wrapping them, with a
 * linear layout as the root. Five slots are mapped: the root plus four id-mapped views. The root
 * is kept here because the superclass takes only the four children. With no variables bound, a
 * rebind pass just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CheckBoxItemBinding extends app.databinding.CheckboxWithImageBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.valteria.android.R.id.image_view, 1);
        viewIdMap.put(com.valteria.android.R.id.check_box_linear_layout, 2);
        viewIdMap.put(com.valteria.android.R.id.check_box_text, 3);
        viewIdMap.put(com.valteria.android.R.id.check_box, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout9;

    private long dirtyFlags = -1L;
    public CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its parameters in its own order, so slots are passed as 4, 2, 3, 1
        // rather than ascending. Reordering these casts would assign views to the wrong fields or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout9 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
