/*
 * Binds a layout with a LinearLayout root and one button found by id, with no variables bound. The
 * constructor gives the button to the superclass, keeps the root in this class and marks the
 * binding dirty. executeBindings clears that single bit, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ReloadBinding extends ButtonBinding2 {

        @Nullable
        private static final IncludedLayouts includes = null;
        @Nullable
        private static final SparseIntArray viewsWithIds;
        static {
            // The button's id maps to slot 1 of the two-slot array from mapBindings; slot 0 is the
            // root.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.button_reload, 1);
        }
        @NonNull
        private final LinearLayout rootLayout;

        /**
         * Starts with every bit set, so a pending check before the first executeBindings returns
         * true.
         */
        private long dirtyFlags = -1L;

        public ReloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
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
                    // 1 is 1 << 0, matching the count of 0 given to the base constructor.
                    dirtyFlags = 1;
            }
            requestRebind();
        }

    private ReloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (Button) bindings[1]
                );
            this.rootLayout = (LinearLayout) bindings[0];
            // Clears the tag that located the root during mapping.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
}
