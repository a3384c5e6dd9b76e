/*
 * Binds the profile-edit form layout. Nineteen id-bearing views fill slots 2–20, a toolbar include
 * under the root takes slot 1, and the root LinearLayout takes slot 0. The form views go to
 * superclass fields, while the toolbar binding is kept in a private field and registered as a
 * child. Each lifecycle method handles this binding's own dirty flag first and then forwards to
 * the toolbar, the only nested binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileEditBinding2 extends ProfileEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 21 slots: the root in 0, the toolbar in 1 and the nineteen id views in 2–20.
        // The toolbar include's parent is slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {com.valteria.android.R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.scroll_view_profile, 2);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_profile_pic, 3);
        sViewsWithIds.put(com.valteria.android.R.id.button_edit_photo, 4);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_name, 5);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_name, 6);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_phone, 7);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_phone, 8);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_nationality, 9);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_nationality, 10);
        sViewsWithIds.put(com.valteria.android.R.id.radio_group_gender, 11);
        sViewsWithIds.put(com.valteria.android.R.id.radio_button_gender_male, 12);
        sViewsWithIds.put(com.valteria.android.R.id.radio_button_gender_female, 13);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_birth_date, 14);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_birth_date, 15);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_city, 16);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_city, 17);
        sViewsWithIds.put(com.valteria.android.R.id.text_input_layout_address, 18);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_address, 19);
        sViewsWithIds.put(com.valteria.android.R.id.button_save, 20);
    }

    // views
    private final ToolbarBinding4 mToolbar;
    private final android.widget.LinearLayout mRoot;

    public ProfileEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count is 0, so no field is observed and this binding's own dirty flag
        // uses bit 0. The remaining arguments are cast by slot; for example, slot 20, the save
        // button, fills the second parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.valteria.android.helpers.image.AvatarImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The toolbar binding is held here rather than in the superclass. It is registered as a
        // child so that its rebind requests route through this binding.
        this.mToolbar = (app.databinding.ToolbarBinding4) bindings[1];
        this.setContainedBinding(this.mToolbar);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root has no id and is found by its binding tag, so the tag is cleared once mapping
        // is done.
        this.mRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 0 and invalidates the toolbar before scheduling the rebind, so the toolbar is
     * already dirty when the scheduled pass reaches it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }
    /**
     * Returns true if this binding's own flag or the toolbar reports pending work. The own flag is
     * checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No expressions are bound here, so the pass only clears the own flag and then runs the
     * toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
