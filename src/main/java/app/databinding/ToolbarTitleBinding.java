/*
 * Concrete binding for a Toolbar root holding a title TextView and a subtitle TextView.
 * mapBindings fills three slots: the Toolbar in slot 0, the title in slot 1 and the subtitle in
 * slot 2. The constructor passes them to the superclass as subtitle, title, Toolbar and then
 * clears the mapping tag on its toolbar field. The flag moves from -1 to 0x1 on invalidateAll and
 * to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ToolbarTitleBinding extends ToolbarTextBinding  {

    /**
     * There are no included layouts; both text views are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_toolbar_title, 1);
        viewIdMap.put(R.id.text_view_toolbar_subtitle, 2);
    }

    public ToolbarTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers root slot 0 plus the two id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedBindings, viewIdMap));
    }
    private ToolbarTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle from slot 2 comes first, then the title from slot 1 and the root from slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The root Toolbar is held by the superclass as toolbar; its tag was needed only while
        // mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending; the rebind requested next resets the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
