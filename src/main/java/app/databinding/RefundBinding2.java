/*
 * Binds the refund screen, which has one included toolbar. Construction fills six slots: the root
 * at 0, the include at 1, and the scroll view, step layout, content layout and next button at 2 to
 * 5. It casts them into the superclass's fields and registers includedForm as contained.
 * Invalidating, checking for pending work and executing each act on this binding first and then on
 * includedForm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefundBinding2 extends ScrollFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // toolbar_default inside the root view at slot 0 is stored in slot 1 and cast to
        // ToolbarBinding4. The size of 6 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_default"}
            , new int[] {1}
            , new int[] {com.valteria.android.R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.scroll_view, 2);
        sViewsWithIds.put(com.valteria.android.R.id.layout_step, 3);
        sViewsWithIds.put(com.valteria.android.R.id.layout_refund_content, 4);
        sViewsWithIds.put(com.valteria.android.R.id.button_next, 5);
    }
    private long mDirtyFlags = -1L;

    public RefundBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (ToolbarBinding4) bindings[1]
            );
        // Clears the binding tag on footerBar that mapBindings used to find it; the views found by
        // id need no such step.
        this.footerBar.setTag(null);
        setContainedBinding(this.includedForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the single local field passed to the superclass.
                mDirtyFlags = 0x2L;
        }
        includedForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute the bindings.
        executeBindingsOn(includedForm);
    }

}
