/*
 * Binds a LinearLayout root holding an empty-result view, a shimmer view, a RecyclerView and two
 * included layouts, a default toolbar and a no-connection view. Mapping yields six slots, and the
 * two include bindings, held in the inherited content and footer fields, are registered as
 * children. Each binding method handles its own dirty flag and then forwards the same call to both
 * children, footer before content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class EmptyResultBinding extends ContentListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;

    static {
        // Both includes sit directly under the root (index 0): toolbar_default becomes slot 3 and
        // view_no_internet_connection slot 4, matched by position across the three arrays.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts
                .setIncludes(0
                        , new String[] {"toolbar_default",
                                "view_no_internet_connection"}
                        , new int[] {3, 4}
                        , new int[] {R.layout.toolbar_default,
                                R.layout.view_no_internet_connection});
        // Plain views take slots 1, 2 and 5, so slots 0 to 5 are all used and mapBindings receives
        // 6.
        viewIndexById = new SparseIntArray();
        viewIndexById
                .put(R.id.layout_empty_result, 1);
        viewIndexById.put(
                R.id.shimmer_view_container, 2);
        viewIndexById
                .put(
                        R.id.recycler_view, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Replaced by the constructor's invalidateAll, so -1 never outlives construction.
     */
    private long dirtyFlags = -1L;

    public EmptyResultBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIndexById));
    }

    private EmptyResultBinding(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // 2 is the local-field count. The include bindings come from slots 3 and 4, and each slot
        // must hold its cast type or construction throws.
        super(component, root, 2
                , (View) bindings[1]
                , (ImageTextBinding2) bindings[4]
                , (RecyclerView) bindings[5]
                , (View) bindings[2]
                , (ToolbarBinding4) bindings[3]
        );
        // Registers the content include as a child of this binding; footer gets the same treatment
        // below.
        setContainedBinding(this.content);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The parent has no values of its own, so it flushes the children synchronously: footer
        // first, then content.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        // Checked after footer, so true if any one of the three bindings has pending work.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is this binding's own nonzero bit. The children are invalidated explicitly
            // because this flag does not mark them dirty.
            this.dirtyFlags = 0x4L;
        }
        this.footer.invalidateAll();
        this.content.invalidateAll();
        requestRebind();
    }
}
