/*
 * Concrete binding for a ConstraintLayout that holds a title and a caption text view, with no
 * bound expressions. mapBindings fills three slots: the root at 0, the title at 1 and the caption
 * at 2. The private constructor passes the caption first and the title second to
 * TwoTextViewHorizontalBinding, keeps the root privately, tags it and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TitleCaptionBinding extends TwoTextViewHorizontalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_title, 1);
    sViewsWithIds.put(R.id.text_view_caption, 2);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public TitleCaptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TitleCaptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows TwoTextViewHorizontalBinding's parameters, which is why slot 2
    // comes before slot 1. Swapping the two would hand each text view to the other parameter.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
