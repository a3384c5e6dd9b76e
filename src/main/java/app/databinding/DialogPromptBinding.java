/*
 * Binds a dialog layout of close images, two buttons, two guidelines, an illustration, a title and
 * a description, all found by id, with no includes and no bound expressions. mapBindings fills
 * eleven slots. The private constructor casts slots 1 to 10 into the superclass and keeps slot 0
 * as the ConstraintLayout root. It then clears the root's tag, stores the binding on the root view
 * and calls invalidateAll. executeBindings does nothing but zero dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DialogPromptBinding extends GuidedButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot numbers run 1 to 10 and slot 0 is the root, so the array needs 11 entries. Adding
        // an id means raising that count as well.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_view_scroll_indicator, 1);
        VIEWS_WITH_IDS.put(R.id.image_view_illustration, 2);
        VIEWS_WITH_IDS.put(R.id.button_close, 3);
        VIEWS_WITH_IDS.put(R.id.button_close_beside_title, 4);
        VIEWS_WITH_IDS.put(R.id.text_view_title, 5);
        VIEWS_WITH_IDS.put(R.id.text_view_description, 6);
        VIEWS_WITH_IDS.put(R.id.button_positive, 7);
        VIEWS_WITH_IDS.put(R.id.button_negative, 8);
        VIEWS_WITH_IDS.put(R.id.guide_start, 9);
        VIEWS_WITH_IDS.put(R.id.guide_end, 10);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending until its first executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogPromptBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in executeBindings and invalidateAll, so a check on one
        // thread sees a reset made on another.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both close slots, 3 and 4, are cast to ImageView. Slot 8 comes before slot 7 because the
        // arguments follow the superclass parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Guideline) bindings[10]
                , (Guideline) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
