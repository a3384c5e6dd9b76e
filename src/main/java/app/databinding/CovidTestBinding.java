/*
 * Binds a ConstraintLayout holding a passenger-name text, a text input layout with its edit text,
 * and an OpenCloseSpinner, with no included layouts and no bound expressions. The constructor maps
 * the tree into five slots and hands the four child views to the superclass. The three override
 * methods only keep one dirty flag, so executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;
import com.valteria.android.helpers.views.OpenCloseSpinner;

public class CovidTestBinding extends SearchFormBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Slots 1 to 4 take the name text, input layout, edit text and spinner; with the root at
        // slot 0 the count passed to mapBindings is 5.
        viewIndexById
                .put(R.id.text_view_passenger_name,
                        1);
        viewIndexById
                .put(
                        R.id.text_input_covid_test, 2);
        viewIndexById
                .put(
                        R.id.edit_text_covid_test, 3);
        viewIndexById
                .put(
                        R.id.spinner_covid_test, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Set to -1 after the superclass constructor returns and replaced by the constructor's
     * invalidateAll before construction ends.
     */
    private long dirtyFlags = -1;

    public CovidTestBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIndexById));
    }

    private CovidTestBinding(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // 0 local fields means nothing observable is tracked. Arguments follow the superclass
        // parameter order, not slot order: the edit text from slot 3 comes first and the name text
        // from slot 1 last.
        super(component, root, 0
                , (TextInputEditText) bindings[3]
                , (OpenCloseSpinner) bindings[4]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are written here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero bit makes hasPendingBindings true until requestRebind leads to
            // executeBindings, which sets it back to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
