/*
 * Binds a toolbar layout whose root view is the Toolbar itself, with a title and a subtitle text
 * view and no variables. All three views go to the superclass, so no separate root field is kept
 * here. The dirty flag is set at construction and cleared by each binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ToolbarBindingImpl extends ToolbarBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_toolbar_title, 1);
    // Two entries plus root slot 0 give the size of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.text_view_toolbar_subtitle, 2);
  }

  public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the subtitle (slot 2) before the title (slot 1), then the Toolbar root
    // from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
    // toolbar is the superclass field filled from slot 0. Its tag is cleared after mapping has
    // read it.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit, reported by hasPendingBindings until executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written into the title or subtitle, so the pass only resets the flag.
      dirtyFlags = 0x0L;
    }
  }
}
