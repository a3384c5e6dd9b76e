package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_hotel_facilities (mapper index 274): an icon and a text. It is also the base of
 * FacilityItemBinding (row_bus_facility), which passes the same two views to the protected
 * constructor, so this class is not abstract. Slot 0 is the root; the two views come from their
 * ids.
 */
public class FacilityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_facility, 1);
    sViewsWithIds.put(R.id.text_view_facility, 2);
  }

  public final ImageView imageFacility;

  public final TextView textViewFacility;

  private long mDirtyFlags = -1L;

  protected FacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFacility, TextView textViewFacility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFacility = imageFacility;
    this.textViewFacility = textViewFacility;
  }

  public FacilityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FacilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
