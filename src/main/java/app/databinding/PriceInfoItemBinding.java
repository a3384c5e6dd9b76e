/*
 * Binds the price info item layout. The constructor maps a four-slot view array, passes the two
 * images, the LinearLayout root and the price text to the superclass, and schedules a first
 * rebind. The dirty flag only records whether a pass is pending; executeBindings clears it and
 * writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PriceInfoItemBinding extends PriceInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 come from these ids; slot 0 is the root, which has no entry here.
    sViewsWithIds.put(R.id.image_view_icon, 1);
    sViewsWithIds.put(R.id.text_view_price, 2);
    sViewsWithIds.put(R.id.image_view_info, 3);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  public PriceInfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
  private PriceInfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 3 is passed before slot 0
        // and slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
