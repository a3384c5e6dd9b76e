/*
 * Binds a sheet layout with a pull-tab image, a title, a description, a message and a list
 * container under a LinearLayout root. It uses a 6-slot array handed to ImageTextsBinding. Only
 * the dirty flag is tracked: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class InsuranceSheetBinding extends ImageTextsBinding {
  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_pull_tab, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.layout_brarilix_list, 4);
        sViewsWithIds.put(R.id.text_message, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;

  public InsuranceSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InsuranceSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameters are not in slot order: the image comes from slot 1, the list container
    // from slot 4, then the text views from slots 3, 5 and 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The root is not a parent parameter, so it is held here and its lookup tag is cleared.
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work only while the bit set by invalidateAll remains.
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
