/*
 * Binds a bus operator layout whose LinearLayout root holds eight views looked up by id.
 * mapBindings places them in a 9-slot array, and the constructor passes them to ImageListBinding2
 * in that parent's parameter order. No expressions or included layouts are bound, so mDirtyFlags
 * is the only state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class BusOperatorBinding extends ImageListBinding2 {
  /**
   * There are no included layouts, so mapBindings receives null and fills slots only from tags and
   * the id map.
   */
  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_operator_name, 1);
        sViewsWithIds.put(R.id.text_view_operator_type, 2);
        sViewsWithIds.put(R.id.layout_image_operator, 3);
        sViewsWithIds.put(R.id.image_operator, 4);
        sViewsWithIds.put(R.id.image_view_separator, 5);
        sViewsWithIds.put(R.id.layout_facilities, 6);
        sViewsWithIds.put(R.id.text_view_facility, 7);
        sViewsWithIds.put(R.id.recycler_view_facility, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;

  public BusOperatorBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count 9 covers the root at slot 0 plus the ids mapped to slots 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BusOperatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root is kept here rather than in the parent. Its lookup tag is cleared before setRootTag
    // attaches this binding to it.
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // One bit is enough because nothing else is tracked; executeBindings only resets it.
            mDirtyFlags = 0x1l;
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
