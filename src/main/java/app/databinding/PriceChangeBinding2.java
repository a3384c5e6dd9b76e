/*
 * Maps six views of a payment web-view layout, from the web view at slot 1 through an image at
 * slot 6, onto ActivityPaymentWebviewBinding's fields. The binding keeps only a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_payment_webview (mapper index 64). Slot 0 is the root; the other views come from their ids.
 */
public class PriceChangeBinding2 extends ActivityPaymentWebviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.frame_layout_icon_close, 3);
    sViewsWithIds.put(R.id.constraint_layout_price_change, 4);
    sViewsWithIds.put(R.id.text, 5);
    sViewsWithIds.put(R.id.image, 6);
  }

  private long mDirtyFlags = -1L;

  public PriceChangeBinding2(DataBindingComponent bindingComponent, View root) {
    // 7 is the root slot plus six ids; a slot index of 7 or more in sViewsWithIds would fall
    // outside this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PriceChangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]);
    // Clearing the root's tag and then calling setRootTag stores this binding on the root view, so
    // the binding can later be looked up from that view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
