/*
 * Binds a tabbed screen: a shimmer view, a container holding a tab layout and a view pager, and an
 * included default toolbar whose binding is held in header. The parent keeps the header in step.
 * invalidateAll invalidates both, executeBindings clears its own flag and then runs the header's
 * pending bindings, and hasPendingBindings is true if either binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valteria.android.R;

public class TncBinding extends TabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table puts toolbar_default, included under the root at slot 0, into slot 2
        // as a child binding. The id table fills slots 1, 3, 4 and 5, so the array size is 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_default"}
            , new int[] {2}
            , new int[] {R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.tab_layout_title, 4);
        sViewsWithIds.put(R.id.view_pager_tnc, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    public TncBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            , (TabLayout) bindings[4]
            , (ToolbarBinding4) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.header);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding's flag becomes 2 and the header is invalidated before requestRebind, so
            // the scheduled pass finds both bindings dirty.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }
}
