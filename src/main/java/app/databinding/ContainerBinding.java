/*
 * Binds a layout with a LinearLayout root and one FrameLayout found by id, and binds no variables.
 * The constructor sets a single dirty bit through invalidateAll. executeBindings clears it, and
 * hasPendingBindings reads it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ContainerBinding extends FrameLinearBinding {

        @Nullable
        private static final IncludedLayouts includes = null;
        @Nullable
        private static final SparseIntArray viewsWithIds;
    static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.container, 1);
        }

        private long dirtyFlags = -1L;

        public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
            // Builds a two-slot array, with slot 0 for the root and slot 1 for the view listed in
            // viewsWithIds, then passes it to the private constructor.
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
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

    private ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[0]
                );
            // linearLayout is a superclass field; clearing the tag that located it during mapping
            // leaves the tag free for other use.
            this.linearLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
}
