/*
 * Binds a ConstraintLayout profile form. It holds a login-or-register row, a logged-in block with
 * name, email and phone texts, an edit icon, a warning row, text input layouts for name, email,
 * country code and phone with their edit texts, two guidelines, a barrier, a spacer, a separator
 * and a save button. Thirty slots are mapped with no includes, and the twenty-nine child views go
 * to the superclass in its parameter order. The binding methods only manage one dirty flag, so
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.image.CircleImageView;

public class ProfileEditDataBinding extends FormInputBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Ids are fully qualified since the file imports no R class. Slots 1 and 2 are cast to
        // Guideline later, so these ids must stay guidelines in the layout.
        viewIndexById
                .put(com.valteria.android.R.id.start_padding, 1);
        viewIndexById.put(com.valteria.android.R.id.end_padding, 2);
        viewIndexById
                .put(com.valteria.android.R.id.text_customer_data_title,
                        3);
        // Slot 4 is cast to CircleImageView, so the layout must use that class for the profile
        // picture.
        viewIndexById
                .put(com.valteria.android.R.id.image_profile_pic, 4);
        viewIndexById.put(
                com.valteria.android.R.id.button_login_or_register, 5);
        viewIndexById
                .put(com.valteria.android.R.id.text_login_or_register,
                        6);
        viewIndexById
                .put(com.valteria.android.R.id.text_view_subtitle_login_or_register,
                        7);
        viewIndexById
                .put(com.valteria.android.R.id.chevron_right, 8);
        viewIndexById
                .put(com.valteria.android.R.id.linear_layout_warning, 9);
        viewIndexById
                .put(com.valteria.android.R.id.container_logged_in, 10);
        viewIndexById
                .put(com.valteria.android.R.id.text_logged_in_name, 11);
        viewIndexById.put(com.valteria.android.R.id.text_logged_in_email,
                12);
        viewIndexById.put(
                com.valteria.android.R.id.text_logged_in_phone, 13);
        viewIndexById.put(
                com.valteria.android.R.id.image_view_edit_data, 14);
        viewIndexById.put(com.valteria.android.R.id.barrier, 15);
        viewIndexById.put(com.valteria.android.R.id.separator, 16);
        // Form fields come in pairs from slot 17 on: name 17 and 18, email 21 and 22, country code
        // 24 and 25, phone 27 and 28, with helper views such as the spacer and remaining-character
        // text between them.
        viewIndexById
                .put(com.valteria.android.R.id.text_input_layout_name,
                        17);
        viewIndexById
                .put(com.valteria.android.R.id.edit_text_name, 18);
        viewIndexById.put(com.valteria.android.R.id.spacer, 19);
        viewIndexById
                .put(com.valteria.android.R.id.text_view_name_remaining_character,
                        20);
        viewIndexById
                .put(com.valteria.android.R.id.text_input_layout_email,
                        21);
        viewIndexById
                .put(com.valteria.android.R.id.edit_text_email, 22);
        viewIndexById.put(
                com.valteria.android.R.id.text_view_email_eticket, 23);
        viewIndexById
                .put(com.valteria.android.R.id.text_input_layout_country_code,
                        24);
        viewIndexById
                .put(com.valteria.android.R.id.edit_text_country_code,
                        25);
        viewIndexById
                .put(com.valteria.android.R.id.linear_layout_country_code,
                        26);
        viewIndexById
                .put(com.valteria.android.R.id.text_input_layout_phone,
                        27);
        viewIndexById
                .put(com.valteria.android.R.id.edit_text_phone_number,
                        28);
        // The save button takes the last slot, 29, which is why mapBindings is asked for 30.
        viewIndexById
                .put(com.valteria.android.R.id.button_save_edit_data, 29);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Replaced by the constructor's invalidateAll before construction ends.
     */
    private long dirtyFlags = -1;

    public ProfileEditDataBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 30, includedLayouts, viewIndexById));
    }

    private ProfileEditDataBinding(DataBindingComponent component, @NonNull View root, @NonNull
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The four edit texts go
        // in as slots 25, 22, 18, 28 (country code, email, name, phone), and the input layouts as
        // 24, 21, 17, 27 in the same field order. Several arguments share a type, such as the two
        // Guidelines (slots 2 and 1) and eight TextViews, so a swapped index still compiles but
        // binds the wrong view.
        super(component, root, 0
                , (Barrier) bindings[15]
                , (RelativeLayout) bindings[5]
                , (Button) bindings[29]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[22]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[28]
                , (Guideline) bindings[2]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[9]
                , (View) bindings[16]
                , (Space) bindings[19]
                , (Guideline) bindings[1]
                , (TextView) bindings[3]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
        );
        // Slot 0 is the root ConstraintLayout, kept in its own field rather than passed to the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are set.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidation and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero bit marks the binding dirty; requestRebind schedules the pass that
            // clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
