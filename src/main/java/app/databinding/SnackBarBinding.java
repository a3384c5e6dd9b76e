/*
 * Binds a snack bar layout whose RelativeLayout root sits at slot 0, with a card, two images and a
 * label mapped by id. The constructor maps five slots, hands four views to the superclass, keeps
 * the root in its own field and schedules a rebind. The dirty flag records only whether a pass is
 * pending, since executeBindings writes no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SnackBarBinding extends SnackbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers decide where mapBindings stores each view, and the constructor below
    // reads the same slots.
    sViewsWithIds.put(R.id.card_view_snack_bar, 1);
    sViewsWithIds.put(R.id.image_view_icon, 2);
    sViewsWithIds.put(R.id.text_view_label, 3);
    sViewsWithIds.put(R.id.image_view_action, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public SnackBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  private SnackBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 4, the action image, is passed before slot
        // 2, the icon, so the two ImageViews must not be swapped here.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
