/*
 * Binds a registration form: a scroll-view root and a linear column with a nested toolbar binding.
 * The column holds guidelines, four text inputs with their layouts and rule texts, a terms text, a
 * register button, image and login-button sign-in options, and links for existing users. The
 * public constructor scans the root into twenty-five slots. The private one hands them to the
 * parent, keeps the column and links the nested toolbar binding, and the rebind methods forward
 * each step to that child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegisterBinding extends LoginFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Of the twenty-five slots, 0 and 1 are tagged views, 2 is the nested binding for the
        // include inside slot 1, and 3 to 24 come from the id map.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(1, 
            new String[] {"toolbar_sso"},
            new int[] {2},
            new int[] {com.valteria.android.R.layout.toolbar_sso});
        // The private constructor reads each view by these slot numbers. Changing one here without
        // the matching cast would give the parent the wrong view or fail the cast.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.valteria.android.R.id.guideline_start, 3);
        viewIds.put(com.valteria.android.R.id.guideline_end, 4);
        viewIds.put(com.valteria.android.R.id.text_input_layout_email, 5);
        viewIds.put(com.valteria.android.R.id.edit_text_email, 6);
        viewIds.put(com.valteria.android.R.id.text_input_layout_name, 7);
        viewIds.put(com.valteria.android.R.id.edit_text_name, 8);
        viewIds.put(com.valteria.android.R.id.text_view_name_rule, 9);
        viewIds.put(com.valteria.android.R.id.text_input_layout_password, 10);
        viewIds.put(com.valteria.android.R.id.edit_text_password, 11);
        viewIds.put(com.valteria.android.R.id.text_view_password_rule, 12);
        viewIds.put(com.valteria.android.R.id.text_input_layout_password_confirmation, 13);
        viewIds.put(com.valteria.android.R.id.edit_text_password_confirmation, 14);
        viewIds.put(com.valteria.android.R.id.text_view_tos, 15);
        viewIds.put(com.valteria.android.R.id.button_register, 16);
        viewIds.put(com.valteria.android.R.id.text_view_alternative_registration, 17);
        viewIds.put(com.valteria.android.R.id.image_view_apple_sso, 18);
        viewIds.put(com.valteria.android.R.id.FrameLayout1, 19);
        viewIds.put(com.valteria.android.R.id.button_facebook, 20);
        viewIds.put(com.valteria.android.R.id.image_view_facebook_sso, 21);
        viewIds.put(com.valteria.android.R.id.image_view_google_sso, 22);
        viewIds.put(com.valteria.android.R.id.text_view_already_registered, 23);
        viewIds.put(com.valteria.android.R.id.text_view_login_here, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public RegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 25, includes, viewIds));
    }
    private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 19 comes first and slot 2, the
        // nested binding, comes last. Local-field count 1 covers that binding, so invalidateAll
        // uses 0x2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[19]
            , (com.facebook.login.widget.LoginButton) bindings[20]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (app.databinding.ToolbarCardBinding) bindings[2]
            );
        // Slot 1 holds the include tag; it is kept here and its scan tag is cleared, as is the
        // scroll-view root's.
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.scrollView.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebinds that it requests are
        // forwarded here.
        setContainedBinding(this.includedForm);
        setRootTag(root);
        // Invalidation comes last, after the child is linked and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // One call dirties both this binding and the toolbar child before a single rebind is
        // scheduled.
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
        // Reports pending work even when only the child has some, so a flush here still runs.
        if (includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this binding does for itself; the child then runs its own
            // bindings in this pass.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedForm);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
