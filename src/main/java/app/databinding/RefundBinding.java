/*
 * Binds a layout of 11 mapped slots: two tagged containers, five views found by id, and four
 * included layouts that each have their own binding. The constructor passes the views and child
 * bindings to the superclass and registers the four children as contained. invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's single dirty bit and then the
 * four children, so a rebind or a pending check covers the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class RefundBinding extends GroupRecyclerBinding {

        @Nullable
        private static final IncludedLayouts includes;
        @Nullable
        private static final SparseIntArray viewsWithIds;
        static {
            includes = new IncludedLayouts(11);
            // The three includes in slot 0 take slots 4, 6 and 7, which the constructor casts to
            // ToolbarBinding4, BaseLayoutBinding and SingleButtonBinding.
            includes.setIncludes(0, new String[]{"toolbar_default", "layout_refund_empty_result", "layout_refund_no_internet"},
                    new int[]{4, 6, 7}, new int[]{R.layout.toolbar_default, R.layout.layout_refund_empty_result,
                            R.layout.layout_refund_no_internet});
            // The include inside slot 1 takes slot 5, which is cast to ButtonTextBinding2. The
            // id-mapped views below fill the remaining slots 2, 3, 8, 9 and 10.
            includes.setIncludes(1, new String[]{"layout_request_refund"},
                    new int[]{5}, new int[]{R.layout.layout_request_refund});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.shimmer_view_request_refund, 2);
            viewsWithIds.put(R.id.shimmer_view_refund_list, 3);
            viewsWithIds.put(R.id.text_view_refund_status, 8);
            viewsWithIds.put(R.id.recycler_view_refund, 9);
            viewsWithIds.put(R.id.group_refund_content, 10);
        }

        @NonNull
        private final LinearLayout contentLayout;
        @NonNull
        private final ConstraintLayout refundRoot;

        /**
         * -1L keeps every bit dirty until the first executeBindings.
         */
        private long dirtyFlags = -1L;

        public RefundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                dirtyFlags = 0;
            }
            // Runs after the flag is cleared, and each child executes its own pending bindings.
            executeBindingsOn(nestedItem);
            executeBindingsOn(summary);
            executeBindingsOn(header);
            executeBindingsOn(footer);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Stops at the first pending child. The result is false only when this binding and all
            // four children are clear.
            if (nestedItem.hasPendingBindings()) {
                return true;
            }
            if (summary.hasPendingBindings()) {
                return true;
            }
            if (header.hasPendingBindings()) {
                return true;
            }
            if (footer.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 16 is 1 << 4, the bit above bits 0 to 3; the base constructor below receives
                    // 4 as its count.
                    dirtyFlags = 16;
            }
            nestedItem.invalidateAll();
            summary.invalidateAll();
            header.invalidateAll();
            footer.invalidateAll();
            requestRebind();
        }

    private RefundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Arguments follow the superclass constructor's parameter order, not slot order, so
            // each cast must match the type at its slot.
            super(bindingComponent, root, 4
                , (Group) bindings[10]
                , (BaseLayoutBinding) bindings[6]
                , (SingleButtonBinding) bindings[7]
                , (ButtonTextBinding2) bindings[5]
                , (RecyclerView) bindings[9]
                , (View) bindings[3]
                , (View) bindings[2]
                , (TextView) bindings[8]
                , (ToolbarBinding4) bindings[4]
                );
            // Registering the children routes their rebind requests through this binding. All four
            // are registered before setRootTag.
            setContainedBinding(this.header);
            setContainedBinding(this.footer);
            setContainedBinding(this.summary);
            // Slots 0 and 1 are held in this class, and the tags that located them during mapping
            // are cleared.
            this.contentLayout = (LinearLayout) bindings[0];
            this.contentLayout.setTag(null);
            this.refundRoot = (ConstraintLayout) bindings[1];
            this.refundRoot.setTag(null);
            setContainedBinding(this.nestedItem);
            setRootTag(root);
            // Marks this binding and the four children dirty and requests the first rebind.
            invalidateAll();
        }
}
