/*
 * Binds a policy row: a ConstraintLayout root with a title text, a description text and a chevron
 * image. The three children go to the IconTitleSubtitleBinding2 superclass, while the root stays
 * in this class. mapBindings fills a four-slot array by the id table, and the private constructor
 * casts the slots, clears the root's tag, ties the binding to the root and schedules a rebind. No
 * data is bound, so executeBindings only clears the dirty flag.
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

public class PolicyItemBinding extends IconTitleSubtitleBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_policy_title, 1);
        sViewsWithIds.put(R.id.text_view_policy_desc, 2);
        sViewsWithIds.put(R.id.image_view_chevron_right, 3);
    }

    /**
     * Kept here because the superclass receives only the three children.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Starts at -1 so the row reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PolicyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private PolicyItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1 (chevron, description, title) to match the superclass
        // parameter order rather than the id table; both texts are TextView, so a swap compiles.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root, before setRootTag ties this binding
        // to it.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
