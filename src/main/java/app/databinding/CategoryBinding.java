/*
 * Concrete binding for a category row: a LinearLayout root holding a name TextView and a plain
 * View. mapBindings fills a three-slot array, with slot 0 as the root and slots 1 and 2 taken from
 * the id table, and the superclass receives those views in its own order. No variables are bound
 * here, so the dirty flag only cycles: -1 at creation, 0x1 after invalidateAll, and 0 once the
 * scheduled executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CategoryBinding extends CategoryBaseBinding  {

    /**
     * There are no included layouts, so mapBindings works from the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_category_name, 1);
        viewIdMap.put(R.id.line_category, 2);
    }

    public CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers root slot 0 plus the two id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedBindings, viewIdMap));
    }
    private CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root view's tag, which mapBindings used to locate it.
        this.categoryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 leaves every bit set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that the writers take, so another thread's 64-bit
            // write is never seen half-done.
            if (dirtyFlags != 0) {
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
