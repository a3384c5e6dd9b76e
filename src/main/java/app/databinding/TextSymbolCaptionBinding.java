/*
 * Binds a row layout with a symbol text and two caption texts. mapBindings finds the four views,
 * which are cast and passed to RowSymbolTwoTextBinding. One dirty flag, guarded by the instance
 * lock, then tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TextSymbolCaptionBinding extends RowSymbolTwoTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_view_symbol, 1);
    sViewsWithIds.put(R.id.text_view_text_caption, 2);
    sViewsWithIds.put(R.id.text_view_text_sub_caption, 3);
  }

  public TextSymbolCaptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: the root at 0 and the ids in sViewsWithIds at 1 to 3. So
    // text_view_text_caption becomes bindings[2], the third view passed up.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TextSymbolCaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The tag on rowLayout is cleared, then setRootTag stores this binding on root so it can be
    // found from that view later.
    this.rowLayout.setTag(null);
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
