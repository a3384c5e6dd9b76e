/*
 * Binds a benefit detail screen whose view tree contains a nested error layout. mapBindings fills
 * 23 slots from the root and the includes table. The outer coordinator and the content rows go to
 * the superclass, and the nested binding in slot 3 is registered as a child. Invalidation, the
 * pending check and execution each handle this class's own flag first and then forward to
 * includedToolbar, so parent and child are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class BenefitDetailBinding2 extends MultiRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The includes table is sized to the same 23 slots. setIncludes(1, ...) says the view in
        // slot 1 holds the include "layout_benefit_detail_error", whose binding is stored in slot
        // 3.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(1
            , new String[] {"layout_benefit_detail_error"}
            , new int[] {3}
            , new int[] {R.layout.layout_benefit_detail_error});
        // Slots 0, 1 and 3 are filled from the root and the include. The ID map therefore starts
        // at 2, skips 3 and runs to 22.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_benefit_detail, 2);
        viewsWithIds.put(R.id.image_view_scroll_indicator, 4);
        viewsWithIds.put(R.id.linear_layout_benefit_detail, 5);
        viewsWithIds.put(R.id.text_view_benefit_title, 6);
        viewsWithIds.put(R.id.text_view_benefit_desc, 7);
        viewsWithIds.put(R.id.linear_layout_benefit_parent, 8);
        viewsWithIds.put(R.id.text_view_benefit_parent_title, 9);
        viewsWithIds.put(R.id.linear_layout_benefit_child, 10);
        viewsWithIds.put(R.id.linear_layout_tnc_parent, 11);
        viewsWithIds.put(R.id.text_view_tnc_parent_title, 12);
        viewsWithIds.put(R.id.linear_layout_tnc_child, 13);
        viewsWithIds.put(R.id.linear_layout_claim_parent, 14);
        viewsWithIds.put(R.id.text_view_claim_parent_title, 15);
        viewsWithIds.put(R.id.linear_layout_claim_child, 16);
        viewsWithIds.put(R.id.linear_layout_document_parent, 17);
        viewsWithIds.put(R.id.text_view_document_parent_title, 18);
        viewsWithIds.put(R.id.linear_layout_document_child, 19);
        viewsWithIds.put(R.id.linear_layout_contact_parent, 20);
        viewsWithIds.put(R.id.text_view_contact_parent_title, 21);
        viewsWithIds.put(R.id.linear_layout_contact_child, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public BenefitDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 23, includes, viewsWithIds));
    }
    private BenefitDetailBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the number of observable local fields the superclass tracks. bindings[3] is
        // cast to the included layout's binding type, so that layout must generate a binding of
        // exactly this class.
        super(bindingComponent, root0, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (app.databinding.RoomChooseBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tag the inflater left on the coordinator, since mapBindings has
        // already used it to find the slots.
        this.rootCoordinator.setTag(null);
        // Registers the included binding as a child so it follows this binding's lifecycle owner
        // and rebind scheduling.
        setContainedBinding(this.includedToolbar);
        // The root field holds slot 1, the RelativeLayout named as the include's parent, not the
        // outer coordinator passed in as root0.
        this.root = (android.widget.RelativeLayout) bindings[1];
        this.root.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 corresponds to the one local field declared to the superclass, so this
                // class uses 0x2 as its invalidate-all bit.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise its views would keep stale values after a full
        // refresh of this binding.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here. The method returns
        // true if either this class or the child has unflushed changes.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, right after this binding's own flag
        // has been cleared.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
