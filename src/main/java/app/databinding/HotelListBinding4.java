/*
 * Binds a hotel list screen built on a relative-layout root. It holds a header, a coordinator, a
 * list, two floating buttons, a quick-filter area and four nested bindings for included layouts.
 * The public constructor scans the root into seventeen slots, and the private one hands them to
 * the parent and links the nested bindings to this one. The rebind methods carry each step on to
 * the four children, so invalidating, checking or flushing this binding covers the whole tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HotelListBinding4 extends HomeScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // The size matches the slot count given to the scan. Each setIncludes call names the slot
        // whose view holds include tags, the slots the child bindings go into, and their layouts.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1, 
            new String[] {"layout_no_internet_connection"},
            new int[] {5},
            new int[] {com.valteria.android.R.layout.layout_no_internet_connection});
        // Slot 2 carries two includes, so two child slots (7 and 8) and two layouts are listed in
        // the same order. The private constructor casts slot 7 to the toolbar binding and slot 8
        // to the card-row binding, so these pairs must stay aligned.
        includes.setIncludes(2, 
            new String[] {"toolbar_two_row_white", "layout_filter_sort"},
            new int[] {7, 8},
            new int[] {com.valteria.android.R.layout.toolbar_two_row_white,
                com.valteria.android.R.layout.layout_filter_sort});
        includes.setIncludes(3, 
            new String[] {"layout_empty_result"},
            new int[] {6},
            new int[] {com.valteria.android.R.layout.layout_empty_result});
        // Views found by resource id go into the slot given here. Slots 0 to 3 are found by tags
        // instead, and 5 to 8 are the children, so the ids start at 4 and then skip to 9.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.valteria.android.R.id.shimmer_view_quick_filter, 4);
        viewIds.put(com.valteria.android.R.id.linear_layout_content, 9);
        viewIds.put(com.valteria.android.R.id.recycler_view_hotel_list, 10);
        viewIds.put(com.valteria.android.R.id.linear_layout_gimmick_result, 11);
        viewIds.put(com.valteria.android.R.id.text_view_gimmick_text, 12);
        viewIds.put(com.valteria.android.R.id.progress_bar_gimmick, 13);
        viewIds.put(com.valteria.android.R.id.floating_button_map, 14);
        viewIds.put(com.valteria.android.R.id.floating_button_back_to_top, 15);
        viewIds.put(com.valteria.android.R.id.container_quick_filter, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public HotelListBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private HotelListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The local-field count is
        // 4, and invalidateAll sets 0x10 (1 << 4), the first bit above the four that count.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (app.databinding.ButtonTextBinding3) bindings[6]
            , (app.databinding.CardRowBinding) bindings[8]
            , (app.databinding.IconDetailBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (app.databinding.ToolbarBinding) bindings[7]
            );
        // The scan found these views by their tags; each tag is cleared once the reference is
        // held.
        this.headerLayout.setTag(null);
        this.coordinator.setTag(null);
        // Makes this binding the container of each child, so a rebind that a child requests is
        // forwarded here.
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedProgress);
        setContainedBinding(this.includedCard);
        // Slot 1 is kept only in this class; slot 0, the root, went to the parent.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedFooter);
        // Tags the root with this binding so it can be looked up from the view, then invalidates
        // so that the first frame runs a full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so one call dirties the whole tree before
        // requestRebind schedules a single pass.
        includedCard.invalidateAll();
        includedToolbar.invalidateAll();
        includedFooter.invalidateAll();
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flag is read under its lock first. The children are then asked in
            // turn, and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCard.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children run. Each nested binding is
            // then flushed in a fixed order: card, toolbar, footer, progress.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedCard);
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(includedFooter);
        ViewDataBinding.executeBindingsOn(includedProgress);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
