/*
 * Binds a tabbed history screen whose root ConstraintLayout includes a toolbar and a non-login
 * layout as child bindings, and holds a TabLayout and ViewPager found by id. The constructor
 * attaches both included bindings as contained. After handling this binding's own dirty mask,
 * invalidateAll, hasPendingBindings and executeBindings each deal with the toolbar first, then the
 * content binding. This binding binds no values itself; its work is relaying rebinds to the two
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valteria.android.R;

public class HistoryBinding2 extends TabPagerBinding2 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 and 2 are the toolbar and non-login bindings included
        // directly in the root, and 3 and 4 are the tab and pager.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"toolbar_default" , "layout_history_non_login"}, new int[]{1 , 2}, new int[]{R.layout.toolbar_default, R.layout.layout_history_non_login});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_history, 3);
        viewsWithIds.put(R.id.view_pager_history, 4);
    }

    public HistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private HistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is passed to the parent with the views; the parent takes the non-login binding
        // from slot 2 first and the pager from slot 4 last.
        super(bindingComponent, root, 2
            , (ButtonBarBinding2) bindings[2]
            , (TabLayout) bindings[3]
            , (ToolbarBinding4) bindings[1]
            , (ViewPager) bindings[4]
            );
        setContainedBinding(this.contentBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets only bit 2; hasPendingBindings treats any nonzero value as pending.
                dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, so contentBinding is checked only when the
        // toolbar has none.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
