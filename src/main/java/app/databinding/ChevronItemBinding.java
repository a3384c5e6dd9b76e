/*
 * A concrete binding for a row with a content image, a content text and a right chevron image. It
 * maps those views by id, hands them to its parent ImageTitleBinding and tracks whether a rebind
 * is pending. The public constructor calls mapBindings, the private one unpacks the resulting
 * array, and invalidateAll then marks the binding dirty and asks for a rebind. No variables are
 * bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ChevronItemBinding extends ImageTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, so the
     * three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        ChevronItemBinding.sViewsWithIds.put(R.id.image_view_content, 1);
        ChevronItemBinding.sViewsWithIds.put(R.id.text_view_content, 2);
        ChevronItemBinding.sViewsWithIds.put(R.id.image_view_chevron_right, 3);
    }

    public ChevronItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The size of 4 covers the root plus the three ids in sViewsWithIds. A slot number of 4 or
        // more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ChevronItemBinding.sIncludes, ChevronItemBinding.sViewsWithIds));
    }

    private ChevronItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots go to the parent in the order chevron image (3), content image (1), content
        // text (2), so this order must match the parent constructor's parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings first runs, and again after
            // each invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind is called after the lock is
            // released to schedule executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
