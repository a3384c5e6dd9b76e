/*
 * Concrete binding for a notification row: a LinearLayout root with an icon ImageView and three
 * TextViews for title, description and date. mapBindings puts the root in slot 0 and the other
 * views in slots 1 to 4 from the id table. The constructor then passes them to the superclass in
 * its own order. No variables are bound, so the dirty flag goes from -1 to 0x1 on invalidateAll
 * and to 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class NotificationItemBinding extends ImageLinearBinding  {

    /**
     * There are no included layouts; every view is located by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_icon, 1);
        viewIdMap.put(R.id.textview_title, 2);
        viewIdMap.put(R.id.textview_description, 3);
        viewIdMap.put(R.id.textview_date, 4);
    }

    public NotificationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers root slot 0 plus the four id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedBindings, viewIdMap));
    }
    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reshuffled here: icon from slot 1, root from slot 0, then the texts from
        // slots 4, 3 and 2, the reverse of the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tag on the root, which the superclass now holds as row.
        this.row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
