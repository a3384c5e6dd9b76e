/*
 * Binds a LinearLayout holding a title, a description and a button to a binding with no variables
 * or includes. Four views are mapped, three go to the superclass and the root is kept locally.
 * invalidateAll() sets the single dirty bit and schedules executeBindings(), which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TitleDescriptionBinding extends ButtonTwoTextBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;

  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.title, 1);
    // The description and button ids are written with the fully qualified resource class, which is
    // the same class as the imported R used for the title.
    viewIdsToIndex.put(com.valteria.android.R.id.description, 2);
    viewIdsToIndex.put(com.valteria.android.R.id.button, 3);
  }

  private long dirtyFlags = -1L;

  private final android.widget.LinearLayout rootLayout;

  public TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToIndex));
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

  private TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button (slot 3) comes first, then the description (slot 2) and the title (slot 1),
    // matching the superclass parameter order.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
