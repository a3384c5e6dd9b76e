/*
 * Binds a HeaderView root holding a title and a subtitle text view, with no variables or includes.
 * Three views are mapped. The root is cast to HeaderView and passed to the superclass with both
 * text views. Its mapping tag is then cleared, the binding is stored on it, and invalidateAll()
 * schedules executeBindings(), which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.presentation.base.view.HeaderView;

public class ToolbarTitleBinding4 extends HeaderToolbarBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;

  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.text_view_toolbar_title, 1);
    viewIdsToIndex.put(R.id.text_view_toolbar_subtitle, 2);
  }

  private long dirtyFlags = -1L;

  public ToolbarTitleBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ToolbarTitleBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The subtitle (slot 2) precedes the title (slot 1) in the superclass parameter order. Both
    // are TextViews, so a swap would compile and bind each to the other's field.
    super(bindingComponent, root, 0
      , (HeaderView) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.headerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
