/*
 * Captures a LinearLayout root and two text views for a symbol and its text, passing all three to
 * the base binding. mapBindings returns three slots. The private constructor casts them, clears
 * the tag on the inherited root field, registers the binding and calls invalidateAll. The pending
 * pass that follows only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SymbolTextBinding2 extends RowSymbolTextBodyStyleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Declared before the static block that fills it, which Java allows. It holds two entries once
     * the class is initialised.
     */
    private static final SparseIntArray sViewsWithIds;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_symbol, 1);
        sViewsWithIds.put(R.id.text_view_text, 2);
    }

    public SymbolTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    /**
     * Setting 1 rather than -1 still makes hasPendingBindings return true until executeBindings
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private SymbolTextBinding2(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
