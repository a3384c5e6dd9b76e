/*
 * Binds an inflated layout whose ConstraintLayout root holds an image view, a text view and a
 * RecyclerView, each found by id when the public constructor maps the view tree. No variables are
 * bound, so the binding cycle tracks only one dirty bit. The constructor and invalidateAll set it
 * and request a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class BannerInfoBinding2 extends ImageListBinding3 {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.button_back, 1);
        viewsWithIds.put(R.id.text_view_title, 2);
        viewsWithIds.put(R.id.recycler_view_banner_info, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set (-1L), so the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public BannerInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Builds a four-slot array: the root goes in slot 0 and the three id-mapped views go in
        // slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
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

    private BannerInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
