/*
 * Binds a passenger form, all found by id. It holds a scroll view, a title spinner, text input
 * layouts with their edit fields, country, nationality and expiry-date rows, save and delete
 * buttons, a progress view and a rule text. mapBindings fills thirty slots: slot 0 is the root and
 * 1 to 29 come from the id table. The private constructor casts them into the superclass in its
 * parameter order, then clears the root tag, stores the binding on the root and calls
 * invalidateAll. There are no includes and no bound expressions, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;
import com.valteria.android.helpers.views.MyProgressView;

public class PassengerDetailBinding3 extends FormBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots run 1 to 29; with root slot 0 the array size is 30, the count passed to
        // mapBindings. A new id needs the next free slot, a larger count and a matching argument
        // in the super call.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll_view_passenger_detail, 1);
        VIEWS_WITH_IDS.put(R.id.spinner_title, 2);
        VIEWS_WITH_IDS.put(R.id.text_input_name, 3);
        VIEWS_WITH_IDS.put(R.id.edit_text_full_name, 4);
        VIEWS_WITH_IDS.put(R.id.text_view_name_rule, 5);
        VIEWS_WITH_IDS.put(R.id.text_input_birth_date, 6);
        VIEWS_WITH_IDS.put(R.id.edit_text_birth_date, 7);
        VIEWS_WITH_IDS.put(R.id.text_input_phone, 8);
        VIEWS_WITH_IDS.put(R.id.edit_text_telepon, 9);
        VIEWS_WITH_IDS.put(R.id.text_input_email, 10);
        VIEWS_WITH_IDS.put(R.id.edit_text_email, 11);
        VIEWS_WITH_IDS.put(R.id.text_input_ktp, 12);
        VIEWS_WITH_IDS.put(R.id.edit_text_ktp, 13);
        VIEWS_WITH_IDS.put(R.id.text_input_sim, 14);
        VIEWS_WITH_IDS.put(R.id.edit_text_sim, 15);
        VIEWS_WITH_IDS.put(R.id.text_input_other_id, 16);
        VIEWS_WITH_IDS.put(R.id.edit_text_other_license, 17);
        VIEWS_WITH_IDS.put(R.id.text_input_passport, 18);
        VIEWS_WITH_IDS.put(R.id.edit_text_passport_number, 19);
        VIEWS_WITH_IDS.put(R.id.button_country, 20);
        VIEWS_WITH_IDS.put(R.id.edit_text_country, 21);
        VIEWS_WITH_IDS.put(R.id.button_passport_nationality, 22);
        VIEWS_WITH_IDS.put(R.id.text_input_nationality, 23);
        VIEWS_WITH_IDS.put(R.id.edit_text_passport_nationality, 24);
        VIEWS_WITH_IDS.put(R.id.button_expired_passport_date, 25);
        VIEWS_WITH_IDS.put(R.id.edit_text_expired_passport_date, 26);
        VIEWS_WITH_IDS.put(R.id.button_save_passenger, 27);
        VIEWS_WITH_IDS.put(R.id.button_delete_passenger, 28);
        VIEWS_WITH_IDS.put(R.id.pv_progress, 29);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so the binding is pending from construction. executeBindings and invalidateAll
     * write it only while holding the instance lock.
     */
    private long dirtyFlags = -1;

    public PassengerDetailBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // No view reads a bound variable, so a pass only clears the flag and sets no view value,
        // leaving what the user typed in the fields as it is.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field count 0 leaves bit 0 as the whole-layout flag. requestRebind then schedules
            // the pass that clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PassengerDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. For example, slot 20,
        // button_country, comes first as a LinearLayout. Slots 21, 24 and 26 are AppCompatEditText
        // and the other edit fields are TextInputEditText. A slot cast to the wrong type fails
        // with ClassCastException during inflation.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[20]
                , (Button) bindings[28]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[22]
                , (Button) bindings[27]
                , (TextInputEditText) bindings[7]
                , (AppCompatEditText) bindings[21]
                , (TextInputEditText) bindings[11]
                , (AppCompatEditText) bindings[26]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[17]
                , (AppCompatEditText) bindings[24]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[9]
                , (MyProgressView) bindings[29]
                , (ScrollView) bindings[1]
                , (Spinner) bindings[2]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[14]
                , (TextView) bindings[5]
        );
        // Slot 0 is the view tagged as the layout root. Its tag is cleared once mapBindings has
        // used it, and setRootTag then links the root view back to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
