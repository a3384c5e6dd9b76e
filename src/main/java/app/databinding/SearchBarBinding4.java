/*
 * Binds a search bar layout whose root is a Toolbar. It walks the inflated view tree once with
 * mapBindings, casts the views it finds to the types FormToolbarBinding expects, and passes them
 * up. After that it tracks one dirty flag under the instance lock. There are no bound variables,
 * so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SearchBarBinding4 extends FormToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for the mapBindings array, where slot 0 is the root Toolbar. cancel_button is
   * read from com.valteria.android.R, not the app's R.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linear_layout_search_bar, 1);
    sViewsWithIds.put(R.id.image_view_search, 2);
    sViewsWithIds.put(R.id.edit_text_search_merchant, 3);
    sViewsWithIds.put(R.id.image_clear_text, 4);
    sViewsWithIds.put(com.valteria.android.R.id.cancel_button, 5);
  }

  public SearchBarBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs six entries because slot numbers run from 0 to 5. For example, the view with
    // id image_view_search lands in bindings[2] and becomes the fourth view argument below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
    // The Toolbar's tag is cleared, then setRootTag stores this binding on root so it can later be
    // found from that view.
    this.toolbar.setTag(null);
    setRootTag(root);
    // invalidate flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
