/*
 * Binds a two-option layout whose take-picture and choose-picture texts are found by id and passed
 * to the superclass. The root is a LinearLayout in slot 0, and there are no bound expressions.
 * Construction maps three slots, clears the root tag, stores the binding on the root and calls
 * invalidateAll. executeBindings then only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PictureChooserBinding extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Values 1 and 2 plus root slot 0 make the 3 passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.text_view_take_picture, 1);
        VIEWS_WITH_IDS.put(R.id.text_view_choose_picture, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public PictureChooserBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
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
            // 1 is the lone dirty bit with field count 0. requestRebind schedules the pass that
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PictureChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 precedes slot 1 because the arguments follow the superclass parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
