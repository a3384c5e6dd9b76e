/*
 * Gives typed access to a passenger detail form under a default toolbar include. The form has
 * name, title error row, birth date, identity number and an international section with passport,
 * nationality, country and validity fields, plus a save button. mapBindings fills 23 slots, and
 * the constructor passes 21 views and the toolbar binding to the superclass, registers the toolbar
 * as a child binding and invalidates. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own flag first and then forward to toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.views.InstantAutoComplete;

public class PassengerDetailBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout container;

    static {
        // The included-layouts table and the mapBindings count are both 23: slot 0 is the root,
        // slot 1 the toolbar include, and slots 2 to 22 the id lookups below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[] {1}, new int[] {com.valteria.android.R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.scroll_view, 2);
        // Each input field lists its TextInputLayout and then its inner edit text, so a field's
        // layout gets the slot just before its edit text, e.g. text_input_name at 3 and
        // edit_text_name at 4.
        sViewsWithIds.put(com.valteria.android.R.id.text_input_name, 3);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_name, 4);
        sViewsWithIds.put(com.valteria.android.R.id.linear_layout_title_passenger, 5);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_error_title, 6);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_error_title, 7);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_birth_date, 8);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_birth_date, 9);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_identity_number, 10);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_identity_number, 11);
        sViewsWithIds.put(com.valteria.android.R.id.line_separator_international, 12);
        sViewsWithIds.put(com.valteria.android.R.id.layout_international_flight, 13);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_paspor, 14);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_paspor, 15);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_nationality, 16);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_nationality, 17);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_country, 18);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_country, 19);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_validity_period, 20);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_validity_period, 21);
        sViewsWithIds.put(com.valteria.android.R.id.button_save, 22);
    }

    public PassengerDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PassengerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order, with all edit texts before all layouts, so
        // each cast must match its slot. For example, slot 4 is an InstantAutoComplete while the
        // other edit texts are TextInputEditText. The toolbar binding from slot 1 goes last.
        super(bindingComponent, root, 1, (MaterialButton) bindings[22], (TextInputEditText) bindings[9], (TextInputEditText) bindings[19], (TextInputEditText) bindings[11], (InstantAutoComplete) bindings[4], (TextInputEditText) bindings[17], (TextInputEditText) bindings[15], (TextInputEditText) bindings[21], (ImageView) bindings[6], (LinearLayout) bindings[13], (View) bindings[12], (LinearLayout) bindings[5], (NestedScrollView) bindings[2], (TextInputLayout) bindings[8], (TextInputLayout) bindings[18], (TextInputLayout) bindings[10], (TextInputLayout) bindings[3], (TextInputLayout) bindings[16], (TextInputLayout) bindings[14], (TextInputLayout) bindings[20], (TextView) bindings[7], (ToolbarBinding4) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Registering the toolbar include as a child is what the forwarding in the lifecycle
        // methods below relies on.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run after this binding's own flags are reset.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole form.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the form pending; 0x2 is the value used for a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means the next pass rebinds it even if nothing in it
        // changed.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
}
