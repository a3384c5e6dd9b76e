/*
 * Concrete binding, built on LinearTextPairBinding, for a linear layout with a symbol text view
 * and a text view. The public constructor maps views into a three-slot array and passes them to
 * the parent. The root goes in slot 0, and the two ids from the static table fill slots 1 and 2.
 * executeBindings only clears the dirty flag, so the class just records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SymbolTextBinding extends LinearTextPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1;

    public SymbolTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewIds));
    }

    private SymbolTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the root's tag so it no longer carries a layout marker, and setRootTag then
        // attaches this binding to the root view.
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        viewIds.put(R.id.text_view_symbol, 1);
        viewIds.put(R.id.text_view_text, 2);
    }
}
