/*
 * Builds the view binding for a layout with a progress view, a progress bar and a WebView, and no
 * bound variables. The public constructor fills a four-slot view array from the id table, passes
 * slots 1 to 3 to the superclass, clears the root tag and marks the binding dirty so that a rebind
 * is requested. There are no expressions, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_refund_toc_web_view (mapper index 77). Slot 0 is the root; the other views come from their ids.
 */
public class WebViewBinding3 extends ProgressWebBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_view, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  private long mDirtyFlags = -1L;

  public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valteria.android.helpers.views.MyProgressView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag, and hasPendingBindings reports true until executeBindings sets it
      // back to 0.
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
      mDirtyFlags = 0;
    }
  }
}
