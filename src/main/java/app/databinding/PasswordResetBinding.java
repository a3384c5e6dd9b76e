/*
 * Binds a password reset form whose root ConstraintLayout holds, all found by id: a scroll
 * indicator, title, description and error texts, two input layouts with their edit texts, a rule
 * text and a send button. The constructor maps an eleven-slot array and passes ten views to the
 * parent. It keeps the root locally, clears its tag, tags the root with this binding and requests
 * a first rebind. Nothing is bound: executeBindings only clears the dirty mask, so this class sets
 * no text or listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;

public class PasswordResetBinding extends InputFormBinding3 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_scroll_indicator, 1);
        viewsWithIds.put(R.id.text_view_title, 2);
        viewsWithIds.put(R.id.text_view_description, 3);
        viewsWithIds.put(R.id.text_view_error, 4);
        viewsWithIds.put(R.id.text_input_layout_password, 5);
        viewsWithIds.put(R.id.edit_text_password, 6);
        viewsWithIds.put(R.id.text_view_password_rule, 7);
        viewsWithIds.put(R.id.text_input_layout_password_confirm, 8);
        viewsWithIds.put(R.id.edit_text_password_confirm, 9);
        viewsWithIds.put(R.id.button_send, 10);
    }

    public PasswordResetBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 for the root and 1 to 10 from viewsWithIds, one per id listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private PasswordResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: the send button from slot 10 comes first,
        // then the password field from slot 6 and the confirm field from slot 9. Swapping two
        // same-typed arguments would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[10]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[9]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
