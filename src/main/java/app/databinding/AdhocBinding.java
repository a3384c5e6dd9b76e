/*
 * Binds a layout whose ConstraintLayout root holds one image and one text view, handing both
 * children to the IconTitleBinding superclass and keeping the root itself. The public constructor
 * has mapBindings fill a three-slot array, with the root in slot 0 and slots 1 and 2 filled from
 * the id table. The private constructor then casts the slots, clears the root's tag, ties the
 * binding to the root and schedules the first rebind. No variables are bound, so the dirty flag
 * only records whether a rebind is pending.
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

import com.valteria.android.R;

public class AdhocBinding extends IconTitleBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings finds views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view_adhoc, 2);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public AdhocBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private AdhocBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
