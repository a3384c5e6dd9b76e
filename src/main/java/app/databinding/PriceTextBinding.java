/*
 * Binds a row made of a root LinearLayout and three text views, a symbol, a main text and a
 * suffix, all passed to the SymbolTextRowBinding superclass. mapBindings fills a 4-slot array,
 * with the root at 0 and the texts at 1 to 3. One dirty flag tracks pending rebinds: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class PriceTextBinding extends app.databinding.SymbolTextRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the symbol, 2 the main text and 3 the suffix.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.text_view_symbol, 1);
        viewsWithIds.put(R.id.text_view_text, 2);
        viewsWithIds.put(R.id.text_view_suffix, 3);
    }

    /**
     * Every bit is set at first, so the binding starts out pending.
     */
    private long dirtyFlags = -1L;

    public PriceTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PriceTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Following the superclass order, the suffix (slot 3) is passed before the symbol (slot 1)
        // and the text (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // linearLayout is the superclass field set from slot 0.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

}
