/*
 * Wires a LinearLayout root that includes one toolbar layout to its FrameContentBinding base.
 * mapBindings fills three slots from the inflated tree: the root, the included binding and the
 * layout_content frame. The private constructor hands these to the base and registers the include
 * as a child binding. After that, this binding's dirty flag and the child's state decide whether a
 * rebind is pending, and each pass just forwards to the child, since this layout binds no
 * expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ContentTwoRowBinding extends FrameContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;

    static {
        // The 3 is the slot count and must match the 3 given to mapBindings; the include hangs
        // under slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_tworow"},
                new int[] { 1 },
                new int[] { R.layout.toolbar_tworow });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
    }

    public ContentTwoRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentTwoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (app.databinding.ToolbarBinding3) bindings[1]
        );
        // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // content is the only binding passed to the base, so this makes this binding the parent of
        // the included toolbar's binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, a pass is just clearing the flag and running the
            // child's pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 shifted by the field count of 1 given to super, so it is the bit just
                // above that one tracked field.
                dirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
