/*
 * Concrete binding for a merchant search row: a separator, title and clear controls, a result line
 * with code, divider and description, and a type label with an icon and text. mapBindings fills a
 * fourteen-slot array, with the root LinearLayout at slot 0 and the thirteen id-tagged views at
 * slots 1 to 13. The private constructor casts every slot and passes them to
 * MerchantSearchItemBinding in that class's parameter order, which differs from the slot order.
 * There are no bound expressions, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class MerchantSearchBinding extends MerchantSearchItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's slot number is read back by exactly one cast in the private constructor. Adding a
    // view also means raising the count passed to mapBindings.
    sViewsWithIds.put(R.id.grey_separator, 1);
    sViewsWithIds.put(R.id.linear_layout_merchant_search_title, 2);
    sViewsWithIds.put(R.id.text_view_merchant_search_title, 3);
    sViewsWithIds.put(R.id.text_view_merchant_search_clear, 4);
    sViewsWithIds.put(R.id.linear_layout_merchant_search_result, 5);
    sViewsWithIds.put(R.id.text_view_merchant_search, 6);
    sViewsWithIds.put(R.id.linear_layout_sub_title, 7);
    sViewsWithIds.put(R.id.text_view_code, 8);
    sViewsWithIds.put(R.id.text_view_divider, 9);
    sViewsWithIds.put(R.id.text_view_merchant_search_desc, 10);
    sViewsWithIds.put(R.id.label_type, 11);
    sViewsWithIds.put(R.id.image_view_type, 12);
    sViewsWithIds.put(R.id.text_view_type, 13);
  }

  private long dirtyFlags = -1;

  public MerchantSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private MerchantSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        );
    // rightContainer is a field of MerchantSearchItemBinding. Its tag is cleared before setRootTag
    // records this binding on the root view.
    this.rightContainer.setTag(null);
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
