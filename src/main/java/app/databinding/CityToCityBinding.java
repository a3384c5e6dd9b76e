/*
 * Unlike its neighbours, this class extends ViewDataBinding directly and keeps the two text views
 * itself, filled from slots 1 and 2 of the array that mapBindings builds. The constructor tags the
 * root with this binding and calls invalidateAll, which sets one dirty bit and schedules a rebind;
 * executeBindings just resets the bit, since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_bus_city_to_city (mapper index 247). Slot 0 is the root, slots 1 and 2 the two texts.
 */
public class CityToCityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_text, 1);
    sViewsWithIds.put(R.id.text_view_search_city_to_city, 2);
  }

  public final TextView leftText;

  public final TextView textViewSearchCityToCity;

  private long mDirtyFlags = -1L;

  public CityToCityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CityToCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, so only invalidateAll ever
    // marks this binding dirty.
    super(bindingComponent, root, 0);
    this.leftText = (TextView) bindings[1];
    this.textViewSearchCityToCity = (TextView) bindings[2];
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
