/*
 * Binds a form layout that includes a toolbar layout. mapBindings fills a seven-slot array: slot 0
 * is the root form layout, slot 1 is the included toolbar's own binding and slots 2 to 6 are the
 * views listed by id. The toolbar binding is registered as a contained child. Each invalidate,
 * pending check and execute call handles this binding's single dirty bit first and then forwards
 * to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmailFormBinding extends FormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 0, and its binding, inflated from
        // toolbar_default, goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {com.valteria.android.R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_email, 2);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_email, 3);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_password, 4);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_password, 5);
        sViewsWithIds.put(com.valteria.android.R.id.button_edit_email, 6);
    }

    // views

    @NonNull
    private final ToolbarBinding4 toolbarBinding;

    public EmailFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 6 is passed first and the root
        // in slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.formLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding4) bindings[1];
        // Records this binding as the toolbar binding's container, so the child is handled as part
        // of this binding rather than on its own.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full rebind also refreshes the toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here even when this binding's own flag is
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings within the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
