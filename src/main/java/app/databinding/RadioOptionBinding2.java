/*
 * Binds a two-line radio option row with a title, a subtitle and a RadioButton, under a
 * LinearLayout root, and binds no variables. mapBindings fills four slots, with the root in slot
 * 0. The private constructor passes the radio button and the two texts to the superclass in
 * reverse slot order and keeps the root here. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings marks it clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RadioOptionBinding2 extends ItemTwoRowRadioButtonBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.text_view_title, 1);
        VIEW_IDS.put(R.id.text_view_subtitle, 2);
        VIEW_IDS.put(R.id.radio_button, 3);
    }
    /**
     * Begins with all bits set and is reset to 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public RadioOptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private RadioOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 1 are passed in that order because the superclass declares the radio button
        // first.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
