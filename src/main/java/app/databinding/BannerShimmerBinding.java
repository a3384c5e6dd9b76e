/*
 * Binds a layout whose root LinearLayout holds a shimmer view, a title text, a banner
 * RecyclerView, a see-all text and one included layout that acts as a child binding. The public
 * constructor maps the inflated tree into a six-slot array. The private constructor casts those
 * slots into the superclass fields. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own dirty flag and then pass the same request to the included header
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class BannerShimmerBinding extends HeaderListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;

    static {
        // Declares one include under view index 0 (the root): layout_flight_home_error, whose
        // binding lands in slot 2. The three arrays match by position, and 6 is the same slot
        // count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts
                .setIncludes(0
                        , new String[] {"layout_flight_home_error"}
                        , new int[] {2}
                        , new int[] {R.layout.layout_flight_home_error});
        // Maps view ids to array slots: shimmer 1, title 3, banner list 4, see-all 5. Slot 0 is
        // the root and slot 2 the include, so the highest index 5 plus one gives the 6 passed to
        // mapBindings.
        viewIndexById = new SparseIntArray();
        viewIndexById
                .put(R.id.shimmer_view_container, 1);
        viewIndexById.put(
                R.id.text_view_title, 3);
        viewIndexById
                .put(
                        R.id.recycler_view_banner_info, 4);
        viewIndexById
                .put(
                        R.id.text_view_see_all, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set to -1 (all bits) once the superclass constructor returns; the constructor's
     * invalidateAll then replaces it with one bit, so a finished binding never holds -1.
     */
    private long dirtyFlags = -1L;

    public BannerShimmerBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIndexById));
    }

    private BannerShimmerBinding(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // 1 is the local-field count handed to ViewDataBinding. Each slot must hold the cast type,
        // or construction fails with a ClassCastException.
        super(component, root, 1
                , (ImageThreeTextRowBinding) bindings[2]
                , (RecyclerView) bindings[4]
                , (View) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Registers the included binding as a child of this one, so the include is driven through
        // this parent.
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding sets no values of its own; it only flushes the included header's pending
        // work right away.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flag is set or the header still has work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The child is invalidated separately because the parent's flag bit does not reach it;
        // executeBindings only flushes what the child itself marks dirty.
        this.header.invalidateAll();
        requestRebind();
    }
}
