/*
 * Binds the buy-baggage layout, passing all its views to the LoadingStateBinding superclass; there
 * are no binding expressions. mapBindings fills a 9-slot array, with the root ConstraintLayout at
 * slot 0 and eight views at slots 1 to 8. Unlike several sibling bindings, the root is handed to
 * the superclass as well rather than kept in a private field. A single dirty flag tracks
 * rebinding: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class BuyBaggageBinding extends app.databinding.LoadingStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 8 hold the icon, text, edit and progress views; slot 0 is the root, which
        // needs no id entry.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.image_view_buy_baggage_icon, 1);
        viewsWithIds.put(R.id.linear_layout_text_buy_baggage, 2);
        viewsWithIds.put(R.id.text_view_title_buy_baggage, 3);
        viewsWithIds.put(R.id.text_view_baggage_selected, 4);
        viewsWithIds.put(R.id.text_view_buy_baggage_info, 5);
        viewsWithIds.put(R.id.image_view_icon_plus, 6);
        viewsWithIds.put(R.id.image_view_edit_baggage, 7);
        viewsWithIds.put(R.id.progress_bar_buy_baggage, 8);
    }

    /**
     * -1L leaves the binding pending until its first execution.
     */
    private long dirtyFlags = -1L;

    public BuyBaggageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots means the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since the layout has nothing to evaluate.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag makes hasPendingBindings return true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private BuyBaggageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is passed first, so the superclass stores it
        // together with the child views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // constraintLayout is the superclass field filled from slot 0, so it is already set when
        // its tag is cleared here.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind by setting the flag and requesting it.
        invalidateAll();
    }

}
