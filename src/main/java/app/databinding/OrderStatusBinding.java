/*
 * Binds the order status card layout, which embeds two layouts, a refund summary banner and a
 * refund status block. It passes its views and both included bindings to the RoomDetailBinding2
 * superclass. mapBindings fills a 19-slot array: slot 0 is the root LinearLayout, slot 1 an inner
 * ConstraintLayout, slots 2 and 3 the included bindings, and slots 4 to 18 the views with ids.
 * Both includes count as local fields and are registered as contained. Each lifecycle method
 * covers this binding and both children: executeBindings clears the flag and then runs each child,
 * hasPendingBindings checks the flag and then each child, and invalidateAll marks all three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OrderStatusBinding extends app.databinding.RoomDetailBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    static {
        // The size 19 must equal the bindings array length used by mapBindings.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The banner layout sits inside the view at slot 0, and its binding goes to slot 2.
        includes.setIncludes(0, 
            new String[] {"layout_banner_refund_summary"},
            new int[] {2},
            new int[] {com.valteria.android.R.layout.layout_banner_refund_summary});
        // The status layout sits inside the view at slot 1 (the inner ConstraintLayout), and its
        // binding goes to slot 3.
        includes.setIncludes(1, 
            new String[] {"layout_status_refund"},
            new int[] {3},
            new int[] {com.valteria.android.R.layout.layout_status_refund});
    }
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 hold the two containers and the two included
        // bindings.
        viewsWithIds.put(com.valteria.android.R.id.card_view_order, 4);
        viewsWithIds.put(com.valteria.android.R.id.linear_layout_top_section, 5);
        viewsWithIds.put(com.valteria.android.R.id.view_order_status_indicator, 6);
        viewsWithIds.put(com.valteria.android.R.id.text_view_order_status, 7);
        viewsWithIds.put(com.valteria.android.R.id.text_view_separator, 8);
        viewsWithIds.put(com.valteria.android.R.id.text_view_order_timer, 9);
        viewsWithIds.put(com.valteria.android.R.id.guideline_start, 10);
        viewsWithIds.put(com.valteria.android.R.id.text_view_order_title, 11);
        viewsWithIds.put(com.valteria.android.R.id.text_view_order_subtitle, 12);
        viewsWithIds.put(com.valteria.android.R.id.image_view_order_product_icon, 13);
        viewsWithIds.put(com.valteria.android.R.id.text_view_order_dates, 14);
        viewsWithIds.put(com.valteria.android.R.id.image_view_chevron_right, 15);
        viewsWithIds.put(com.valteria.android.R.id.line_bottom_section, 16);
        viewsWithIds.put(com.valteria.android.R.id.text_view_order_number_info, 17);
        viewsWithIds.put(com.valteria.android.R.id.text_view_order_number, 18);
    }

    /**
     * -1L marks everything pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout linearLayout2;

    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public OrderStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The first include is executed before the second; both run after this binding's flag is
        // cleared.
        executeBindingsOn(includedFirst);
        executeBindingsOn(includedSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag is read under the lock; the child checks run outside it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first pending child, so the second is checked only if the first is
        // clean.
        if (includedFirst.hasPendingBindings()) {
            return true;
        }
        if (includedSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 4L sets only bit 2, leaving bits 0 and 1 for the two local fields declared in
                // the constructor.
                dirtyFlags = 4L;
        }
        // The children are invalidated too, so a full refresh also rebinds both included layouts.
        includedFirst.invalidateAll();
        includedSecond.invalidateAll();
        requestRebind();
    }

    private OrderStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding at slots 2 and 3.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (app.databinding.ImageTextCardBinding) bindings[2]
            , (app.databinding.TextPairBinding2) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Both included bindings are registered as contained, so their rebind requests go through
        // this binding.
        setContainedBinding(this.includedFirst);
        setContainedBinding(this.includedSecond);
        // Both containers are kept in private fields, because the superclass constructor receives
        // neither.
        this.linearLayout2 = (android.widget.LinearLayout) bindings[0];
        this.linearLayout2.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and both children dirty, then schedules the first rebind.
        invalidateAll();
    }

}
