/*
 * Maps the hotel order confirmation dialog's seventeen identified views (two buttons, two images,
 * a ConstraintLayout and twelve text views) into slots and passes them typed to the parent.
 * Nothing is observed or bound by expression. Construction maps the tree, resets the root tag,
 * attaches the binding to the root and invalidates; every later rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds dialog_hotel_order_confirmation (mapper index 123). Slot 0 is the root; the other views come from their ids.
 */
public class DialogHotelOrderConfirmationBindingImpl extends ReceiptBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 17 must match both the 18 passed to mapBindings and the bindings indices
    // read by the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_button, 1);
    sViewsWithIds.put(R.id.secondary_button, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.badge_image, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.subtitle_text, 7);
    sViewsWithIds.put(R.id.date_text, 8);
    sViewsWithIds.put(R.id.time_text, 9);
    sViewsWithIds.put(R.id.price_text, 10);
    sViewsWithIds.put(R.id.total_text, 11);
    sViewsWithIds.put(R.id.name_text, 12);
    sViewsWithIds.put(R.id.code_text, 13);
    sViewsWithIds.put(R.id.status_text, 14);
    sViewsWithIds.put(R.id.route_text, 15);
    sViewsWithIds.put(R.id.note_text, 16);
    sViewsWithIds.put(R.id.label_text, 17);
  }

  /**
   * -1 sets every bit; the constructor's invalidateAll lowers it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogHotelOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogHotelOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is cast to ConstraintLayout, so the content_layout view must be that class or a
    // subclass, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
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
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]);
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
    // There are no included bindings to ask, so a zero flag means no pending work.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions are evaluated here; clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
