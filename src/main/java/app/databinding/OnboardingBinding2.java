/*
 * Wraps an onboarding layout with a ViewPager, its TabLayout, a start button and a navigation row
 * holding skip and next buttons, found by id into seven slots. There are no includes or data, so a
 * bind pass only clears one flag and the pending check reads that flag alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valteria.android.R;

public class OnboardingBinding2 extends TabScreenBinding {

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    /**
     * This is null since the layout has no includes; slot 0 is the root and slots 1 to 6 come from
     * VIEW_ID_MAP.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view_pager, 1);
        VIEW_ID_MAP.put(R.id.tab_layout, 2);
        VIEW_ID_MAP.put(R.id.button_start, 3);
        VIEW_ID_MAP.put(R.id.linear_layout_navigation, 4);
        VIEW_ID_MAP.put(R.id.button_skip, 5);
        VIEW_ID_MAP.put(R.id.button_next, 6);
    }

    public OnboardingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private OnboardingBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The count of 0 matches the absence of included bindings. Slots are cast here, so a type
        // change in the layout fails with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (Button) bindings[3]
                , (LinearLayout) bindings[4]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1L << 0, the only bit possible with a count of 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
