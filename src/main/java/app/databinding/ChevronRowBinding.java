/*
 * Binds a row of one text view and a chevron image whose root linear layout is itself a superclass
 * field, so no separate root field is kept. The three-slot array holds the root at 0, the text at
 * 1 and the chevron at 2. A rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ChevronRowBinding extends app.databinding.RowSingleTextWithChevronBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.valteria.android.R.id.text_view_content, 1);
        viewIdMap.put(com.valteria.android.R.id.image_view_chevron_right, 2);
    }

    private long dirtyFlags = -1L;
    public ChevronRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ChevronRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is reached through the inherited linearLayout field, which the constructor
        // filled from slot 0, so its binding tag is cleared through that field.
        linearLayout.setTag(null);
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
