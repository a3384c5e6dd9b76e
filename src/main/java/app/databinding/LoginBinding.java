/*
 * Wraps a login form with email and password inputs, a login button, a forgot-password link, an
 * alternative-login row of images, a Facebook LoginButton, register texts and a toolbar_sso
 * include. The constructor maps nineteen slots, passes them typed to LoginScreenBinding and links
 * the toolbar binding. Bind passes, pending checks and invalidation reach only that toolbar,
 * besides one dirty bit of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;

public class LoginBinding extends LoginScreenBinding {

    /**
     * The int -1 widens to a long with all 64 bits set, the same as -1L.
     */
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are nineteen slots: the root ConstraintLayout in 0, toolbar_sso at 1 inside it,
        // and id-found views 2 to 18.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(19);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_sso"}, new int[]{1}, new int[]{R.layout.toolbar_sso});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.text_input_layout_email, 2);
        VIEW_ID_MAP.put(R.id.edit_text_email, 3);
        VIEW_ID_MAP.put(R.id.text_input_layout_password, 4);
        VIEW_ID_MAP.put(R.id.edit_text_password, 5);
        VIEW_ID_MAP.put(R.id.text_view_forgot_password, 6);
        VIEW_ID_MAP.put(R.id.button_login, 7);
        VIEW_ID_MAP.put(R.id.layout_alternative_login_text, 8);
        VIEW_ID_MAP.put(R.id.text_view_alternative_login, 9);
        VIEW_ID_MAP.put(R.id.divider_alternative_login_1, 10);
        VIEW_ID_MAP.put(R.id.divider_alternative_login_2, 11);
        VIEW_ID_MAP.put(R.id.image_view_apple_login, 12);
        VIEW_ID_MAP.put(R.id.layout_facebook_login, 13);
        VIEW_ID_MAP.put(R.id.button_facebook, 14);
        VIEW_ID_MAP.put(R.id.image_view_facebook_login, 15);
        VIEW_ID_MAP.put(R.id.image_view_google_login, 16);
        VIEW_ID_MAP.put(R.id.text_view_register, 17);
        VIEW_ID_MAP.put(R.id.text_view_register_highlight, 18);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to its expected type, including the LoginButton at 14 and the
        // material TextInput views, so changing one of them to another type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 1
                , (LoginButton) bindings[14]
                , (Button) bindings[7]
                , (View) bindings[10]
                , (View) bindings[11]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (RelativeLayout) bindings[8]
                , (FrameLayout) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ToolbarCardBinding) bindings[1]);
        this.rootLayout.setTag(null);
        // Linking the toolbar binding routes its rebind requests through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the toolbar runs, so an invalidation
            // during its pass survives for the next one.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first, then the toolbar; pending in either one means pending
        // here.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1L << 1, one bit above the single slot counted in the super call.
            this.dirtyFlags = 0x2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

}
