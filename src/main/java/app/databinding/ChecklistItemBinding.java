/*
 * Binds a row layout with a ConstraintLayout root, a TextView and an ImageView, and binds no
 * variables. The public constructor has mapBindings fill a three-slot array. The private
 * constructor passes slots 1 and 2 to the superclass and keeps slot 0 as the root. invalidateAll
 * and executeBindings only set and clear the flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ChecklistItemBinding extends ItemBottomSheetSelectBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.text_view_item, 1);
        VIEW_IDS.put(R.id.image_view_checklist, 2);
    }
    /**
     * Starts with every bit set, so any nonzero value counts as pending. The constructor's
     * invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChecklistItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private ChecklistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 2 goes before the text in slot 1 because the superclass fixes the
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once mapBindings has used it to place the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

}
