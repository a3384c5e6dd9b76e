/*
 * Concrete binding for a search bar whose root is a Toolbar holding a back button, a LinearLayout,
 * a search icon, an EditText and a clear-text image. The id table assigns slots 1 to 5, and
 * mapBindings puts the root Toolbar in slot 0. The constructor passes all six views to the
 * superclass and then clears the mapping tag on its toolbar field. The flags go from -1 to 0x1 on
 * invalidateAll and to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SearchBarBinding extends CountryCodesSearchBinding  {

    /**
     * There are no included layouts, so only the id table drives mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.button_back, 1);
        viewIdMap.put(R.id.linear_layout_search_bar, 2);
        viewIdMap.put(R.id.image_view_search, 3);
        viewIdMap.put(R.id.edit_text_search, 4);
        viewIdMap.put(R.id.image_clear_text, 5);
    }

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers root slot 0 plus the five id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedBindings, viewIdMap));
    }
    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: back button 1, edit text 4, clear
        // image 5, search icon 3, bar layout 2, root Toolbar 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The root Toolbar arrives as the superclass field toolbar; its tag was needed only while
        // mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so hasPendingBindings is true before the first invalidateAll.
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
            // Sets the lone invalidate bit and asks the framework to run executeBindings on a
            // later frame.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
