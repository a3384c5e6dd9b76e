/*
 * Binds a layout with three sections, six icon views, a logo and four text views, fourteen tracked
 * views in all. One mapBindings walk fills fifteen slots. The private constructor casts slots 1 to
 * 14 in order and passes them to the superclass, then retags the root and schedules a first pass.
 * The dirty-flag methods share one long, guarded by the object's lock, and use no per-field bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_file_chooser_bottom_sheet (mapper index 162). Slot 0 is the root; the other views come from their ids.
 */
public class PhotoSourceChooserBinding extends IconRowBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot the private constructor reads. For example, icon_one goes to slot
    // 4, which is cast to AppCompatImageView and becomes the fourth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.body_layout, 2);
    sViewsWithIds.put(R.id.footer_layout, 3);
    sViewsWithIds.put(R.id.icon_one, 4);
    sViewsWithIds.put(R.id.icon_two, 5);
    sViewsWithIds.put(R.id.icon_three, 6);
    sViewsWithIds.put(R.id.icon_four, 7);
    sViewsWithIds.put(R.id.icon_five, 8);
    sViewsWithIds.put(R.id.icon_six, 9);
    sViewsWithIds.put(R.id.logo_image, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.subtitle_text, 12);
    sViewsWithIds.put(R.id.date_text, 13);
    sViewsWithIds.put(R.id.price_text, 14);
  }

  /**
   * The value -1 makes the binding report pending work between field initialisation and the
   * invalidateAll call that ends construction.
   */
  private long mDirtyFlags = -1L;

  public PhotoSourceChooserBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: 0 for the root and 1 to 14 for the ids. Moving an id's slot above 14 without
    // raising this count would make mapBindings write past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PhotoSourceChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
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
