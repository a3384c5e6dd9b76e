/*
 * Binds an email-verification screen, holding view references for its illustration, texts and
 * resend button plus one nested toolbar binding from an included layout. Construction maps ten
 * slots, registers the include with setContainedBinding and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then forward to
 * footerInclude. As a result the nested toolbar is refreshed, checked and bound together with its
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class EmailVerificationBinding extends ButtonTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout container;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is declared inside slot 1, the container, and its binding takes slot 2 using
        // the toolbar_sso layout. Slots 3 to 9 are plain id lookups.
        sIncludes.setIncludes(1, new String[]{"toolbar_sso"}, new int[] {2}, new int[] {R.layout.toolbar_sso});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_illustration, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.text_view_description, 5);
        sViewsWithIds.put(R.id.text_view_resend_email, 6);
        sViewsWithIds.put(R.id.button_resend, 7);
        sViewsWithIds.put(R.id.text_view_already_registered, 8);
        sViewsWithIds.put(R.id.text_view_login_here, 9);
    }

    public EmailVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EmailVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to ToolbarCardBinding because slot 2 holds the included layout's
        // binding rather than a view. The root at slot 0 goes to super as the ConstraintLayout.
        super(bindingComponent, root, 1, (Button) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[4], (ToolbarCardBinding) bindings[2]);
        this.cardLayout.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        // Registering the include as a child binding is what the forwarding in the lifecycle
        // methods below relies on.
        setContainedBinding(this.footerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar's own pending work runs after this binding's flags are reset.
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending for the whole screen.
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass; 0x2 is the
            // value used for a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too means the next pass rebinds it as well, even if nothing in
        // it changed.
        this.footerInclude.invalidateAll();
        requestRebind();
    }
}
