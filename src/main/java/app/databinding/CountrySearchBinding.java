/*
 * Binds the country search layout with no expressions or included layouts. The constructor has
 * mapBindings fill four slots: the root at 0 and the toolbar, search field and country list at 1
 * to 3. It casts those slots into the superclass's fields, keeps the root in mRootLayout and
 * schedules a first rebind. A rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CountrySearchBinding extends SearchBarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot in the array that mapBindings fills. The count of 4
        // passed to mapBindings must stay above the largest slot, 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edit_text_search_country, 2);
        sViewsWithIds.put(R.id.recycler_view_countries, 3);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with the single bit
     * 0x1, which is the first bit above a local field count of 0.
     */
    private long mDirtyFlags = -1L;

    public CountrySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
