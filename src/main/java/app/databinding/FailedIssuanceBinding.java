/*
 * Binds the failed-issuance layout, which embeds the layout_history_detail_help layout, and passes
 * its views to the IncludedSummaryListBinding superclass. mapBindings fills a 9-slot array: the
 * root LinearLayout at 0, the included binding at 1, and seven views at 2 to 8. The included
 * binding is counted as one local field and registered as contained. Every step works on both
 * levels in turn: executeBindings clears this binding's flag and then runs the child,
 * hasPendingBindings checks this binding first and then the child, and invalidateAll marks both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class FailedIssuanceBinding extends app.databinding.IncludedSummaryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    static {
        // The size 9 must match the bindings array; setIncludes(0, ...) places the include under
        // the view at slot 0 and its binding at slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, 
            new String[] {"layout_history_detail_help"},
            new int[] {1},
            new int[] {R.layout.layout_history_detail_help});
    }
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Ids begin at slot 2 because slot 1 holds the included binding.
        viewsWithIds.put(R.id.image_view_expired_icon, 2);
        viewsWithIds.put(R.id.text_view_title_failed, 3);
        viewsWithIds.put(R.id.text_view_description_failed, 4);
        viewsWithIds.put(R.id.layout_failed_issuance, 5);
        viewsWithIds.put(R.id.text_view_failed_issuance_text, 6);
        viewsWithIds.put(R.id.text_view_failed_issuance_form_link, 7);
        viewsWithIds.put(R.id.text_view_selected_payment_method, 8);
    }

    /**
     * Starts with every bit set, so the binding is pending until it first executes.
     */
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout linearLayout3;

    public FailedIssuanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this binding's pass.
        executeBindingsOn(includedView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending child counts as pending here even when this
        // binding's flag is clear.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 2L sets only bit 1, leaving bit 0 free for the one local field declared in the
                // constructor.
                dirtyFlags = 2L;
        }
        // The child is invalidated as well, so a full refresh reaches the included layout too.
        includedView.invalidateAll();
        requestRebind();
    }

    private FailedIssuanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the local field count, covering the included binding passed from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (app.databinding.InfoGridBinding2) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedView);
        this.linearLayout3 = (android.widget.LinearLayout) bindings[0];
        this.linearLayout3.setTag(null);
        setRootTag(root);
        // Marks this binding and the included one dirty, then schedules the first rebind.
        invalidateAll();
    }

}
