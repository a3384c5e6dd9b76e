/*
 * Maps the hotel price breakdown dialog's sixteen identified views (a close image, four row
 * layouts and eleven text views) into slots and passes them typed to the parent. It observes
 * nothing and binds no expression. The constructor maps the tree, clears the root tag, stores the
 * binding on the root and invalidates, so each later rebind only clears the flag.
 */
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
    // Slots run 1 to 16 here, matching the 17 passed to mapBindings once slot 0, the root, is
    // counted.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_close, 1);
    sViewsWithIds.put(R.id.linear_layout_coupon, 2);
    sViewsWithIds.put(R.id.linear_layout_pepe_point, 3);
    sViewsWithIds.put(R.id.linear_layout_unique_code, 4);
    sViewsWithIds.put(R.id.linear_layout_handling_fee, 5);
    sViewsWithIds.put(R.id.text_view_hotel_name, 6);
    sViewsWithIds.put(R.id.text_view_room_plan_name, 7);
    sViewsWithIds.put(R.id.text_view_range, 8);
    sViewsWithIds.put(R.id.text_view_base_price, 9);
    sViewsWithIds.put(R.id.text_view_tax_and_service_charge, 10);
    sViewsWithIds.put(R.id.text_view_coupon, 11);
    sViewsWithIds.put(R.id.text_view_pepe_point, 12);
    sViewsWithIds.put(R.id.text_view_unique_code, 13);
    sViewsWithIds.put(R.id.text_view_unique_code_title, 14);
    sViewsWithIds.put(R.id.text_view_handling_fee, 15);
    sViewsWithIds.put(R.id.text_view_total, 16);
  }

  private long mDirtyFlags = -1L;

  public DialogHistoryDetailHotelPriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 is the root plus the sixteen ids; adding an id needs both a new slot here and a new
    // argument in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogHistoryDetailHotelPriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    // The root tag is cleared after mapping and then replaced by setRootTag, which attaches this
    // binding to the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the single invalidate-all bit; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings take when writing
    // it.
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
