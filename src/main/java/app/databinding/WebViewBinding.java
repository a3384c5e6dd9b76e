/*
 * Binds a web page screen whose LinearLayout root holds an included toolbar at slot 1, a
 * ProgressBar and a RelativeLayout that wraps a WebView and a custom progress view. The toolbar
 * binding is stored here as mToolbarDefault, not in the superclass, and is registered as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings each pass through to it
 * after handling this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class WebViewBinding extends WebProgressBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // runtime
    @NonNull
    private final ToolbarBinding4 mToolbarDefault;
    // control flags
    private long mDirtyFlags = -1L;

    static {
        // Six slots. setIncludes(0, ...) places the toolbar include under the root at slot 1, and
        // the four id-mapped views fill slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.relativeWebView, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the four plain views, in the order 5, 2, 3, 4. The include
        // at slot 1 is handled in this class.
        super(bindingComponent, root, 0
                , (com.valteria.android.helpers.views.MyProgressView) bindings[5]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.webkit.WebView) bindings[4]
        );
        this.mToolbarDefault = (app.databinding.ToolbarBinding4) bindings[1];
        // Registers the toolbar as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.mToolbarDefault);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field count 0 gives bit 0, 0x1L, even though the binding has a contained toolbar.
            mDirtyFlags = 0x1L;
        }
        mToolbarDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flag is zero. A pending toolbar alone makes the
        // result true.
        if (mToolbarDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, so the toolbar applies its pending values
        // within the same pass.
        ViewDataBinding.executeBindingsOn(mToolbarDefault);
    }

}
