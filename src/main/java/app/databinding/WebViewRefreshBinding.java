/*
 * Gives typed access to a web page screen with a plain Toolbar, a ProgressBar and a WebView inside
 * a SwipeRefreshLayout, with no bound expressions or includes. mapBindings fills five slots; slots
 * 1 to 4 go to the superclass and the root ConstraintLayout is kept here. invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteria.android.R;

public class WebViewRefreshBinding extends SwipeWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is a direct child found by id, not an included layout, so it is cast to
        // Toolbar rather than to a binding class.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }

    public WebViewRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ProgressBar from slot 2 comes first and the WebView from slot 4 comes last,
        // following super's parameter order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[1], (WebView) bindings[4]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flags.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables or child bindings here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
