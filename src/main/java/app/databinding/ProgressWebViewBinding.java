/*
 * Binds a web page screen with a white default toolbar include, a top ProgressBar, a
 * RelativeLayout wrapping the WebView and a custom progress view. Construction maps six slots,
 * registers the toolbar include (kept by the superclass as errorInclude) as a child and
 * invalidates. The three lifecycle methods then act on this binding's flag and forward to that
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.helpers.views.MyProgressView;

public class ProgressWebViewBinding extends WebProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout container;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include belongs to slot 0 and takes slot 1; slots 2 to 5 are id lookups.
        sIncludes.setIncludes(0, new String[]{"toolbar_default_white"}, new int[] {1}, new int[] {R.layout.toolbar_default_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.relativeWebView, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public ProgressWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgressWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the progress id, is cast to MyProgressView, while slot 2 is the platform
        // ProgressBar. The include from slot 1 is cast to ToolbarBinding5, and the count passed is
        // 1 for that single include.
        super(bindingComponent, root, 1, (MyProgressView) bindings[5], (ProgressBar) bindings[2], (RelativeLayout) bindings[3], (ToolbarBinding5) bindings[1], (WebView) bindings[4]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.errorInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included toolbar runs its own pending work after this binding's flags are reset.
        executeBindingsOn(this.errorInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps the whole screen pending.
        if (this.errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending; 0x2 is the value used for a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too keeps its pending state in step, since hasPendingBindings
        // asks it as well.
        this.errorInclude.invalidateAll();
        requestRebind();
    }
}
