/*
 * Binds a layout with a LinearLayout root and one text view, passing the text view to the
 * UspDetailBinding superclass and keeping the root here. mapBindings fills a two-slot array, with
 * the root in slot 0 and the text in slot 1 from the id table. The private constructor casts both,
 * clears the root's tag, ties the binding to the root and schedules a rebind. No variables are
 * bound.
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

import com.valteria.android.R;

public class UspDetailBinding2 extends UspDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id fills slot 1; slot 0 is always the root, so the array needs two slots.
        sViewsWithIds.put(R.id.text_view_usp_detail, 1);
    }

    @NonNull
    private final LinearLayout container;

    /**
     * Starts at -1 so the binding is pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public UspDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private UspDetailBinding2(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets only the text view; the root stays in this class's own field.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root, before setRootTag ties this binding
        // to it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
