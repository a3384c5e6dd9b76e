/*
 * Binds a reset-email form made of an illustration, a title, a description, an email field inside
 * its input layout and a send button, under an included toolbar_sso layout. mapBindings fills nine
 * slots. The private constructor casts them into TextInputFormBinding, keeps the ConstraintLayout
 * from slot 1 in its own field, registers the toolbar child and schedules a first pass. Each later
 * pass only clears the flag and forwards to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;

public class ResetEmailBinding extends TextInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Here slot 1 hosts the include rather than the root: the ConstraintLayout in slot 1 holds
        // toolbar_sso, whose binding goes into slot 2. The id views take slots 3 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"toolbar_sso"}, new int[]{2}, new int[]{R.layout.toolbar_sso});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_view_illustration, 3);
        viewIds.put(R.id.text_view_title, 4);
        viewIds.put(R.id.text_view_description, 5);
        viewIds.put(R.id.text_input_layout_email, 6);
        viewIds.put(R.id.edit_text_email, 7);
        viewIds.put(R.id.button_send_reset_email, 8);
    }

    /**
     * Holds slot 1, the nested ConstraintLayout, not the root; the root in slot 0 is the
     * LinearLayout passed to super.
     */
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, so a pass is pending until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ResetEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(buttonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this flag is nonzero; otherwise the toolbar child decides.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 equals 1 << 1, one bit past the single tracked field passed to super, and the
            // toolbar child is invalidated too.
            dirtyFlags = 2L;
        }
        buttonBinding.invalidateAll();
        requestRebind();
    }

    private ResetEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is passed in fourth place, following the superclass
        // parameters rather than slot order.
        super(bindingComponent, root, 1, (Button) bindings[8]
                , (TextInputEditText) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ToolbarCardBinding) bindings[2]);
        // Both tagged layouts, slot 0 through the superclass field and slot 1 through this class's
        // field, have their mapping tags cleared.
        this.inputContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(buttonBinding);
        setRootTag(root);
        invalidateAll();
    }
}
