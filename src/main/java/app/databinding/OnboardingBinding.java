/*
 * Binds an onboarding panel with a ConstraintLayout root holding a scroll indicator image, a
 * title, a description, a content layout and an acknowledgement button. It has no includes and no
 * variables. The constructor maps six slots and schedules one rebind. Each later rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class OnboardingBinding extends ButtonRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    // control flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 5 come from these ids, and slot 0 is the root, which makes six slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_scroll_indicator, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_description, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.button_understood, 5);
    }

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order (5, 1, 4, 3, 2). Changing the
        // layout's view types breaks these casts.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No tracked fields, so the flag takes bit 0, giving 0x1L. Any nonzero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

}
