package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds dialog_history_detail_hotel_price_breakdown (mapper index 117). Slot 0 is the root; the other views come from their ids.
 */
public class DialogHistoryDetailHotelPriceBreakdownBindingImpl extends PriceBreakdownBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.price_layout, 1);
    sViewsWithIds.put(R.id.total_layout, 2);
    sViewsWithIds.put(R.id.icon_one, 3);
    sViewsWithIds.put(R.id.icon_two, 4);
    sViewsWithIds.put(R.id.icon_three, 5);
    sViewsWithIds.put(R.id.icon_four, 6);
    sViewsWithIds.put(R.id.row_one, 7);
    sViewsWithIds.put(R.id.row_two, 8);
    sViewsWithIds.put(R.id.row_three, 9);
    sViewsWithIds.put(R.id.label_text, 10);
    sViewsWithIds.put(R.id.value_text, 11);
    sViewsWithIds.put(R.id.amount_text, 12);
    sViewsWithIds.put(R.id.tax_text, 13);
    sViewsWithIds.put(R.id.discount_text, 14);
    sViewsWithIds.put(R.id.total_text, 15);
    sViewsWithIds.put(R.id.divider, 16);
  }

  private long mDirtyFlags = -1L;

  public DialogHistoryDetailHotelPriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogHistoryDetailHotelPriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]);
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
